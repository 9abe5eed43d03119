/*
 * Click handler that dismisses the rate dialog it was built with and does nothing more.
 */
package com.norbelia.pikachu;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final RateDialog dialog;

    CancelClickListener(RateDialog rateDialog) {
        dialog = rateDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
