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
                // Variant 0 reads o from the current result returned by g().
                return Integer.valueOf(((LazyListMeasureResult) this.state.g()).o);
            case 1:
                // Variant 1 reads k from the value held in f, not from g().
                return Integer.valueOf(((LazyListMeasureResult) ((SnapshotMutableStateImpl) this.state.f).getValue()).k);
            default:
                // Gives true only when K returns an item whose a equals o minus 1. For example,
                // with o = 20, a = 19 gives true. A null item gives false.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(((LazyListMeasureResult) this.state.g()).l);
                return Boolean.valueOf(lazyListItemInfo != null && ((LazyListMeasuredItem) lazyListItemInfo).a == ((LazyListMeasureResult) this.state.g()).o - 1);
        }
    }

    public LazyListScrollCheck(LazyListState lazyListState, byte variant) {
        this.switching_field = variant;
        this.state = lazyListState;
    }
}
