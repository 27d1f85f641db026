/*
 * Runs on the main thread after UpdateChecker's fetch and turns its result into UI: a failure
 * toast for null, a download dialog when the remote versionCode is higher than the installed one,
 * and otherwise an up-to-date toast.
 */
package com.galvaza.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import org.json.JSONObject;

// UpdateChecker 在主线程显示检查结果
class UpdateResult implements Runnable {

    final Context context;

    /**
     * The version file: versionCode, versionName and url; null when it could not be read.
     */
    final JSONObject version;

    UpdateResult(Context context, JSONObject version) {

        this.context = context;

        this.version = version;

    }

    @Override

    public void run() {

        int installed;

        try {

            installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            // With installed set to 0, any remote versionCode of 1 or more offers the update.
            installed = 0;

        }

        if (version == null) {

            Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();

        } else if (version.optInt("versionCode") > installed) {

            // optInt gives 0 for a missing versionCode, so a file without one never beats an
            // installed code of 0 or more.
            new AlertDialog.Builder(context)

                    .setTitle("发现新版本 " + version.optString("versionName"))

                    .setMessage("是否下载新版本？")

                    .setPositiveButton("下载", new UpdateConfirmListener(context, version.optString("url")))

                    .setNegativeButton("以后再说", null)

                    .create().show();

        } else {

            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();

        }

    }

}
