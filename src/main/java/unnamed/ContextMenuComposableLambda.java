package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/**
 * Adapts a Function7 call to ContextMenuItem, always passing Modifier.Companion as the modifier.
 */
public final class ContextMenuComposableLambda implements Function7 {
    @Override
    public final Object invoke(Object labelArg, Object enabledArg, Object colorsArg, Object iconArg, Object clickArg, Object composerArg, Object changed) {
        String label = (String) labelArg;
        boolean enabled = (Boolean) enabledArg;
        Composer composer = (Composer) composerArg;
        ContextMenuColors contextMenuColors = (ContextMenuColors) colorsArg;
        Function3 function3 = (Function3) iconArg;
        Function0 function0 = (Function0) clickArg;
        int flags = (Integer) changed;
        Modifier.Companion companion = Modifier.Companion;
        // Compose change flags: each parameter gets its own bit group
        if ((flags & 6) == 0) {
            // A group reading 0 is unknown, so the composer compares the value and sets the
            // "changed" bit (4, 32, ...) or the "same" bit (2, 16, ...).
            flags |= composer.changed(companion) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags |= composer.changed(contextMenuColors) ? 2048 : 1024;
        }
        if ((24576 & flags) == 0) {
            flags |= composer.changedInstance(function3) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            flags |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // The second argument is false only when every masked group reads "same" and bit 0 is
        // clear. When N returns false, the body is skipped through Q.
        if (!composer.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Regroups the bits to match c's parameter order. For example, label's 16/32 shift right
            // 3 to 2/4, and the modifier's 2/4 shift left 9 to 1024/2048. Groups 4 and 5 stay in
            // place.
            ContextMenuUiKt.ContextMenuItem(label, enabled, contextMenuColors, companion, function3, function0, composer, (458752 & flags) | ((flags >> 3) & 1022) | ((flags << 9) & 7168) | (57344 & flags), 0);
        }
        return Unit.INSTANCE;
    }
}
