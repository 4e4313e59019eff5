/*
 * Routes a view click to one of two callbacks held by a ConfirmTypeAdapter, with the branch fixed
 * by the type byte given when the listener is built.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.ConfirmTypeAdapter;

public final class ConfirmTypeClickListener implements View.OnClickListener {
    public final byte type;
    public final ConfirmTypeAdapter adapter;

    public ConfirmTypeClickListener(ConfirmTypeAdapter confirmTypeAdapter, byte type) {
        this.type = type;
        this.adapter = confirmTypeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        ConfirmTypeAdapter confirmTypeAdapter = this.adapter;
        // Type bytes 0, 1 and 4 run the second option; 2, 3 and every other value, negatives
        // included, fall to the first option. The callback is read from the adapter on each click
        // rather than stored in this listener.
        switch (type) {
            case 0:
                confirmTypeAdapter.getOnSecondOption().invoke();
                return;
            case 1:
                confirmTypeAdapter.getOnSecondOption().invoke();
                return;
            case 2:
                confirmTypeAdapter.getOnFirstOption().invoke();
                return;
            case 3:
                confirmTypeAdapter.getOnFirstOption().invoke();
                return;
            case 4:
                confirmTypeAdapter.getOnSecondOption().invoke();
                return;
            default:
                confirmTypeAdapter.getOnFirstOption().invoke();
                return;
        }
    }
}
