@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.Fragment
import telvoro.sbp.sdk.android.BanksRepository
import telvoro.sbp.sdk.android.BanksViewModel
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import com.alvatra.presenters.impl.VideoInListPresenterImpl
import com.alvatra.views.impl.fragments.VideoInListFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Single-argument action whose behaviour is selected by [type]: a focus
 * request on a focus target node, an indexed insert into a list, or the
 * error handler of the video list presenter.
 */
class MultiActionFunction1 : (Any?) -> Any? {

    private val type: Byte
    private val index: Int
    private val payload: Any?

    constructor(index: Int, payload: Collection<*>) {
        type = 1
        this.index = index
        this.payload = payload
    }

    /**
     * With type 0 the payload must be a Ref.ObjectRef, and with any other value except 1 a
     * VideoInListPresenterImpl.
     */
    constructor(payload: Serializable, index: Int, type: Byte) {
        this.type = type
        this.payload = payload
        this.index = index
    }

    constructor(type: Byte, payload: Any?) {
        this.type = type
        this.payload = payload
        this.index = 0
    }

    override fun invoke(p1: Any?): Any? = when (type.toInt()) {
        0 -> {
            val ref = payload as Ref.ObjectRef<Any?>
            val traversed = (p1 as FocusTargetNode).requestFocus(FocusDirection(index))
            // The result goes into the shared ref so the caller can read it after the call; it is
            // also returned.
            ref.element = traversed
            traversed
        }

        // Index must be within 0..size or addAll throws; the Boolean from addAll is the result.
        1 -> (p1 as MutableList<Any?>).addAll(index, payload as Collection<Any?>)

        // The factory of the SBP bank list: one repository over the owner fragment's context.
        16 -> BanksViewModel(BanksRepository((payload as Fragment).requireContext()))

        // ObjectSerializer's annotations are private to the library, so its descriptor is built
        // without them.
        23 -> Unit

        else -> {
            val presenter = payload as VideoInListPresenterImpl
            val error = p1 as Throwable
            (presenter.view as VideoInListFragment).updateItemState(index, false)
            // The error is only logged at debug level here.
            Timber.d(error)
            true
        }
    }
}
