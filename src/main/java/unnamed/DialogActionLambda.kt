/*
 * Bundles four unrelated callbacks into one Function1, selected by a type byte that the
 * constructors set. Type 0 adds a back-stack lifecycle observer inside a disposable effect and
 * removes it on dispose. Type 1 opens the first lesson from a list argument, and type 2 shows a
 * removed-from-favorites toast. Any other value forwards a pointer's horizontal drag to a callback
 * held in a state. Two constructors fix types 0 and 2, while the generic one takes type as an
 * argument.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.navigation.NavBackStackEntry
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.zaldelin.R
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogActionLambda : Function1<Any?, Any?> {
    private val type: Byte
    /**
     * Instance and second hold different objects for each type, and invoke casts them back, so a
     * type paired with the wrong objects fails with ClassCastException.
     */
    private val instance: Any
    private val value: Boolean
    private val second: Any

    constructor(entry: NavBackStackEntry, list: List<*>, value: Boolean) {
        this.type = 0
        this.instance = entry
        this.value = value
        this.second = list
    }

    constructor(instance: Any, serializable: Serializable, value: Boolean, type: Byte) {
        this.type = type
        this.instance = instance
        this.second = serializable
        this.value = value
    }

    constructor(value: Boolean, productPresenter: ProductPresenterImpl<*>, ref: Ref.BooleanRef) {
        this.type = 2
        this.value = value
        this.instance = productPresenter
        this.second = ref
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                val entry: NavBackStackEntry = instance as NavBackStackEntry
                val list = second as List<NavBackStackEntry>
                val scope: DisposableEffectScope = arg as DisposableEffectScope
                val observer = NavBackStackObserver(entry, list, value)
                entry.lifecycle.addObserver(observer)
                // The observer is removed in onDispose, so it lives only as long as the effect,
                // and the returned result ends this branch.
                return scope.onDispose { entry.lifecycle.removeObserver(observer) }
            }
            1 -> {
                val lessonPresenter: LessonPresenterImpl = instance as LessonPresenterImpl
                val lesson: Lesson = second as Lesson
                // The lesson opened is element 0 of the argument list, but isLastLesson is read
                // from the stored lesson, not from the opened one.
                lessonPresenter.openLesson(
                    CommonHelpers.getNonNull(0, arg as List<*>) as Lesson,
                    lesson.isLastLesson,
                    false,
                    value
                )
                return Unit
            }
            2 -> {
                val productPresenter: ProductPresenterImpl<*> = instance as ProductPresenterImpl<*>
                val ref: Ref.BooleanRef = second as Ref.BooleanRef
                // The toast appears only when value is true, and its last argument is the inverse
                // of the ref's current element.
                if (value) {
                    productPresenter.navigationPresenter.showToast(
                        productPresenter.getString(R.string.message_remove_from_favorite_notification),
                        null,
                        R.drawable.ic_warning_sign,
                        null,
                        !ref.element,
                    )
                }
                return Unit
            }
            else -> {
                val state: MutableState<*> = instance as MutableState<*>
                val ref: Ref.BooleanRef = second as Ref.BooleanRef
                // Only the x component is used, and when value is true its sign flips, so a delta
                // of 12f is passed as -12f.
                val deltaX: Float = (arg as PointerInputChange).positionChange().x
                (state.value as Function2<Any?, Any?, Any?>).invoke(
                    ref.element,
                    if (value) -deltaX else deltaX
                )
                return Unit
            }
        }
    }
}
