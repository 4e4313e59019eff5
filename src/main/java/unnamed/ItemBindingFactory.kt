/*
 * Inflates a stories row binding chosen by the kind byte fixed at construction and returns it as
 * T, so one instance serves as a (ViewGroup) -> T factory.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.products.databinding.ItemStoriesBinding
import com.alvatra.modules.products.databinding.ItemStoriesCollectionSelectionBinding

// The binding factories of the stories rows: 6 the stories row, 7 the titled chip row.
class ItemBindingFactory<T : ViewBinding>(@JvmField val kind: Byte) : (ViewGroup) -> T {
    /**
     * The cast is unchecked under erasure, so a T that doesn't match the inflated binding fails
     * only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parent: ViewGroup): T {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind.toInt()) {
            // Left unattached because the RecyclerView adds rows itself; the parent only supplies
            // layout params.
            6 -> ItemStoriesBinding.inflate(inflater, parent, false)
            else -> ItemStoriesCollectionSelectionBinding.inflate(inflater, parent, false)
        } as T
    }
}
