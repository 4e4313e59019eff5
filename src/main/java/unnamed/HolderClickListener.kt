package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.views.impl.adapters.QuestionTitleAdapter
import com.alvatra.views.impl.adapters.QuestionTitleResultAdapter

// A tap on a question chip: 5 in the quiz strip, 6 in the result strip; both hand the row's item on.
class HolderClickListener(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (kind.toInt()) {
            5 -> (adapter as QuestionTitleAdapter).let { it.onItemClick(it.currentList[position]) }
            else -> (adapter as QuestionTitleResultAdapter).let { it.onItemClick(it.currentList[position]) }
        }
    }
}
