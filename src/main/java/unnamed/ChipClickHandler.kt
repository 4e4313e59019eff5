package unnamed

import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.views.impl.adapters.singles.StoriesCollectionSelectionAdapter

// Kind 2: a tapped chip of the titled chip row goes to the row's onSelect.
class ChipClickHandler(@JvmField val kind: Byte, @JvmField val target: Any?) : (StoriesCollectionSelectionChip) -> Unit {
    override fun invoke(chip: StoriesCollectionSelectionChip) {
        (target as StoriesCollectionSelectionAdapter).onSelect?.invoke(chip)
    }
}
