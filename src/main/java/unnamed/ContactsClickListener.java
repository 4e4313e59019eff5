/*
 * Routes a click to one of two adapter callbacks: kind 0 invokes the call callback and any other
 * kind invokes the mail callback. Both callbacks are fetched from the adapter when the click
 * happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.ConsContactsAdapter;

public final class ContactsClickListener implements View.OnClickListener {
    public final byte kind;
    public final ConsContactsAdapter adapter;

    public ContactsClickListener(final ConsContactsAdapter adapter, final byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                this.adapter.getOnMailClick().invoke();
                return;
            }
            case 0: {
                this.adapter.getOnCallClick().invoke();
                return;
            }
        }
    }
}
