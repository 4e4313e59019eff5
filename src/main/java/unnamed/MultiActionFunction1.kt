package unnamed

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

    override fun invoke(p1: Any?): Any? = when (type.toInt()) {
        0 -> {
            val ref = payload as Ref.ObjectRef<Any?>
            val traversed = (p1 as FocusTargetNode).f1(index)
            // The result goes into the shared ref so the caller can read it after the call; it is
            // also returned.
            ref.element = traversed
            traversed
        }

        // Index must be within 0..size or addAll throws; the Boolean from addAll is the result.
        1 -> (p1 as MutableList<Any?>).addAll(index, payload as Collection<Any?>)

        else -> {
            val presenter = payload as VideoInListPresenterImpl
            val error = p1 as Throwable
            (presenter.getView() as VideoInListFragment).updateItemState(index, false)
            // The error is only logged at debug level here.
            Timber.d(error)
            true
        }
    }
}
