/*
 * Accessibility command that passes a fixed byte value to the side sheet's w method whenever it is
 * performed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final byte $id;
    public final SideSheetBehavior sheet;

    public SideSheetStateCommand(SideSheetBehavior sideSheetBehavior, int i) {
        // The int is narrowed to a byte, so values outside -128..127 wrap. For example, 200 is
        // stored as -56.
        this.$id = (byte) i;
        this.sheet = sideSheetBehavior;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The view and arguments are ignored, and true is returned after the call.
        this.sheet.w(this.$id);
        return true;
    }
}
