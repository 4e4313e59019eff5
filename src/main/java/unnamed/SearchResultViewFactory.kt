/*
 * Inflates a header row's binding against the given parent, so its layout params apply, with the
 * layout chosen by kind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.products.databinding.NoGoodsInRecommendationsBinding
import com.alvatra.modules.products.databinding.RecommendationsTitleBinding

// The rows above the search results: 0 the nothing-found message, 1 the recommendations title.
class SearchResultViewFactory(@JvmField val kind: Int) : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        // Any kind other than 0, not only 1, yields the recommendations title, and false leaves
        // the view unattached.
        return if (kind == 0) NoGoodsInRecommendationsBinding.inflate(inflater, parent, false)
        else RecommendationsTitleBinding.inflate(inflater, parent, false)
    }
}
