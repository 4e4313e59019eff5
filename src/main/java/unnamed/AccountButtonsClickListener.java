/*
 * Routes a view click to one of the adapter's two actions, chosen by a tag fixed at construction.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.AccountButtonsAdapter;

public final class AccountButtonsClickListener implements View.OnClickListener {
    public final byte tag;
    public final AccountButtonsAdapter adapter;

    public AccountButtonsClickListener(AccountButtonsAdapter adapter, byte tag) {
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only tag 0 runs the primary action; every other tag value runs the secondary one.
        if(tag == 0) adapter.getPrimaryAction().invoke();
        else adapter.getSecondaryAction().invoke();
    }
}
