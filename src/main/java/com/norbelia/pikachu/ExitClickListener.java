/*
 * Click handler that dismisses the rate dialog and then finishes the activity the dialog was
 * created for.
 */
package com.norbelia.pikachu;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final RateDialog dialog;

    ExitClickListener(RateDialog rateDialog) {
        dialog = rateDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
