/*
 * Looks up the clicked holder's current adapter position and then dispatches by kind. Kinds 0 and
 * 5 to 8 hand that row's item to the adapter's callback. Any other kind updates the answer flags
 * of an option adapter and redraws the rows it touched.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.views.impl.adapters.BaseLessonQuizAdapter
import com.alvatra.views.impl.adapters.IncompleteQuestionAdapter
import com.alvatra.views.impl.adapters.OptionAdapter

// Row clicks of the education lists: 0 an incomplete question, 5..8 a lesson or quiz row of the
// card and no-card lists, 14 a quiz option (answers it, and a single-choice option clears the others).
class ClickListener(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val adapter: RecyclerView.Adapter<*>,
    @JvmField val kind: Byte,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        // A holder that is being removed or is not yet laid out reports NO_POSITION (-1). Indexing
        // the list with it would fail, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) return
        when (kind.toInt()) {
            0 -> (adapter as IncompleteQuestionAdapter).let { it.clickListener(it.currentList[position]) }
            5, 6, 7, 8 -> (adapter as BaseLessonQuizAdapter).let { it.onItemClick(it.items[position]) }
            else -> {
                val options = adapter as OptionAdapter
                val option = options.currentList[position]
                // For a single choice, any other answered option is cleared and redrawn, and this
                // option stays answered even when tapped again. A multiple-choice option just
                // toggles.
                if (option.isSingle) {
                    options.currentList.forEachIndexed { index, other ->
                        if (index != position && other.isAnswered) {
                            other.isAnswered = false
                            options.notifyItemChanged(index, true)
                        }
                    }
                    option.isAnswered = true
                } else {
                    option.isAnswered = !option.isAnswered
                }
                options.notifyItemChanged(position, true)
                // The handler is called after the flags change, so it sees the new isAnswered
                // value.
                options.clickHandler(option)
            }
        }
    }
}
