/*
 * Records into a shared AtomicBoolean whether the controllable insets reported in the callback's
 * mask include the keyboard type.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  /**
   * Supplied by the creator, who keeps the reference and reads the flag that this callback writes.
   */
  public final AtomicBoolean visible;

  public InsetsVisibilityListener(final AtomicBoolean visible) {
    this.visible = visible;
  }

  @Override
  public final void onControllableInsetsChanged(final WindowInsetsController controller, final int typeMask) {
    // 8 is WindowInsets.Type.ime()
    visible.set((typeMask & 8) != 0);
  }
}
