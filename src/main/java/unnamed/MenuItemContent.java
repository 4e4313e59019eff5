package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.alvatra.views.composeimpl.screens.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon of one bottom navigation item, described by the item's label. The kind argument is not
 * used; the selection is shown by the item's content colour.
 */
public final class MenuItemContent implements Function2 {
    public final MenuItem item;
    public final boolean selected;

    public MenuItemContent(byte kind, MenuItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(item.getIconRes(), composer, 0),
                    StringResources_androidKt.stringResource(item.getLabelRes(), composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
