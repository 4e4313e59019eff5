/*
 * Runnable that, when run, calls one of two Toolbar methods chosen at construction: c for mode 0
 * and o for any other mode value.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final byte mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, byte b) {
        this.mode = b;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.toolbar.c();
                return;
            default:
                this.toolbar.o();
                return;
        }
    }
}
