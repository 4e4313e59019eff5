/*
 * Inflates the product sheet's favourite button row against a parent without attaching it,
 * whatever the kind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.products.databinding.ViewProductSheetButtonFavoriteBinding

// Kind 13: the favourite button row of the product sheet.
class SheetBindingFactory<T : ViewBinding>(@JvmField val kind: Byte) : (ViewGroup) -> T {
    /**
     * The cast is unchecked, so T must be the favourite button binding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parent: ViewGroup): T =
        ViewProductSheetButtonFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false) as T
}
