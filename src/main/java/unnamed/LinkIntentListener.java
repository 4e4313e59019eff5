/*
 * Starts the dialer or a mail composer for a stored address when a text link is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkIntentListener implements LinkInteractionListener {
    public final byte tag;
    public final Context context;
    public final String address;

    public LinkIntentListener(Context context, String address, byte tag) {
        this.tag = tag;
        this.context = context;
        this.address = address;
    }

    @Override
    public final void onClick(LinkAnnotation annotation) {
        // Throws NullPointerException when annotation is null.
        annotation.getClass();
        // The tel: URI is built first and replaced for tag 0, so tag 0 mails the address and every
        // other tag dials it.
        Uri path = Uri.parse("tel:".concat(address));
        if(tag == 0) path = Uri.parse("mailto:".concat(address));
        Intent intent = new Intent(tag == 0? "android.intent.action.SENDTO" : "android.intent.action.DIAL");
        intent.setData(path);
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        context.startActivity(intent);
    }

}
