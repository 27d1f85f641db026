/*
 * Opens the contact address that SetActivity holds in contactUrl.
 */
package com.galvaza.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// SetActivity 联系作者监听
class SetQqClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetQqClickListener(SetActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        // The app chosen to open it depends on the URI's scheme; the view intent carries no type.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.contactUrl)));

    }

}
