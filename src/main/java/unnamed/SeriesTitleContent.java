/*
 * Composable content for the series screen that picks its body by the kind byte. Kind 0 draws an
 * ExpertTopAppBar whose title slot is a remembered instance of this same class with kind 1 and the
 * same list; another slot gets a shared singleton. Any other kind draws a localized title as
 * annotated text. Its color is the theme's secondary variant at 60% alpha, and the text comes from
 * a SpannableString that a remembered DeferredAction builds from the title, the color and the
 * list.
 */
package unnamed;

import android.text.SpannableString;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.compose.views.UtilsKt;
import com.alvatra.compose.views.widgets.ExpertTopAppBarKt;
import com.alvatra.views.composeimpl.screens.ComposableSingletonsSeriesScreenKt;
import com.zaldelin.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeriesTitleContent implements Function2 {
    public final byte kind;
    /**
     * Shared by both kinds: kind 0 only passes it to the nested kind 1 instance, which hands it to
     * DeferredAction.
     */
    public final List seriesList;

    public SeriesTitleContent(List list, byte b) {
        this.kind = b;
        this.seriesList = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.seriesList;
        switch (b) {
            case 0: {
                // Top app bar whose title is this class with kind 1
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The nested lambda is remembered under key -1194607818, so the title content
                    // is created once and then updated with the current list.
                    ExpertTopAppBarKt.ExpertTopAppBar(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1194607818, true, new SeriesTitleContent(list, (byte) 1), composer, 54), null, (kotlin.jvm.functions.Function2) ComposableSingletonsSeriesScreenKt.getSeriesItem(), null, 0L, 0L, composer, 3120, 245);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.title_series, composer, 0);
                    // Converted to an ARGB int so changed can compare it and DeferredAction can
                    // take it. Example: alpha 0.6 gives an alpha byte of 153 out of 255.
                    int titleColor = ComposeCalls.toArgb(ComposeCalls.withAlpha(ComposeCalls.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer, 6)), 0.6f));
                    // Uses | so all three changed calls run on every pass; a new title, color or
                    // list instance rebuilds the factory.
                    boolean changed = composer.changed(title) | composer.changed(titleColor) | composer.changedInstance(list);
                    Object titleFactory = composer.rememberedValue();
                    if (changed || titleFactory == Composer.Companion.getEmpty()) {
                        // Kind 3 of DeferredAction gets the color, title and list.
                        titleFactory = new DeferredAction((byte) 3, titleColor, title, list);
                        composer.updateRememberedValue(titleFactory);
                    }
                    Function0 function0 = (Function0) titleFactory;
                    // The factory runs on every pass, even when it was reused, and its result is
                    // cast to SpannableString; any other result type throws ClassCastException.
                    ComposeCalls.Text(UtilsKt.toAnnotatedString((SpannableString) function0.invoke()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
