package unnamed

import android.view.View
import com.alvatra.views.impl.adapters.singles.ProductFavoritesFooter
import com.alvatra.views.impl.adapters.singles.StoriesAdapter

// Button clicks of single-view rows: 12 the favourite button of the product sheet, 28 a stories row.
class ViewClickHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            12 -> (target as ProductFavoritesFooter).let { it.listener?.invoke(it.product) }
            else -> (target as StoriesAdapter).onClick?.invoke()
        }
    }
}
