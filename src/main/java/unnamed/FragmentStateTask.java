/*
 * Runnable that forwards one stored Bundle to a single Fragment lifecycle method picked by kind: 0
 * calls onSaveInstanceState, 1 onCreate, 2 onActivityCreated, and any other kind
 * onViewStateRestored.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentStateTask implements Runnable {
    public final byte kind;
    public final Fragment fragment;
    public final Bundle state;

    public FragmentStateTask(Fragment fragment, Bundle bundle, byte b) {
        this.kind = b;
        this.fragment = fragment;
        this.state = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The same Bundle instance is handed over, so whatever onSaveInstanceState writes
                // lands in the caller's Bundle.
                this.fragment.onSaveInstanceState(this.state);
                return;
            case 1:
                this.fragment.onCreate(this.state);
                return;
            case 2:
                this.fragment.onActivityCreated(this.state);
                return;
            default:
                this.fragment.onViewStateRestored(this.state);
                return;
        }
    }
}
