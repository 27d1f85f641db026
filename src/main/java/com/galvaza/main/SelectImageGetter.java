/*
 * Supplies images to Html.fromHtml for SelectActivity. Each img source is opened as an asset path
 * and decoded to a bitmap. The image is then sized by a factor that SelectActivity.calcColumns
 * returns for its intrinsic width and height.
 */
package com.galvaza.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.IOException;
import java.io.InputStream;

// SelectActivity ImageGetter for Html.fromHtml
class SelectImageGetter implements Html.ImageGetter {

    final SelectActivity activity;

    SelectImageGetter(SelectActivity activity) {

        this.activity = activity;

    }

    @Override

    public Drawable getDrawable(String source) {

        System.out.println("参数" + source);

        Bitmap bitmap = null;

        try {

            // 从assets中加载文件

            InputStream is = activity.getAssets().open(source);

            bitmap = BitmapFactory.decodeStream(is);

            is.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        Drawable d = null;

        if (bitmap != null) {

            d = new BitmapDrawable(bitmap);

        }

        if (d != null) {

            // Both sides are multiplied by the same factor, so a 100 by 40 image with factor 3
            // gets bounds of 300 by 120.
            int scale = activity.calcColumns(d.getIntrinsicWidth(), d.getIntrinsicHeight());

            // 按倍数放大后的实际宽度

            d.setBounds(0, 0, d.getIntrinsicWidth() * scale, d.getIntrinsicHeight() * scale);

        }

        return d;

    }

}
