/*
 * Inflates a single-row binding chosen by the kind byte fixed at construction and returns it as T
 * for a (ViewGroup) -> T caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.modules.products.databinding.ItemPromoRulesBannerBinding

// The binding factories of single rows: 13 the promo rules banner, 16 the wrap-width list row.
class ItemClickFunction<T : ViewBinding>(@JvmField val kind: Byte) : (ViewGroup) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parent: ViewGroup): T {
        val inflater = LayoutInflater.from(parent.context)
        // Any kind other than 13, not only 16, inflates the wrap-width list row.
        return when (kind.toInt()) {
            // attachToRoot is false: the parent gives layout params, and the list attaches the row
            // itself.
            13 -> ItemPromoRulesBannerBinding.inflate(inflater, parent, false)
            else -> ItemSimpleListWrapWidthBinding.inflate(inflater, parent, false)
        } as T
    }
}
