package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.views.impl.fragments.KitFragment
import com.zaldelin.R

// The kit screen's header menu (popup_kit, kind 3): add to cart, show as text, change and remove
// go to the kit's presenter. Every item counts as handled.
class MenuItemClickHandler(@JvmField val fragment: KitFragment, @JvmField val kind: Byte) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val presenter = fragment.presenter as KitPresenterImpl
        when (item.itemId) {
            R.id.add -> presenter.addToCart()
            R.id.text -> presenter.showKitDescription()
            R.id.edit -> presenter.goToEditKit()
            R.id.delete -> presenter.removeKit()
        }
        return true
    }
}
