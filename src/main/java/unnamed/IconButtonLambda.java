/*
 * Re-invokes a composable with arguments captured at construction, serving as the Function2 that
 * Compose calls with a composer and a changed mask. Each constructor fixes the id, so the stored
 * argument types match the branch that casts them. The changed argument passed in is ignored, and
 * each call uses the stored mask instead.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.composeimpl.screens.ReviewsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls a composable again with the captured arguments. Id 0 calls IconButtonKt.a;
 * any other id calls ExpandableSection.
 */
public final class IconButtonLambda implements Function2 {
    // selects which lambda body runs
    public final byte classId;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function content;
    public final boolean enabled;
    /**
     * Stored as a short, so only the low 16 bits of the int passed in are kept; 70000 becomes
     * 4464.
     */
    public final short changedFlags;
    /**
     * Stored as a byte, so 300 becomes 44.
     */
    public final byte flags;

    /**
     * Id 1: function02 becomes content, which that branch later casts to Function0 for
     * ExpandableSection.
     */
    public IconButtonLambda(Modifier modifier, Function0 function0, Function0 function02, boolean enabled, int changedFlags, int flags) {
        this.classId = (byte) 1;
        this.modifier = modifier;
        this.onClick = function0;
        this.content = function02;
        this.enabled = enabled;
        this.changedFlags = (short) changedFlags;
        this.flags = (byte) flags;
    }

    /**
     * Id 0: content holds the Function2 that is passed as the IconButton content.
     */
    public IconButtonLambda(Function0 function0, Modifier modifier, boolean enabled, Function2 function2, int changedFlags, int flags) {
        this.classId = (byte) 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = function2;
        this.changedFlags = (short) changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        int updateChangedFlags;
        switch (this.classId) {
            case 0: {
                Function2 function2 = (Function2) this.content;
                Composer composer = (Composer) object;
                // The stored mask gets bit 1 set before the update, and the fourth IconButton
                // argument is passed as null.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, null, function2, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) object;
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReviewsScreenKt.ExpandableSection(this.modifier, this.onClick, function0, this.enabled, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
