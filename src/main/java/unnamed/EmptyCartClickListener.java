/*
 * Click listener bound to an EmptyCartAdapter that runs firstAction for kind 0 and secondAction
 * for any other kind. Both actions are read from the adapter at click time, not captured at
 * construction.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.EmptyCartAdapter;

public final class EmptyCartClickListener implements View.OnClickListener {
    public final byte kind;
    public final EmptyCartAdapter adapter;

    public EmptyCartClickListener(EmptyCartAdapter emptyCartAdapter, byte b) {
        this.kind = b;
        this.adapter = emptyCartAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.firstAction.invoke();
                return;
            default:
                this.adapter.secondAction.invoke();
                return;
        }
    }
}
