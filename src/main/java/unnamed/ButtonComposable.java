/*
 * Composable body that Compose invokes with a Composer and a changed-flags value. The two-argument
 * constructor sets id 0, which draws a padded, full-width ExpertButton whose content is a
 * remembered RowTextComposable showing the text. The three-argument constructor sets id 1, which
 * renders StartingProgramScreenKt.GiftBanner with the same text and click handler.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.alvatra.compose.views.widgets.ExpertButtonKt;
import com.alvatra.views.impl.screens.StartingProgramScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final byte id;
    public final String text;
    public final Function0 onClick;

    /**
     * Selects the ExpertButton branch.
     */
    public ButtonComposable(String text, Function0 function0) {
        this.id = 0;
        this.onClick = function0;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) changedObj;
                // The low two bits equal to 2 allow skipping. For example, changed = 2 gives
                // shouldRun false and forceFlag 0, so the else branch calls skipToGroupEnd.
                // changed = 1 gives shouldRun true and the button is drawn.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    // padded, full-width button showing the text
                    Modifier modifier = SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 16.0F, 12.0F), 1.0F);
                    // rememberComposableLambda keeps one content instance across recompositions
                    // under the fixed key 535591365, and 54 is the changed value passed to it.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(535591365, true, new RowTextComposable(text, (byte) 0), composer, 54);
                    ExpertButtonKt.ExpertButton(this.onClick, modifier, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // The changedObj value is not read in this branch. GiftBanner always receives
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StartingProgramScreenKt.GiftBanner(text, this.onClick, composer, changed);
                return unit;
            }
        }
    }

    /**
     * The int parameter is never read; it only distinguishes this constructor, which selects the
     * GiftBanner branch.
     */
    public ButtonComposable(int ignored, String text, Function0 function0) {
        this.id = 1;
        this.text = text;
        this.onClick = function0;
    }
}
