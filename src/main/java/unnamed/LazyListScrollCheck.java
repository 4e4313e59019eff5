package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListScrollCheck implements Function0 {
    public final byte switching_field;
    public final LazyListState state;

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Variant 0 gives the total item count of the current layout info.
                return Integer.valueOf(this.state.getLayoutInfo().getTotalItemsCount());
            case 1:
                // Variant 1 reads the item count from the measure result that the layout-info state holds.
                return Integer.valueOf(((LazyListMeasureResult) this.state.getLayoutInfo()).getTotalItemsCount());
            default:
                // Gives true only when the last visible item's index is the item count minus 1. For
                // example, with 20 items, index 19 gives true. No visible item gives false.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(this.state.getLayoutInfo().getVisibleItemsInfo());
                return Boolean.valueOf(lazyListItemInfo != null && lazyListItemInfo.getIndex() == this.state.getLayoutInfo().getTotalItemsCount() - 1);
        }
    }

    public LazyListScrollCheck(LazyListState lazyListState, byte variant) {
        this.switching_field = variant;
        this.state = lazyListState;
    }
}
