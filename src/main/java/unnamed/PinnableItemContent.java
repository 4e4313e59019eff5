/*
 * Restarts LazyLayoutPinnableItem with the key, index, pinned list and content captured on the
 * first call, so recomposing that scope rebuilds the same item; the Composer arrives as the first
 * argument and the second is only null-checked.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinnableItemContent implements Function2 {

    public final ComposableLambda content;

    public final Object key;

    /**
     * The changed mask from the original call; bit 0 is set on top of it at each restart so the
     * restart is forced.
     */
    public final int changedFlags;

    public final int index;

    public final LazyLayoutPinnedItemList pinnedItems;

    public PinnableItemContent(Object key, int index, LazyLayoutPinnedItemList pinnedItems, ComposableLambda content, int changedFlags) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The ComposableLambda is passed on as a plain Function2, the content type
        // LazyLayoutPinnableItem takes.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.key, this.index, this.pinnedItems, (Function2) this.content, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
