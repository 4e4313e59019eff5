package unnamed

import com.alvatra.modules.products.databinding.ItemProductDetailsInfoBinding
import com.alvatra.views.impl.adapters.ProductDetailsInfoAdapter

// Kind 22: once an image of the middle HTML has loaded, the text is set again so that it is drawn.
class MatchCallback(@JvmField val kind: Int, @JvmField val holder: ProductDetailsInfoAdapter.ViewHolder) : () -> Unit {
    override fun invoke() {
        val text = (holder.binding as ItemProductDetailsInfoBinding).tvContentMiddle
        text.text = text.text
    }
}
