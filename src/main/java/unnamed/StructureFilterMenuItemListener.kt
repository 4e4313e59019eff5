package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import com.alvatra.views.impl.adapters.StructureFilterAdapter

// A value picked in a structure filter's menu: the group id is the filter's row, the item id the
// value's index. The value becomes the filter's only selected one before the list hears of it.
class StructureFilterMenuItemListener(@JvmField val adapter: StructureFilterAdapter) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val filter = adapter.currentList[item.groupId]
        val value = filter.values[item.itemId]
        filter.values.forEach { it.isSelected = it === value }
        adapter.notifyItemChanged(item.groupId)
        adapter.itemListener(value)
        return true
    }
}
