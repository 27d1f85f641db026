/*
 * Supplies the pictures for the <img> tags in ZongHeActivity's question HTML: each source is read
 * from the app's assets, decoded, wrapped as a drawable and enlarged by the activity's
 * calcImageScale.
 */
package com.galvaza.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

// ZongHeActivity ImageGetter for Html.fromHtml
class ZongHeImageGetter implements Html.ImageGetter {

    final ZongHeActivity activity;

    ZongHeImageGetter(ZongHeActivity activity) {

        this.activity = activity;

    }

    /**
     * Loads the asset named by the <img> tag, as SelectImageGetter does; a missing or
     * undecodable asset yields null.
     */
    @Override

    public Drawable getDrawable(String source) {

        Bitmap bitmap = null;

        try {

            InputStream is = activity.getAssets().open(source);

            bitmap = BitmapFactory.decodeStream(is);

            is.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        // decodeStream returns null for data it cannot decode, and the IOException path also
        // leaves bitmap null, so both cases end here.
        if (bitmap == null) {

            return null;

        }

        Drawable d = new BitmapDrawable(activity.getResources(), bitmap);

        int scale = activity.calcImageScale(d.getIntrinsicWidth(), d.getIntrinsicHeight());

        // Html draws the image at these bounds, and a Drawable starts with empty bounds, so
        // without this call nothing would show. With a factor of 2, a 100×40 image gets bounds of
        // 200×80.
        d.setBounds(0, 0, d.getIntrinsicWidth() * scale, d.getIntrinsicHeight() * scale);

        return d;

    }

}
