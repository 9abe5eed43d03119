/*
 * Click handler that opens the app's store page. It builds a Play Store details address from the
 * package name and starts an ACTION_VIEW intent with it, leaving the dialog open.
 */
package com.norbelia.pikachu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

    final RateDialog dialog;

    RateClickListener(RateDialog rateDialog) {
        dialog = rateDialog;
    }

    public void onClick(View v) {
        String link = "https://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName();
        Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
        dialog.activity.startActivity(browser);
    }
}
