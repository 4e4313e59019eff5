package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.Colors
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt
import com.alvatra.compose.views.widgets.ExpertButtonKt
import com.alvatra.compose.views.widgets.ExpertOutlinedButtonKt
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.views.composeimpl.screens.UISystemScreenKt
import com.alvatra.views.impl.modules.PriceGroupModuleAppKt
import com.alvatra.views.impl.modules.PriceGroupScreen
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl
import java.io.Serializable

class ComposableScreenBuilder(
    val payload: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : (Any?, Any?) -> Any? {

    /**
     * Content goes into the third slot and shapes into the fourth, matching what kind 3 reads. The
     * changed argument is dropped, and kind 3 passes a fixed value instead.
     */
    constructor(
        colors: Colors,
        typography: Typography,
        shapes: Shapes,
        content: ComposableLambdaImpl,
        changed: Int
    ) : this(colors, typography, content, shapes, 3)

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val setModifier = ComposeUiNode.Companion.b
        val setCompositeKeyHash = ComposeUiNode.Companion.h
        val setCompositionLocals = ComposeUiNode.Companion.d
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val nodeConstructor = LayoutNode.g0
        val empty = Composer.Companion.a
        when (kind.toInt()) {
            0 -> {
                val modifier = payload as Modifier
                val state = second as MutableState<*>
                val content = third as ComposableLambdaImpl
                val provider = fourth as BasicTextContextMenuProvider
                val composer = composerObject as GapComposer
                val changed = changedObject as Int
                // The Compose skip check: when the low bits of changed equal 2 and the composer
                // allows skipping, the body is skipped and composer.Q() is called instead.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    var onPositioned = composer.K()
                    // K() returns the remembered slot value. The Composer empty sentinel means
                    // nothing has been stored yet, so the callback is created once, stored with
                    // h0, and reused on every later recomposition.
                    if (onPositioned === empty) {
                        onPositioned = TaggedConsumer(state, 2)
                        composer.h0(onPositioned)
                    }
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as (Any?) -> Unit)
                    val measurePolicy = BoxKt.c(Alignment.Companion.a, true)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ComposedModifierKt.c(composer, positionedModifier)
                    composer.a0()
                    // While inserting, a new layout node is created. Otherwise the existing node
                    // is reused and only its properties are updated below.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.k0()
                    }
                    // The node is given its measure policy, composition locals and key hash before
                    // the modifier, and this order is repeated in kind 1.
                    Updater.b(composer, measurePolicy, setMeasurePolicy)
                    Updater.b(composer, localMap, setCompositionLocals)
                    Updater.b(composer, keyHash, setCompositeKeyHash)
                    Updater.a(composer)
                    Updater.b(composer, materialized, setModifier)
                    content.invoke(composer, 0)
                    var onDismiss = composer.K()
                    if (onDismiss === empty) {
                        onDismiss = TaggedAction(state, 1)
                        composer.h0(onDismiss)
                    }
                    // The dismiss callback is remembered like the position callback, so both keep
                    // the same state instance across recompositions.
                    provider.b(onDismiss as () -> Unit, composer, 6)
                    // Closes the node opened above. The content and the dismiss provider are
                    // emitted inside it.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                val onPrimaryClick = payload as () -> Unit
                val onSecondaryClick = second as () -> Unit
                val primaryText = third as String
                val secondaryText = fourth as String
                val composer = composerObject as GapComposer
                val changed = changedObject as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val base = Modifier.Companion.a
                    val materialized = ComposedModifierKt.c(composer, base)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, measurePolicy, setMeasurePolicy)
                    Updater.b(composer, localMap, setCompositionLocals)
                    Updater.b(composer, keyHash, setCompositeKeyHash)
                    Updater.a(composer)
                    Updater.b(composer, materialized, setModifier)
                    val paddedModifier = PaddingKt.g(base, 16.0f, 12.0f)
                    val fill = SizeKt.a
                    ExpertButtonKt.ExpertButton(
                        onPrimaryClick, paddedModifier.i(fill), null, null,
                        ComposableLambdaKt.b(-927320922, TaggedComposable(primaryText, 1), composer), composer, 805306368,
                        508
                    )
                    // The secondary button has no top padding, so the padding around the primary
                    // button alone separates the two.
                    ExpertOutlinedButtonKt.ExpertOutlinedButton(
                        onSecondaryClick, PaddingKt.i(base, 16.0f, 0.0f, 16.0f, 12.0f, 2).i(fill),
                        ComposableLambdaKt.b(-36164636, TaggedComposable(secondaryText, 2), composer), composer, 805306368
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            2 -> {
                val itemProvider = second as () -> Any?
                val modifier = payload as Modifier
                val state = third as LazyLayoutPrefetchState
                val measurePolicy = fourth as LazyLayoutMeasurePolicy
                val composer = composerObject as Composer
                LazyLayoutKt.a(itemProvider, modifier, state, measurePolicy, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            3 -> {
                val colors = payload as Colors
                val typography = second as Typography
                val shapes = fourth as Shapes
                // Content comes from third and shapes from fourth, the reverse of the
                // MaterialTheme parameter order, because of how the constructor fills the slots.
                val content = third as ComposableLambdaImpl
                val composer = composerObject as Composer
                MaterialThemeKt.a(colors, typography, shapes, content, composer, RecomposeScopeImplKt.a(433))
                return Unit
            }
            4 -> {
                val onBack = payload as () -> Unit
                val onClose = second as () -> Unit
                val status = third as PriceGroupStatus
                val navController = fourth as NavHostController
                val composer = composerObject as GapComposer
                val changed = changedObject as Int
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val backChanged = composer.f(onBack)
                    var backHandler = composer.K()
                    // The back handler is rebuilt only when onBack changes, which keeps
                    // BackHandler from re-registering on every recomposition.
                    if (backChanged || backHandler === empty) {
                        backHandler = TaggedCallback(onBack, 3)
                        composer.h0(backHandler)
                    }
                    BackHandlerKt.a(false, backHandler as () -> Unit, composer, 0)
                    // The initializer captures all four values, so a change to any of them
                    // replaces the remembered factory.
                    val initializerChanged = composer.f(onClose) or composer.h(status) or composer.h(navController) or
                            composer.f(onBack)
                    var initializer = composer.K()
                    if (initializerChanged || initializer === empty) {
                        initializer = TaggedFactory(status, onClose, navController, onBack, 6)
                        composer.h0(initializer)
                    }
                    // Without a store owner there is nowhere to keep the view model. The branch
                    // raises an illegal state error and returns null instead of Unit.
                    val owner: ViewModelStoreOwner? = LocalViewModelStoreOwner.a(composer)
                    if (owner != null) {
                        val viewModelClass = PriceGroupViewModelImpl::class
                        val builder = InitializerViewModelFactoryBuilder()
                        builder.a(PriceGroupViewModelImpl::class, initializer as (Any?) -> PriceGroupViewModelImpl)
                        // The store returns an existing PriceGroupViewModelImpl when it already
                        // has one. The initializer runs only when a new instance has to be
                        // created.
                        val viewModel = ViewModelKt.a(
                            viewModelClass, owner,
                            builder.b(), ViewModelStoreOwnerDefaults.a(owner), composer
                        ) as PriceGroupViewModelImpl
                        val screen = PriceGroupScreen.INSTANCE
                        val fill = SizeKt.a
                        val viewModelChanged = composer.h(viewModel)
                        var graphBuilder = composer.K()
                        // The navigation graph builder is keyed on the view model, so a new view
                        // model instance rebuilds the graph.
                        if (viewModelChanged || graphBuilder === empty) {
                            graphBuilder = TaggedGraphBuilder(3, viewModel)
                            composer.h0(graphBuilder)
                        }
                        NavHostKt.b(
                            navController, screen, fill, null, null, null, null, null, null, null, null,
                            graphBuilder as (Any?) -> Unit, composer, 432
                        )
                    } else {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            5 -> {
                val theme = payload as Theme
                val status = second as PriceGroupStatus
                val onTap = third as () -> Unit
                val onPriceLvlTap = fourth as () -> Unit
                val composer = composerObject as Composer
                PriceGroupModuleAppKt.PriceGroupModuleApp(theme, status, onTap, onPriceLvlTap, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            else -> {
                val modifier = payload as Modifier
                val list = second as ArrayList<*>
                val pair = third as Pair<*, *>
                val callback = fourth as (Any?) -> Any?
                val composer = composerObject as Composer
                UISystemScreenKt.ChooseUsePP(modifier, list, pair, callback, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }

    /**
     * The changed argument is not stored.
     */
    constructor(
        payload: Any?,
        second: Serializable?,
        third: Any?,
        fourth: Function<*>?,
        changed: Int,
        kind: Byte
    ) : this(payload, second, third, fourth, kind)

    /**
     * Click handlers go in the first two slots and the texts in the last two, matching the reads
     * in kind 1.
     */
    constructor(
        primaryText: String,
        secondaryText: String,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) : this(onPrimaryClick, onSecondaryClick, primaryText, secondaryText, 1)

    /**
     * The modifier is stored first and the item provider second, which is the layout kind 2 reads
     * back.
     */
    constructor(
        itemProvider: () -> Any?,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState,
        measurePolicy: LazyLayoutMeasurePolicy,
        changed: Int
    ) : this(modifier, itemProvider, prefetchState, measurePolicy, 2)
}
