package unnamed;

import androidx.compose.runtime.MutableState;

import com.alvatra.views.composeimpl.screens.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of one bottom navigation item: it selects the item by writing its title to the
 * state. The kind argument is not used.
 */
public final class MenuItemClick implements Function0 {
    public final MutableState textState;
    public final MenuItem item;

    public MenuItemClick(MutableState textState, MenuItem item, byte kind) {
        this.textState = textState;
        this.item = item;
    }

    @Override
    public Object invoke() {
        textState.setValue(item.getTitle());
        return Unit.INSTANCE;
    }
}
