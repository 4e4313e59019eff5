/*
 * Checked-change listener that reports the states of both subscription checkboxes to the adapter's
 * callback whenever the watched checkbox changes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.alvatra.views.impl.adapters.singles.SubscriptionsAdapter;

public final class SubscriptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final SubscriptionsAdapter adapter;

    public SubscriptionCheckListener(SubscriptionsAdapter subscriptionsAdapter, byte kind) {
        this.kind = kind;
        this.adapter = subscriptionsAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        byte kind = this.kind;
        SubscriptionsAdapter subscriptionsAdapter = this.adapter;
        switch (kind) {
            case 0:
                // Both states are read from the binding rather than from isChecked, so the
                // callback always gets the first state, then the second. Both kinds do the same
                // thing.
                subscriptionsAdapter.getCheckChangeCallback().invoke(subscriptionsAdapter.getBinding().cCbFirst.isChecked(), subscriptionsAdapter.getBinding().cCbSecond.isChecked());
                return;
            default:
                subscriptionsAdapter.getCheckChangeCallback().invoke(subscriptionsAdapter.getBinding().cCbFirst.isChecked(), subscriptionsAdapter.getBinding().cCbSecond.isChecked());
                return;
        }
    }
}
