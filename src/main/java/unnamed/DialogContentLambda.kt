package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.`AnchoredDraggableState$anchoredDragScope$1`
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.material.Typography
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.ComposableInvoker
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import coil.compose.SingletonAsyncImageKt
import com.alvatra.ComposeStrings
import com.alvatra.GAEvents
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.AppThemeKt
import com.alvatra.compose.views.BaseViewModel
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.compose.views.`ComposableSingletons$BaseScreenKt`
import com.alvatra.compose.views.RetryAction
import com.alvatra.compose.views.widgets.ExpertAsyncImageKt
import com.alvatra.compose.views.widgets.ExpertButtonKt
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.models.contract.data.gate.myprofit.SSProfitCertificate
import com.alvatra.models.contract.data.state.NotificationsUiState
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.composeimpl.fragments.AlertAddReviewComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterPricesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterValuesComposeFragment
import com.alvatra.views.composeimpl.screens.ProductFilterValuesScreenKt
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.screens.`ComposableSingletons$MyProfitCertScreenKt`
import com.alvatra.views.impl.screens.InfographicsImagesScreenKt
import com.alvatra.views.impl.viewmodels.NotificationsViewModel
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; [kind] selects which body runs.
class DialogContentLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) :
    (Any?, Any?) -> Any? {

    /**
     * This constructor takes kind first and then an Int that is ignored. The captured values come
     * after them, which is the reverse of the primary constructor's order.
     */
    constructor(kind: Byte, unused: Int, first: Any?, second: Any?) : this(first, second, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read once per call and shared by the branches below. Several of them
        // are used only by kinds 6, 7, 20 and 25.
        val columnScope = ColumnScopeInstance.a
        val columnArrangement = Arrangement.c
        val boxAlignment = Alignment.Companion.e
        val emptySlot = Composer.Companion.a
        val setModifier = ComposeUiNode.Companion.b
        val setCompositeKeyHash = ComposeUiNode.Companion.h
        val setCompositionLocals = ComposeUiNode.Companion.d
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val nodeFactory = LayoutNode.g0
        // Each branch casts first, second, p1 and p2 to its own types. Pairing a kind with the
        // wrong captures throws ClassCastException. Any kind outside 0–28 falls through to the
        // else branch.
        when (this.kind.toInt()) {
            0 -> {
                val theme = first as Theme
                val fragment = second as AlertAddReviewComposeFragment
                val composer = p1 as GapComposer
                val flags = p2 as Int
                // Both arguments come from the two low bits of flags. With flags = 2 the second
                // argument is false, and with 0, 1 or 3 it is true. The same test appears in every
                // branch that takes flags.
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The fragment's screen is wrapped in AppTheme with the captured theme. Kinds
                    // 27 and 28 follow the same pattern for their fragments.
                    AppThemeKt.AppTheme(
                        theme,
                        ComposableLambdaKt.b(-812607676, ComposeContentLambda(1, fragment), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                val scope = first as AnchoredDragScope
                val ref = second as Ref.FloatRef
                val offset = p1 as Float
                val velocity = p2 as Float
                // The new offset and velocity are written to the drag state. The offset is also
                // kept in the ref, so the caller can read the last value after dragging.
                val state = (scope as `AnchoredDraggableState$anchoredDragScope$1`).a
                (state.j as SnapshotMutableFloatStateImpl).i(offset)
                (state.k as SnapshotMutableFloatStateImpl).i(velocity)
                ref.element = offset
                return Unit
            }
            2 -> {
                val copy = first as SemanticsNodeCopy
                val manager = second as AndroidContentCaptureManager
                val id = p1 as Int
                val node = p2 as SemanticsNode
                // The manager is called, and a Unit is sent on g, only when copy.b.a(node.f)
                // returns false.
                if (!copy.b.a(node.f)) {
                    manager.p(id, node)
                    manager.g.i(Unit)
                }
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val content = second as (Composer, Int) -> Unit
                val composer = p1 as Composer
                // p2 is ignored here. The flags passed on come only from the constant given to
                // RecomposeScopeImplKt.a. The same holds for kinds 10, 11, 12, 14, 17, 22 and the
                // else branch.
                AndroidDialog_androidKt.b(modifier, content, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            4 -> {
                val colors = first as Colors
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // Colors come from the caller, while typography and shapes are always the
                    // app-wide values from AppThemeKt.
                    MaterialThemeKt.a(colors, AppThemeKt.typography, AppThemeKt.shapes, content, composer, 432)
                } else {
                    composer.Q()
                }
                return Unit
            }
            5 -> {
                val list = first as List<*>
                val fragment = second as BaseProductDetailsFragment
                val source = p1 as GAEvents.Source
                val product = p2 as Product
                // Returns -1 when the product is not in the list. That -1 is passed unchanged to
                // both handlers below, so they must accept it.
                val index = list.indexOf(product)
                val presenter = fragment.getPresenter() as ProductPresenter
                val onCartUpdated = ProductCartUpdateHandler(fragment, index, 2)
                val onRefresh = ProductRefreshAction(fragment, index, 2)
                (presenter as ProductPresenterImpl).addToCart(source, product, null, false, onCartUpdated, onRefresh)
                return Unit
            }
            6 -> {
                val viewModel = first as BaseViewModel
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    val viewModelImpl = viewModel as BaseViewModelImpl
                    val loading = SnapshotStateKt.a(viewModelImpl.isLoading, composer)
                    val overlayLoading = SnapshotStateKt.a(viewModelImpl.isOverlayLoading, composer)
                    val modifierCompanion = Modifier.Companion.a
                    val boxScope = BoxScopeInstance.a
                    val topStart = Alignment.Companion.a
                    // Loading wins over overlay loading, and both win over the error and content
                    // branches. Only one of the four is emitted on a pass.
                    if (loading.value == true) {
                        composer.W(-781947783)
                        val fillSize = SizeKt.c
                        val policy = BoxKt.c(topStart, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val nodeModifier = ComposedModifierKt.c(composer, fillSize)
                        composer.a0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.b(composer, policy, setMeasurePolicy)
                        Updater.b(composer, localMap, setCompositionLocals)
                        KeyHashHelper.apply(keyHash, composer, setCompositeKeyHash, composer)
                        Updater.b(composer, nodeModifier, setModifier)
                        // The indicator is placed with boxAlignment inside a full-size box.
                        ProgressIndicatorKt.a(0.0f, 0, 0, 30, 0L, 0L, composer, boxScope.a(modifierCompanion, boxAlignment))
                        composer.p(true)
                        composer.p(false)
                    } else if (overlayLoading.value == true) {
                        // Here the content is still emitted, and a full-size clickable box with a
                        // progress indicator is emitted after it. The content therefore stays
                        // composed underneath while overlay loading is on.
                        composer.W(-781638155)
                        content.invoke(composer, 0)
                        val background = BackgroundKt.a(SizeKt.c, ColorKt.b(1145324612), RectangleShapeKt.a)
                        var onClick = composer.K()
                        // The click handler is created only while the slot is empty and is then
                        // reused on every pass, because it depends on no captured value.
                        if (onClick === emptySlot) {
                            onClick = NoArgLambda(10)
                            composer.h0(onClick)
                        }
                        val clickable = ClickableKt.b(14, background, null, onClick as () -> Unit, false)
                        val policy = BoxKt.c(topStart, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val nodeModifier = ComposedModifierKt.c(composer, clickable)
                        composer.a0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.b(composer, policy, setMeasurePolicy)
                        Updater.b(composer, localMap, setCompositionLocals)
                        KeyHashHelper.apply(keyHash, composer, setCompositeKeyHash, composer)
                        Updater.b(composer, nodeModifier, setModifier)
                        ProgressIndicatorKt.a(0.0f, 0, 0, 30, 0L, 0L, composer, boxScope.a(modifierCompanion, boxAlignment))
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.W(-781166893)
                        val error = SnapshotStateKt.a(viewModelImpl.error, composer)
                        if (error.value != null) {
                            composer.W(-781042180)
                            val fillSize = SizeKt.c
                            val policy = BoxKt.c(topStart, false)
                            val keyHash = composer.T.hashCode()
                            val localMap = composer.l()
                            val nodeModifier = ComposedModifierKt.c(composer, fillSize)
                            composer.a0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.k0()
                            }
                            Updater.b(composer, policy, setMeasurePolicy)
                            Updater.b(composer, localMap, setCompositionLocals)
                            KeyHashHelper.apply(keyHash, composer, setCompositeKeyHash, composer)
                            Updater.b(composer, nodeModifier, setModifier)
                            // The column holding the title, message and retry button is inset by
                            // 12 from the box edges.
                            val columnModifier = PaddingKt.f(boxScope.a(modifierCompanion, boxAlignment), 12.0f)
                            val columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, composer, 48)
                            val columnKeyHash = composer.T.hashCode()
                            val columnLocalMap = composer.l()
                            val columnNodeModifier = ComposedModifierKt.c(composer, columnModifier)
                            composer.a0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.k0()
                            }
                            Updater.b(composer, columnPolicy, setMeasurePolicy)
                            Updater.b(composer, columnLocalMap, setCompositionLocals)
                            KeyHashHelper.apply(columnKeyHash, composer, setCompositeKeyHash, composer)
                            Updater.b(composer, columnNodeModifier, setModifier)
                            TextKt.b(
                                "Error", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppFonts.titleStyle,
                                composer, 6, 0, 65534
                            )
                            val messageModifier = ScrollKt.b(
                                columnScope.a(PaddingKt.i(modifierCompanion, 0.0f, 5.0f, 0.0f, 0.0f, 13), false),
                                ScrollKt.a(composer, 6, 0),
                                true
                            )
                            // The cast requires error to hold an Exception or null. When the
                            // exception has no message, empty text is shown instead of a null.
                            val exception = error.value as Exception?
                            val message = exception?.message ?: ""
                            TextKt.b(
                                message, messageModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131068
                            )
                            // This puts 10 of top padding between the message and the retry
                            // button.
                            val retryModifier = PaddingKt.i(modifierCompanion, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                            val changed = composer.h(viewModel)
                            var onRetry = composer.K()
                            // The retry action is rebuilt when viewModel differs from the value
                            // seen on the last pass, so it never calls into a stale view model.
                            if (changed || onRetry === emptySlot) {
                                onRetry = RetryAction(viewModel)
                                composer.h0(onRetry)
                            }
                            ExpertButtonKt.ExpertButton(
                                onRetry as () -> Unit, retryModifier, null, null,
                                `ComposableSingletons$BaseScreenKt`.b, composer, 805306416, 508
                            )
                            // There is one p(true) for each a0() in this branch, the box and the
                            // column. After them, p(false) matches the W(-781042180) that opened
                            // the branch.
                            composer.p(true)
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.W(-779643181)
                            content.invoke(composer, 0)
                            composer.p(false)
                        }
                        // Matches the W(-781166893) that opened the non-loading branch. It runs
                        // after either the error or the content sub-branch.
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
                return Unit
            }
            7 -> {
                val insets = first as WindowInsets
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    val modifier = SemanticsModifierKt.a(
                        SizeKt.a(WindowInsetsPaddingKt.b(SizeKt.a, insets), Float.NaN, BottomNavigationKt.b),
                        false,
                        SemanticsBlock(2)
                    )
                    // A row is laid out across the full width under the window insets. Its height
                    // comes from BottomNavigationKt.b, and each child is handed RowScopeInstance.
                    val policy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6)
                    val keyHash = ComposablesKt.a(composer)
                    val localMap = composer.l()
                    val nodeModifier = ComposedModifierKt.c(composer, modifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, policy, setMeasurePolicy)
                    Updater.b(composer, localMap, setCompositionLocals)
                    // The key hash is written only while inserting, or when the stored value
                    // differs from the current one.
                    if (composer.S || composer.K() != keyHash) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, nodeModifier, setModifier)
                    content.f(RowScopeInstance.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            8 -> {
                val content = first as ComposableLambdaImpl
                val state = second as State<*>
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The state must hold a Number. It is converted to Float before reaching the
                    // content, so Int or Double values also work.
                    content.f((state.value as Number).toFloat(), composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            9 -> {
                val contexts = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Writes first and then advances the shared index, so successive calls fill
                // consecutive slots. Starting at 0, the first element lands in slot 0 and leaves
                // the index at 1. The array needs one slot per element passed in, or the write
                // throws ArrayIndexOutOfBoundsException. p1 is ignored.
                contexts[index.element++] = element
                return Unit
            }
            10 -> {
                val scope = first as ContextMenuScope
                val colors = second as ContextMenuColors
                val composer = p1 as Composer
                scope.a(colors, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            11 -> {
                val session = first as TextContextMenuSession
                val data = second as TextContextMenuData
                val composer = p1 as Composer
                DefaultTextContextMenuDropdownProvider_androidKt.a(session, data, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            12 -> {
                val list = first as List<NavBackStackEntry>
                val collection = second as Collection<NavBackStackEntry>
                val composer = p1 as Composer
                DialogHostKt.b(list, collection, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            13 -> {
                val destination = first as DialogNavigator.Destination
                val entry = second as NavBackStackEntry
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The destination's content is rendered for the given back stack entry.
                    destination.b.f(entry, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            14 -> {
                val url = first as String?
                val modifier = second as Modifier
                val composer = p1 as Composer
                ExpertAsyncImageKt.ExpertAsyncImage(url, modifier, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            15 -> {
                val content = first as ComposableLambdaImpl
                val scope = second as RowScope
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The captured RowScope is passed through, so the content is laid out as row
                    // children.
                    content.f(scope, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            16 -> {
                val manager = first as RememberManager
                val writer = second as SlotWriter
                val slot = p1 as Int
                // Reusable holders are skipped; other observers and scopes are released
                if (p2 is ComposeNodeLifecycleCallback) {
                    (manager as RememberEventDispatcher).f.b(p2)
                } else if (p2 !is ReusableRememberObserverHolder) {
                    // Only these two types receive the slot through GapComposerKt.d. A value that
                    // matches none of the four checks is left untouched.
                    if (p2 is RememberObserverHolder) {
                        GapComposerKt.d(writer, slot, p2)
                        (manager as RememberEventDispatcher).e(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        GapComposerKt.d(writer, slot, p2)
                        p2.d()
                    }
                }
                return Unit
            }
            17 -> {
                val viewModel = first as InfographicsImagesViewModelImplImpl
                val url = second as String?
                val composer = p1 as Composer
                InfographicsImagesScreenKt.InfographicsImagesScreen(viewModel, url, composer, RecomposeScopeImplKt.a(9))
                return Unit
            }
            18 -> {
                val factory = first as LazyLayoutItemContentFactory
                val policy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // This is the only kind that returns something other than Unit. A new measure
                // scope wraps the factory and subcompose scope on each call.
                return policy.a(LazyLayoutMeasureScopeImpl(factory, scope), constraints.a)
            }
            19 -> {
                val typography = first as Typography
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The wrapped content is given typography.i as its default text style.
                    TextKt.a(
                        typography.i,
                        ComposableLambdaKt.b(905505767, ContentWrapperLambda(content, 3), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            20 -> {
                val certificates = first as State<*>
                val viewModel = second as MyProfitViewModelImplImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    val start = Alignment.Companion.m
                    val policy = ColumnKt.a(columnArrangement, start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierCompanion = Modifier.Companion.a
                    val nodeModifier = ComposedModifierKt.c(composer, modifierCompanion)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, policy, setMeasurePolicy)
                    Updater.b(composer, localMap, setCompositionLocals)
                    KeyHashHelper.apply(keyHash, composer, setCompositeKeyHash, composer)
                    Updater.b(composer, nodeModifier, setModifier)
                    val noInputs = arrayOf<Any?>()
                    var initialIndex = composer.K()
                    if (initialIndex === emptySlot) {
                        initialIndex = StateFactory(12)
                        composer.h0(initialIndex)
                    }
                    // rememberSaveable is given no inputs, so the selected index survives
                    // recreation and is never reset by a key change. This holds even when the
                    // certificate list changes length.
                    val selectedIndex = RememberSaveableKt.d(
                        noInputs, initialIndex as () -> Any?, composer, 48
                    ) as MutableIntState
                    // The chip row appears only for two or more certificates.
                    // setMultipleCertificates(true) is called from composition on each pass that
                    // takes this branch.
                    if ((certificates.value as List<*>).size > 1) {
                        composer.W(-1698250349)
                        viewModel.setMultipleCertificates(true)
                        val rowModifier = ScrollKt.b(
                            PaddingKt.h(modifierCompanion, 0.0f, 8.0f, 1),
                            ScrollKt.a(composer, 6, 0),
                            false
                        )
                        val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowNodeModifier = ComposedModifierKt.c(composer, rowModifier)
                        composer.a0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        Updater.b(composer, rowPolicy, setMeasurePolicy)
                        Updater.b(composer, rowLocalMap, setCompositionLocals)
                        KeyHashHelper.apply(rowKeyHash, composer, setCompositeKeyHash, composer)
                        Updater.b(composer, rowNodeModifier, setModifier)
                        // Spacers of width 12 sit before the first chip and after the last, so the
                        // chips do not touch the row edges.
                        SpacerKt.a(composer, SizeKt.j(modifierCompanion, 12.0f))
                        composer.W(434471730)
                        (certificates.value as Iterable<*>).forEachIndexed { index, item ->
                            val certificate = item as SSProfitCertificate
                            val selected = selectedIndex as SnapshotMutableIntStateImpl
                            val background: Long
                            // The selected chip gets a different background and text color pair
                            // from the others. Both are read again on each pass, so a change of
                            // selection recolors the chips.
                            if (index == selected.h()) {
                                composer.W(31088624)
                                background = MaterialTheme.a(composer).g()
                                composer.p(false)
                            } else {
                                composer.W(31090608)
                                background = MaterialTheme.a(composer).k()
                                composer.p(false)
                            }
                            val textColor: Long
                            if (index == selected.h()) {
                                composer.W(31094898)
                                textColor = MaterialTheme.a(composer).d()
                                composer.p(false)
                            } else {
                                composer.W(31096946)
                                textColor = MaterialTheme.a(composer).f()
                                composer.p(false)
                            }
                            val name = certificate.name
                            val chipModifier = BackgroundKt.a(
                                PaddingKt.f(modifierCompanion, 4.0f),
                                background,
                                RoundedCornerShapeKt.a(8.0f)
                            )
                            // The click action is rebuilt when the selected state, this chip's
                            // index or the view model change. Without this, a chip would keep an
                            // action bound to an old index.
                            val changed = composer.f(selected) or composer.d(index) or composer.h(viewModel)
                            var onClick = composer.K()
                            if (changed || onClick === emptySlot) {
                                onClick = IndexedStateAction(2, index, selected, viewModel)
                                composer.h0(onClick)
                            }
                            TextKt.b(
                                name,
                                PaddingKt.f(ClickableKt.b(15, chipModifier, null, onClick as () -> Unit, false), 8.0f),
                                textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064
                            )
                        }
                        composer.p(false)
                        SpacerKt.a(composer, SizeKt.j(modifierCompanion, 12.0f))
                        // p(true) closes the row node opened above, and p(false) closes the
                        // W(-1698250349) group. The earlier p(false) closes W(434471730) around
                        // the loop.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.W(-1696817498)
                        // With one or no certificates this group is opened and closed with nothing
                        // inside, so the image and panel below still follow.
                        composer.p(false)
                    }
                    val fillWidth = SizeKt.a
                    val imageModifier = columnScope.a(fillWidth, true)
                    val list = certificates.value as List<*>
                    val selected = selectedIndex as SnapshotMutableIntStateImpl
                    // Reads the certificate at the saved index, so certificates must be non-empty
                    // and the saved index must be within its bounds; otherwise the list lookup
                    // throws. With two certificates and a saved index of 1, the second
                    // certificate's url is shown.
                    SingletonAsyncImageKt.b(
                        (list[selected.h()] as SSProfitCertificate).url,
                        ComposeStrings.CONTENT_DESCRIPTION_CERT_IMAGE.text(),
                        imageModifier,
                        composer,
                        0
                    )
                    val panelPadding = PaddingKt.i(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    val surface = MaterialTheme.a(composer).k()
                    val rectangle: Shape = RectangleShapeKt.a
                    val panelModifier = BackgroundKt.a(panelPadding, surface, rectangle)
                    val panelPolicy = ColumnKt.a(columnArrangement, start, composer, 0)
                    val panelKeyHash = composer.T.hashCode()
                    val panelLocalMap = composer.l()
                    val panelNodeModifier = ComposedModifierKt.c(composer, panelModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, panelPolicy, setMeasurePolicy)
                    Updater.b(composer, panelLocalMap, setCompositionLocals)
                    KeyHashHelper.apply(panelKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.b(composer, panelNodeModifier, setModifier)
                    // A full-width divider 1 high separates the image from the button panel.
                    SpacerKt.a(composer, BackgroundKt.a(SizeKt.b(fillWidth, 1.0f), AppColors.dividerColor, rectangle))
                    // The button action is rebuilt when the view model, the certificate state or
                    // the selected state change.
                    val changed = composer.h(viewModel) or composer.f(certificates) or composer.f(selected)
                    var onButtonClick = composer.K()
                    if (changed || onButtonClick === emptySlot) {
                        onButtonClick = ViewModelStateAction(viewModel, certificates, selected, 8)
                        composer.h0(onButtonClick)
                    }
                    ExpertButtonKt.ExpertButton(
                        onButtonClick as () -> Unit, PaddingKt.f(fillWidth, 16.0f), null, null,
                        `ComposableSingletons$MyProfitCertScreenKt`.a, composer, 805306416, 508
                    )
                    // The two p(true) calls close the panel column and then the outer column, in
                    // reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            21 -> {
                val entry = first as NavBackStackEntry
                val content = second as ComposableLambdaImpl
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The back stack entry is provided as view model store owner, lifecycle owner
                    // and saved state registry owner. View models, lifecycle and saved state
                    // inside the content are then scoped to that entry.
                    CompositionLocalKt.b(
                        arrayOf<ProvidedValue<*>>(
                            LocalViewModelStoreOwner.a.b(entry),
                            LocalLifecycleOwnerKt.a.b(entry),
                            LocalSavedStateRegistryOwnerKt.a.b(entry)
                        ),
                        content, composer, 8
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            22 -> {
                val holder = first as SaveableStateHolder
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.b(holder, content, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            23 -> {
                val entry = first as NavBackStackEntry
                val scope = second as AnimatedContentScope
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    // The entry's destination must be a ComposeNavigator.Destination, or the cast
                    // throws.
                    val destination = entry.b
                    (destination as ComposeNavigator.Destination).a.x(scope, entry, composer, 0)
                } else {
                    composer.Q()
                }
                return Unit
            }
            24 -> {
                val coordinator = first as NodeCoordinator
                val drawBlock = second as CoordinatorDrawBlock
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer?
                val layoutNode = coordinator.u
                // The canvas and layer are stored on the coordinator before the observed call
                // runs. When J() is false nothing is drawn and j0 is set to true instead.
                if (layoutNode.J()) {
                    coordinator.g0 = canvas
                    coordinator.Z = layer
                    val snapshotObserver = LayoutNodeKt.a(layoutNode).getSnapshotObserver()
                    val onCommit = NodeCoordinator.m0
                    snapshotObserver.a.e(coordinator, onCommit, drawBlock)
                    coordinator.j0 = false
                } else {
                    coordinator.j0 = true
                }
                return Unit
            }
            25 -> {
                val uiState = first as State<*>
                val viewModel = second as NotificationsViewModel
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    val fillSize = SizeKt.c
                    val policy = BoxKt.c(boxAlignment, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val nodeModifier = ComposedModifierKt.c(composer, fillSize)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Updater.b(composer, policy, setMeasurePolicy)
                    Updater.b(composer, localMap, setCompositionLocals)
                    // Unlike the other branches, the key hash goes straight through Updater.b,
                    // followed by Updater.a.
                    Updater.b(composer, keyHash, setCompositeKeyHash)
                    Updater.a(composer)
                    Updater.b(composer, nodeModifier, setModifier)
                    // Loading takes priority. The empty-state image and the list are only
                    // considered once isShowLoading is false.
                    if ((uiState.value as NotificationsUiState).isShowLoading) {
                        composer.W(-1866680131)
                        // With no modifier, the indicator is placed by the box's boxAlignment
                        // policy.
                        ProgressIndicatorKt.a(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                        composer.p(false)
                    } else {
                        val showEmptyImage = (uiState.value as NotificationsUiState).isShowEmptyImage
                        val centerHorizontally = Alignment.Companion.n
                        if (showEmptyImage) {
                            composer.W(-1866565369)
                            // The icon and message are centered in a full-size column.
                            val columnPolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 54)
                            val columnKeyHash = composer.T.hashCode()
                            val columnLocalMap = composer.l()
                            val columnNodeModifier = ComposedModifierKt.c(composer, fillSize)
                            composer.a0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.k0()
                            }
                            Updater.b(composer, columnPolicy, setMeasurePolicy)
                            Updater.b(composer, columnLocalMap, setCompositionLocals)
                            KeyHashHelper.apply(columnKeyHash, composer, setCompositeKeyHash, composer)
                            Updater.b(composer, columnNodeModifier, setModifier)
                            // The empty-state image is given an empty content description.
                            ImageKt.a(
                                PainterResources_androidKt.a(com.zaldelin.R.drawable.ic_no_notifications, composer),
                                "", null, null, null, 0.0f, composer, 56, 124
                            )
                            val textModifier = PaddingKt.i(Modifier.Companion.a, 0.0f, 24.0f, 0.0f, 0.0f, 13)
                            val textColor = MaterialTheme.a(composer).c()
                            val weight = FontWeight.g
                            TextKt.b(
                                ComposeStrings.MESSAGE_NO_ANNOUNCEMENTS.text(),
                                textModifier, textColor, TextUnitKt.b(17), weight, 0L, null,
                                TextUnitKt.b(22), 0, false,
                                0, 0, null,
                                composer, 199728, 6, 130000
                            )
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.W(-1865833459)
                            val listState = LazyListStateKt.a(composer)
                            val changed = composer.f(uiState) or composer.h(viewModel)
                            var listContent = composer.K()
                            // The list content builder is rebuilt when uiState or viewModel
                            // change, so the lazy list always reads the current state.
                            if (changed || listContent === emptySlot) {
                                listContent = ListContentBuilder(uiState, viewModel, 10)
                                composer.h0(listContent)
                            }
                            LazyDslKt.a(
                                null, listState, null, null, centerHorizontally, null, false, null,
                                listContent as (LazyListScope) -> Unit,
                                composer, 196608, 477
                            )
                            // The derived state is stored once, only while the slot is empty, and
                            // is not rebuilt when uiState or viewModel change. It closes over
                            // listState only.
                            var reachedEnd = composer.K()
                            if (reachedEnd === emptySlot) {
                                reachedEnd = SnapshotStateKt.d(ListStateCondition(listState, 2))
                                composer.h0(reachedEnd)
                            }
                            // This check runs during composition, so loadMore is called again on
                            // every recomposition for as long as both conditions hold.
                            if ((reachedEnd as State<*>).value as Boolean &&
                                (uiState.value as NotificationsUiState).isShowLoadMore
                            ) {
                                (viewModel as NotificationsViewModelImpl).loadMore()
                            }
                            composer.p(false)
                        }
                    }
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            26 -> {
                val className = first as String
                val methodName = second as String
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    ComposableInvoker.c(className, methodName, composer)
                } else {
                    composer.Q()
                }
                return Unit
            }
            27 -> {
                val theme = first as Theme
                val fragment = second as ProductFilterPricesComposeFragment
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    AppThemeKt.AppTheme(
                        theme,
                        ComposableLambdaKt.b(1821174442, FragmentScreenLambda(3, fragment), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            28 -> {
                val theme = first as Theme
                val fragment = second as ProductFilterValuesComposeFragment
                val composer = p1 as GapComposer
                val flags = p2 as Int
                if (composer.N(flags and 1, (flags and 3) != 2)) {
                    AppThemeKt.AppTheme(
                        theme,
                        ComposableLambdaKt.b(239324074, FragmentScreenLambda(4, fragment), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val value = first as ProductFilterValue
                val scope = second as RecomposeScope
                val composer = p1 as Composer
                ProductFilterValuesScreenKt.ProductFilterValueItem(value, scope, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }
}
