package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.expert.databinding.ItemProgressBinding
import com.alvatra.modules.expert.databinding.SeparatorVideoPreviewBinding
import com.zaldelin.R

// Rows of the video list: 2 the separator between stories and unpackings in the preview strip,
// 3 the progress placeholder of a page.
class SingleViewFactory(@JvmField val kind: Int) : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (kind == 2) SeparatorVideoPreviewBinding(inflater.inflate(R.layout.separator_video_preview, parent, false) as FrameLayout)
        else ItemProgressBinding(inflater.inflate(R.layout.item_progress, parent, false) as FrameLayout)
    }
}
