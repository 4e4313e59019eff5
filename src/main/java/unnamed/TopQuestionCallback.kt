/*
 * Inflates the quiz result header binding into the parent without attaching it, then casts it to
 * the caller's binding type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.modules.education.databinding.ItemTopResultBinding

// Kind 13: the header row of a quiz result.
class TopQuestionCallback<T : ViewBinding>(@JvmField val kind: Byte) : (ViewGroup) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(parent: ViewGroup): T =
        ItemTopResultBinding.inflate(LayoutInflater.from(parent.context), parent, false) as T
}
