/*
 * Composable content function with two bodies chosen by kind. Both read the Compose changed flags
 * from the second argument, then either emit content or skip to the end of the group. Kind 0 wraps
 * a remembered ComposeContentLambda2, built from the AddReviewComposeFragment and flag, inside
 * AppTheme with the given Theme. Any other kind draws a TopAppBar. Its title is the string
 * argument and its click callback is a TaggedThunk over the BaseViewModel, cached in the
 * composer's remembered slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.alvatra.compose.views.AppThemeKt;
import com.alvatra.compose.views.BaseViewModel;
import com.alvatra.compose.views.components.TopAppBarKt;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    /**
     * For kind 0 this holds the Theme, and for the other kinds the nullable title string.
     * secondArg holds the AddReviewComposeFragment or the BaseViewModel in the same order.
     */
    public final Object firstArg;
    /**
     * Kind 0 passes this to ComposeContentLambda2; the other kinds pass it as the third TopAppBar
     * argument.
     */
    public final boolean flag;
    public final Object secondArg;

    public ComposeScreenLambda2(Object firstArg, Object secondArg, boolean flag, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (b) {
            case 0: {
                Theme theme = (Theme) first;
                AddReviewComposeFragment addReviewComposeFragment = (AddReviewComposeFragment) second;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // This is false only when the low two bits of changed equal 2. For example,
                // changed=6 gives 6&3=2 and false, while changed=4 gives 0 and true. shouldExecute
                // then combines it with bit 0.
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                if (composer.shouldExecute(shouldRun, i)) {
                    AppThemeKt.AppTheme(theme, (Function2) ComposableLambdaKt.rememberComposableLambda(224301350, true, new ComposeContentLambda2((byte) 0, addReviewComposeFragment, flag), composer, 54), composer, 48);
                } else {
                    // Skipping keeps what this group emitted before, without calling AppTheme
                    // again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) first;
                BaseViewModel baseViewModel = (BaseViewModel) second;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                if (composer.shouldExecute(shouldRun, i)) {
                    // A null title is shown as an empty string.
                    String title = str == null ? "" : str;
                    boolean changed = composer.changedInstance(baseViewModel);
                    Object remembered = composer.rememberedValue();
                    // Recreates the callback when the view model changed or nothing is remembered yet.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TaggedThunk((byte) 16, baseViewModel);
                        // Once stored, the thunk is reused by later recompositions with the same
                        // view model, so TopAppBar gets the same callback instance.
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    TopAppBarKt.TopAppBar(title, null, flag, callback, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
