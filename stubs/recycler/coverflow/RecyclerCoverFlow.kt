// Stand-in for the cover-flow list library's list view (no registry serves it): a RecyclerView laid
// out by a CoverFlowLayoutManager.
package recycler.coverflow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerCoverFlow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = CoverFlowLayoutManager()
    }

    val selectedPos: Int
        get() = (layoutManager as CoverFlowLayoutManager).D1()

    fun setOnItemSelectedListener(listener: CoverFlowLayoutManager.OnSelected) {
        (layoutManager as CoverFlowLayoutManager).onSelected = listener
    }
}
