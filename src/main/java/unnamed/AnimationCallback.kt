/*
 * Implements a one-argument function whose behavior depends on which constructor built it. The
 * kind byte selects a branch in invoke, and the six Any? fields are shared slots that each branch
 * casts back to the types its constructor stored. With kind 0, invoke receives an
 * AnimatedContentTransitionScope over NavBackStackEntry values. It returns a ContentTransform
 * whose z-index comes from a float kept per entry id in a MutableObjectFloatMap. With any other
 * kind, invoke receives a float Animatable, writes its value into one of two MutableFloatStates
 * and passes a derived value to the function held in stepTarget.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.SliderKt
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.RangesKt

class AnimationCallback : Function1<Any?, Any?> {
    val kind: Byte        // 0 = content transition factory, 1 = slider range animator
    val flag: Boolean
    /**
     * Generic slot holding the entry map for kind 0 and targetFraction for kind 1; the slots below
     * are reused the same way, so a field's meaning depends on kind.
     */
    val map: Any?
    val navigator: Any?
    val enterFunction: Any?
    val exitFunction: Any?
    val sizeFunction: Any?
    val state: Any?

    /**
     * Content transition factory keyed by the id of each back stack entry.
     */
    constructor(
        active: MutableObjectFloatMap<String>,
        target: ComposeNavigator,
        forward: Boolean,
        enterTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>,
        exitTransition: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>,
        sizeTransform: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>,
        visibleEntries: State<List<NavBackStackEntry>>
    ) {
        kind = 0
        map = active
        this.navigator = target
        flag = forward
        this.enterFunction = enterTransition
        this.exitFunction = exitTransition
        this.sizeFunction = sizeTransform
        this.state = visibleEntries
    }

    /**
     * Slider animation step: updates one of the two thumb states and reports the new range.
     */
    constructor(
        isLikelyForward: Boolean,
        targetFraction: MutableFloatState,
        stepFraction: MutableFloatState,
        stepTarget: MutableState<*>,
        quantizedFraction: Ref.FloatRef,
        endFraction: Ref.FloatRef,
        range: ClosedFloatingPointRange<Float>
    ) {
        kind = 1
        flag = isLikelyForward
        map = targetFraction
        this.navigator = stepFraction
        enterFunction = stepTarget
        exitFunction = quantizedFraction
        sizeFunction = endFraction
        state = range
    }

    override fun invoke(receiver: Any?): Any? {
        // Any kind other than 0 takes the slider branch.
        when (kind) {
            0.toByte() -> {
                val activeEntries = map as MutableObjectFloatMap<String>
                val navigator = navigator as ComposeNavigator
                val enterTransition = enterFunction as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>
                val exitTransition = exitFunction as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>
                val sizeTransform = sizeFunction as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>
                val list = (state as State<List<NavBackStackEntry>>).value
                val scope = receiver as AnimatedContentTransitionScope<NavBackStackEntry>
                // An entry from scope.a() that is not in the visible list gets no animation,
                // EnterTransition.None paired with ExitTransition.None, and the map is left
                // untouched.
                return if (!list.contains(scope.a())) {
                    EnterTransition.None togetherWith ExitTransition.None
                } else {
                    val currentEntryId = (scope.a() as NavBackStackEntry).f
                    // A non-negative index reads the stored float from activeEntries.c; otherwise
                    // 0 is stored for the id through d and used.
                    val index = activeEntries.a(currentEntryId)
                    var entryProgress: Float
                    if (index >= 0) {
                        entryProgress = activeEntries.c[index]
                    } else {
                        activeEntries.d(currentEntryId, 0f)
                        entryProgress = 0f
                    }
                    // Moving to another entry shifts its stored value one step up or down
                    if ((scope.c() as NavBackStackEntry).f != currentEntryId) {
                        // Example: a stored 0 with navigator.c's value true, or flag true, gives
                        // -1; both false gives +1. That value is cast to Boolean before flag is
                        // tested, so anything else there throws.
                        entryProgress = if (((navigator.c as MutableState<Any?>).value as Boolean) || flag) entryProgress - 1.0f else entryProgress + 1.0f
                    }
                    // The result is stored under the id from scope.c() even when it equals the
                    // other id. It then becomes the targetContentZIndex of the returned
                    // ContentTransform, whose enter, exit and size parts each come from applying
                    // the matching function to the same scope.
                    activeEntries.d((scope.c() as NavBackStackEntry).f, entryProgress)
                    ContentTransform(enterTransition.invoke(scope), exitTransition.invoke(scope), entryProgress, sizeTransform.invoke(scope))
                }
            }
            else -> {
                val targetFraction = map as MutableFloatState
                val stepFraction = navigator as MutableFloatState
                // stepTarget's value is read on each call rather than captured at construction,
                // and it must hold a Function1 when invoked.
                val stepTarget = enterFunction as MutableState<*>
                val quantizedFraction = exitFunction as Ref.FloatRef
                val endFraction = sizeFunction as Ref.FloatRef
                val range = state as ClosedFloatingPointRange<Float>
                val animatable = receiver as Animatable<Float, AnimationVector1D>
                ((if (flag) targetFraction else stepFraction) as MutableFloatState).i(animatable.e().toFloat())
                (stepTarget.value as Function1<Any?, Any?>).invoke(
                    SliderKt.d(
                        quantizedFraction,
                        endFraction,
                        range,
                        RangesKt.g((targetFraction as MutableFloatState).h(), (stepFraction as MutableFloatState).h())
                    )
                )
                return Unit
            }
        }
    }
}
