/*
 * Restarts a dropdown icon-box composable by handing the class, a function name, the stored int
 * and offset, the composer and updated flags to ComposeCalls.callHidden. Both branches pass
 * identical arguments, so the variant byte does not change what runs.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownProviderComposable implements Function2 {
    /**
     * Packed offset value, passed through as a long without being unpacked here.
     */
    public final long dpOffset;
    public final byte switching_field;
    public final int i;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // The changed int is read and dropped; with changedFlags 0, the value given to
                // updateChangedFlags is 1.
                ComposeCalls.callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, "IconBox-RPmYEkk", this.i, this.dpOffset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                ComposeCalls.callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, "IconBox-RPmYEkk", this.i, this.dpOffset, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public DropdownProviderComposable(int i, long dpOffset, int changedFlags, byte variant) {
        this.switching_field = variant;
        this.i = i;
        this.dpOffset = dpOffset;
        this.changedFlags = changedFlags;
    }
}
