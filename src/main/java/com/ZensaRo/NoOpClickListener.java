/*
 * Dialog button listener that holds a Gogo reference and does nothing when clicked.
 */
package com.ZensaRo;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    final Gogo outer;

    NoOpClickListener(Gogo gogo) {
        outer = gogo;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
