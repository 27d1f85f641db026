/*
 * Download button of the new-version dialog: it opens the url from the version file with an
 * ACTION_VIEW intent and leaves the download to whichever app handles that address.
 */
package com.galvaza.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// 新版本对话框的下载按钮
class UpdateConfirmListener implements DialogInterface.OnClickListener {

    final Context context;

    final String url;

    UpdateConfirmListener(Context context, String url) {

        this.context = context;

        this.url = url;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }

}
