/*
 * Forwards a click to one of the TimerAdapter's callbacks: kind 0 runs the primary action and any
 * other kind the secondary one. Each callback is fetched at click time, so a callback replaced on
 * the adapter later is the one that runs.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.TimerAdapter;

public final class TimerAdapterClickListener implements View.OnClickListener {
    public final byte kind;
    public final TimerAdapter adapter;

    public TimerAdapterClickListener(TimerAdapter timerAdapter, byte kind) {
        this.kind = kind;
        this.adapter = timerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.getOnPrimaryAction().invoke();
                return;
            default:
                this.adapter.getOnSecondaryAction().invoke();
                return;
        }
    }
}
