/*
 * Builds a selection for a SelectionLayout, taking its start from l() and its end from j(). The
 * selection is marked crossed only when k() is CrossStatus.CROSSED.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class LayoutSelectionAdjustment implements SelectionAdjustment {
    @Override
    public final Selection a(SelectionLayout contextLayout) {
        return new Selection(contextLayout.l().a(contextLayout.l().c), contextLayout.j().a(contextLayout.j().d),
                contextLayout.k() == CrossStatus.CROSSED);
    }
}
