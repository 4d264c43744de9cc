/*
 * Dialog button listener that parses the Gogo instance's uri_net field and starts an ACTION_VIEW
 * intent for it from that activity.
 */
package com.ZensaRo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlClickListener
    implements DialogInterface.OnClickListener {

    final Gogo outer;

    OpenUrlClickListener(Gogo gogo) {
        outer = gogo;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        Uri uri = Uri.parse(outer.uri_net);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        outer.startActivity(intent);
    }
}
