/*
 * Defers one Fragment lifecycle callback until the runnable is run, with the byte chosen at
 * construction selecting which callback is invoked on the held fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;

    public FragmentLifecycleRunnable(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 map to pause, destroy, detach, resume, destroy-view and stop; any other
        // byte, including a negative one, falls through to onStart.
        switch(this.kind) {
            case 0: {
                this.fragment.onPause();
                return;
            }
            case 1: {
                this.fragment.onDestroy();
                return;
            }
            case 2: {
                this.fragment.onDetach();
                return;
            }
            case 3: {
                this.fragment.onResume();
                return;
            }
            case 4: {
                this.fragment.onDestroyView();
                return;
            }
            case 5: {
                this.fragment.onStop();
                return;
            }
            default: {
                this.fragment.onStart();
            }
        }
    }
}
