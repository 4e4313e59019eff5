/*
 * Click handler for a toast button: it wraps the stored ToastButton in a ToastButtonClickAction
 * and passes that to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.ToastButton;
import com.alvatra.views.impl.adapters.ToastButtonAdapter;

public final class ToastButtonClickListener implements View.OnClickListener {
    public final byte mode;
    public final ToastButtonAdapter adapter;
    public final ToastButton button;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte mode = this.mode;
        ToastButton toastButton = this.button;
        ToastButtonAdapter toastButtonAdapter = this.adapter;
        // The action gets the opposite mode: this listener's mode 0 sends a ToastButtonClickAction
        // with mode 1, and any other mode sends one with mode 0.
        switch (mode) {
            case 0:
                toastButtonAdapter.getItemListener().invoke(new ToastButtonClickAction(toastButton, (byte) 1));
                return;
            default:
                toastButtonAdapter.getItemListener().invoke(new ToastButtonClickAction(toastButton, (byte) 0));
                return;
        }
    }

    public ToastButtonClickListener(ToastButtonAdapter toastButtonAdapter, ToastButton toastButton, byte mode) {
        this.mode = mode;
        this.adapter = toastButtonAdapter;
        this.button = toastButton;
    }
}
