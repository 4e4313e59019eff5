@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.alvatra.compose.views.widgets.ExpertTextField

/** The review field of the add-review surface; each edit goes into the captured text state. */
class AddReviewSurfaceContent(@JvmField val text: MutableState<String>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            compose(composer, 0) { ExpertTextField(text.value, { text.value = it }, Modifier.fillMaxWidth()) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
