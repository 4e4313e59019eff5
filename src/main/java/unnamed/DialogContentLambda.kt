/*
 * Holds two captured values and a kind code, and on each call casts those values and the two call
 * arguments to the types that kind expects, then runs one of 30 bodies (kinds 0 to 28 plus a
 * fallback). Most bodies are composable content: p1 is the Composer and p2 the changed-flags Int,
 * and the body either runs or tells the composer to skip its group. Several bodies emit layout
 * nodes by hand with one fixed sequence, so every node start must be paired with an end and every
 * replace group with its close. The rest forward to drag, content-capture, coroutine-context,
 * slot-table, lazy-measure and draw-observation code. Only kind 18 returns something other than
 * Unit, and a kind paired with values of other types fails at the first cast that does not match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.PopulateVisibleList
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import com.alvatra.ComposeStrings
import com.alvatra.GAEvents
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.AppFonts
import com.alvatra.compose.views.AppTheme
import com.alvatra.compose.views.BaseViewModel
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.compose.views.LaunchRetryAction
import com.alvatra.compose.views.shapes
import com.alvatra.compose.views.typography
import com.alvatra.compose.views.widgets.ExpertAsyncImage
import com.alvatra.compose.views.widgets.ExpertButton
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
import com.alvatra.views.composeimpl.screens.ProductFilterValueItem
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.screens.InfographicsImagesScreen
import com.alvatra.views.impl.screens.NotificationCard
import com.alvatra.views.impl.viewmodels.NotificationsViewModel
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl
import coil.compose.AsyncImage
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.material.AnchoredDragScope
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.window.DialogLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.Dp
import androidx.compose.material.BottomNavigationHeight
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.removeData
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.compose.SaveableStateProvider
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.tooling.ComposableInvoker

// Shared two-argument lambda; [kind] selects which body runs.
class DialogContentLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) :
    (Any?, Any?) -> Any? {

    /**
     * Secondary constructor taking the kind first; the Int argument is dropped and the two values
     * are passed on in the same order.
     */
    constructor(kind: Byte, unused: Int, first: Any?, second: Any?) : this(first, second, kind)

    /**
     * For composable kinds p1 is the Composer and p2 the Int changed flags; for the other kinds
     * both carry plain data, and p1 or p2 is left unread in some of them (kind 9 never reads p1).
     * Each branch returns Unit except kind 18, which returns the lazy layout's measure result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These constants are read once per call before the when, whatever the kind, so several
        // branches can share them. Branches that never emit a node still pay for these reads.
        val columnScope = ColumnScopeInstance
        val columnArrangement = Arrangement.Top
        val boxAlignment = Alignment.Center
        val emptySlot = Composer.Empty
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val nodeFactory = ComposeUiNode.Constructor
        // Any kind outside 0 to 28, such as -1 or 29, falls to the else branch, which treats first
        // as a ProductFilterValue and second as a RecomposeScope.
        when (this.kind.toInt()) {
            0 -> {
                // Kinds 0, 27 and 28 share one shape: an AppTheme wraps a composable lambda built
                // from the fragment; only the lambda key and the wrapped body differ.
                val theme = first as Theme
                val fragment = second as AlertAddReviewComposeFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs when the low two bits of the flags are not 2, or when the composer
                // decides it must run anyway. Example: flags 3 gives 3 and 3 = 3, so the first
                // argument is true; flags 2 gives 2, so the first argument is false and flags and
                // 1 is 0, which lets the composer skip.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // composableLambda with tracked set to true keeps one lambda instance per key
                    // in the composition, so the key must not be reused by another lambda in the
                    // same group.
                    compose(composer, 48) { AppTheme(theme, composableLambda(composer, -812607676, true, LambdaDispatcher(1.toByte(), fragment)) as @Composable () -> Unit) }
                } else {
                    // When skipped, the composer keeps what this group emitted last time and no
                    // new content is produced.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Records each drag step. After a call with offset 120f and velocity 3f, dragTo
                // receives both values and the ref holds 120f, so the caller can read the last
                // offset passed.
                val scope = first as AnchoredDragScope
                val ref = second as Ref.FloatRef
                val offset = p1 as Float
                val velocity = p2 as Float
                scope.dragTo(offset, velocity)
                ref.element = offset
                return Unit
            }
            2 -> {
                // p1 is the id handed to the manager, and it is not checked against node.id; the
                // membership test uses node.id only.
                val copy = first as SemanticsNodeCopy
                val manager = second as AndroidContentCaptureManager
                val id = p1 as Int
                val node = p2 as SemanticsNode
                // The manager is called, and a Unit is sent on boundsUpdateChannel, only when the
                // copy's children do not hold the node's id.
                if (!copy.children.contains(node.id)) {
                    manager.updateBuffersOnAppeared(id, node)
                    // trySend does not suspend; its result is ignored, so a send that the channel
                    // does not accept is dropped without an error.
                    manager.boundsUpdateChannel.trySend(Unit)
                }
                return Unit
            }
            3 -> {
                // Unlike the flag-checked kinds there is no shouldExecute test here, so
                // DialogLayout is composed on every call with the same modifier and content.
                val modifier = first as Modifier
                val content = second as (Composer, Int) -> Unit
                val composer = p1 as Composer
                // p2 is ignored here. The flags passed on come only from the constant given to
                // updateChangedFlags. The same holds for kinds 10, 11, 12, 14, 17, 22 and the
                // else branch.
                compose(composer, updateChangedFlags(1)) { DialogLayout(modifier, content as @Composable () -> Unit) }
                return Unit
            }
            4 -> {
                // The colors come from the captured value, while typography and shapes are the
                // shared file-level values, so only the palette varies between callers.
                val colors = first as Colors
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // MaterialTheme provides these values to everything inside the wrapped
                    // content.
                    compose(composer, 432) { MaterialTheme(colors, typography, shapes, content as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // The captured list is only used to find the product's position; the purchase
                // itself goes through the fragment's presenter.
                val list = first as List<*>
                val fragment = second as BaseProductDetailsFragment
                val source = p1 as GAEvents.Source
                val product = p2 as Product
                // indexOf returns -1 when the product is absent, and that -1 is passed unchanged
                // to both handlers below. Example: a list of three products where the product sits
                // second gives index 1.
                val index = list.indexOf(product)
                // The presenter is cast twice; the buy call needs the ProductPresenterImpl type,
                // so any other implementation fails with a ClassCastException here.
                val presenter = fragment.presenter as ProductPresenter<*>
                // Both handlers are built with the same fragment, index and constant before the
                // call, so each receives the position computed above.
                val onCartUpdated = ProductCartUpdateHandler(fragment, index, 2)
                val onRefresh = ProductRefreshAction(fragment, index, 2)
                (presenter as ProductPresenterImpl<*>).buyProduct(source, product, null, false, onCartUpdated, onRefresh)
                return Unit
            }
            6 -> {
                // Picks one of four screens from the view model: a full-size spinner while
                // loading, the content under a dimmed spinner overlay while overlay loading, an
                // error panel with retry when an error is present, or the plain content.
                val viewModel = first as BaseViewModel
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val viewModelImpl = viewModel as BaseViewModelImpl
                    // Both flows are collected on every pass that runs, in this order, so the
                    // composer sees the same call sequence each time. A value that is null or
                    // false counts as not loading because of the == true test.
                    val loading = compose(composer, 0) { viewModelImpl.isLoading.collectAsState() }
                    val overlayLoading = compose(composer, 0) { viewModelImpl.isOverlayLoading.collectAsState() }
                    val modifierCompanion = Modifier
                    val boxScope = BoxScopeInstance
                    val topStart = Alignment.TopStart
                    if (loading.value == true) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching branches removes the previous branch's nodes instead of trying
                        // to reuse them.
                        composer.startReplaceGroup(-781947783)
                        val fillSize = Modifier.fillMaxSize()
                        val policy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val nodeModifier = composer.materialize(fillSize)
                        // Node emission sequence used throughout this file: start a reusable node,
                        // create it when inserting or reuse the existing one otherwise, set
                        // measure policy, composition locals, key hash and modifier, emit
                        // children, then endNode. Dropping or reordering any end call leaves the
                        // composer's groups unbalanced.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        set(composer, policy, setMeasurePolicy)
                        set(composer, localMap, setCompositionLocals)
                        set(composer, keyHash, setCompositeKeyHash)
                        set(composer, nodeModifier, setModifier)
                        // The spinner is centred through the BoxScope align modifier; the content
                        // is not composed in this branch.
                        compose(composer, 0) { CircularProgressIndicator(with(boxScope) { modifierCompanion.align(boxAlignment) }) }
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (overlayLoading.value == true) {
                        composer.startReplaceGroup(-781638155)
                        // The content is emitted before the overlay box, so the box is a later
                        // sibling in the parent and is drawn above it.
                        content.invoke(composer, 0)
                        val background = background(Modifier.fillMaxSize(), Color(1145324612), RectangleShape)
                        // The empty click lambda is remembered with no keys, so it is created once
                        // and reused for the life of this slot.
                        var onClick = composer.rememberedValue()
                        if (onClick === emptySlot) {
                            onClick = {}
                            composer.updateRememberedValue(onClick)
                        }
                        // A clickable with an empty action consumes taps on the overlay, so they
                        // do not reach the content drawn beneath it.
                        val clickable = background.clickable(onClick = onClick as () -> Unit)
                        val policy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val nodeModifier = composer.materialize(clickable)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        set(composer, policy, setMeasurePolicy)
                        set(composer, localMap, setCompositionLocals)
                        set(composer, keyHash, setCompositeKeyHash)
                        set(composer, nodeModifier, setModifier)
                        compose(composer, 0) { CircularProgressIndicator(with(boxScope) { modifierCompanion.align(boxAlignment) }) }
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-781166893)
                        // The error flow is collected only inside this branch, so while either
                        // loading flag is true it is not collected at all.
                        val error = compose(composer, 0) { viewModelImpl.error.collectAsState() }
                        if (error.value != null) {
                            composer.startReplaceGroup(-781042180)
                            val fillSize = Modifier.fillMaxSize()
                            val policy = maybeCachedBoxMeasurePolicy(topStart, false)
                            val keyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val nodeModifier = composer.materialize(fillSize)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            set(composer, policy, setMeasurePolicy)
                            set(composer, localMap, setCompositionLocals)
                            set(composer, keyHash, setCompositeKeyHash)
                            set(composer, nodeModifier, setModifier)
                            // The error column is centred in the box and padded by 12 on every
                            // side.
                            val columnModifier = padding(with(boxScope) { modifierCompanion.align(boxAlignment) }, 12.0f)
                            // The column stacks from the top and centres its children
                            // horizontally.
                            val columnPolicy = compose(composer, 48) { columnMeasurePolicy(columnArrangement, Alignment.CenterHorizontally) }
                            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                            val columnLocalMap = composer.currentCompositionLocalMap
                            val columnNodeModifier = composer.materialize(columnModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            set(composer, columnPolicy, setMeasurePolicy)
                            set(composer, columnLocalMap, setCompositionLocals)
                            set(composer, columnKeyHash, setCompositeKeyHash)
                            set(composer, columnNodeModifier, setModifier)
                            compose(composer, 6) { Text("Error", style = AppFonts.titleStyle) }
                            // The message takes the space left after the title and button, without
                            // being forced to fill it, and scrolls vertically when the text is
                            // taller than that space.
                            val messageModifier = with(columnScope) { padding(modifierCompanion, 0.0f, 5.0f, 0.0f, 0.0f).weight(1f, false) }
                                .verticalScroll(compose(composer, 6) { rememberScrollState() })
                            val exception = error.value as Exception?
                            val message = exception?.message ?: ""
                            compose(composer, 0) { Text(message, messageModifier) }
                            val retryModifier = padding(modifierCompanion, 0.0f, 10.0f, 0.0f, 0.0f)
                            // The retry action is rebuilt whenever a different view model instance
                            // arrives, so it never keeps calling an old instance.
                            val changed = composer.changedInstance(viewModel)
                            var onRetry = composer.rememberedValue()
                            if (changed || onRetry === emptySlot) {
                                onRetry = LaunchRetryAction(viewModel)
                                composer.updateRememberedValue(onRetry)
                            }
                            compose(composer, 805306416) { ExpertButton(onRetry as () -> Unit, retryModifier) { Text(ComposeStrings.BUTTON_RETRY.format()) } }
                            // The first endNode closes the error column and the second closes the
                            // full-size box, mirroring the two starts above.
                            composer.endNode()
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-779643181)
                            content.invoke(composer, 0)
                            composer.endReplaceGroup()
                        }
                        // Closes the outer group opened for the not-loading case; the inner error
                        // or content group was already closed.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val insets = first as WindowInsets
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Full width, padded by the window insets, at least BottomNavigationHeight
                    // tall with no minimum width, and marked as a selectable group for
                    // accessibility.
                    val modifier = Modifier.fillMaxWidth().windowInsetsPadding(insets)
                        .defaultMinSize(Dp.Unspecified, BottomNavigationHeight).selectableGroup()
                    // A row is laid out across the full width under the window insets. Its height
                    // is at least BottomNavigationHeight, and each child is handed RowScopeInstance.
                    val policy = compose(composer, 6) { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, policy, setMeasurePolicy)
                    set(composer, localMap, setCompositionLocals)
                    set(composer, keyHash, setCompositeKeyHash)
                    set(composer, nodeModifier, setModifier)
                    // The children are composed inside the row node, between its start and
                    // endNode.
                    content.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val content = first as ComposableLambda
                val state = second as State<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Reading state.value during composition makes this group recompose when the
                    // state changes. The value must be a Number: an Int 3 is passed as 3.0f,
                    // anything else fails the cast.
                    content.invoke((state.value as Number).toFloat(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Fills an array with context elements in call order. p1 is not read; only the
                // element in p2 is stored.
                val contexts = first as Array<CoroutineContext?>
                val index = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Post-increment stores at the current index, then advances it. Example: with
                // index 0 the element goes to slot 0 and the ref becomes 1; the array must have
                // room for every element or the write throws.
                contexts[index.element++] = element
                return Unit
            }
            10 -> {
                val scope = first as ContextMenuScope
                val colors = second as ContextMenuColors
                val composer = p1 as Composer
                // Calls the member named "Content$foundation" on the scope, passing the colors,
                // the current composer and 0 as flags.
                compose(composer, updateChangedFlags(1)) { callHiddenOn(scope, "Content\$foundation", colors, currentComposer, 0) }
                return Unit
            }
            11 -> {
                val session = first as TextContextMenuSession
                val data = second as TextContextMenuData
                val composer = p1 as Composer
                // Renders the text context-menu dropdown for the captured session and data; p2 is
                // not read.
                compose(composer, updateChangedFlags(1)) { DefaultTextContextMenuDropdown(session, data) }
                return Unit
            }
            12 -> {
                val list = first as List<NavBackStackEntry>
                val collection = second as Collection<NavBackStackEntry>
                val composer = p1 as Composer
                // The list is cast to MutableList so PopulateVisibleList can fill it from the
                // collection; an immutable list instance would fail when written.
                compose(composer, updateChangedFlags(1)) { (list as MutableList<NavBackStackEntry>).PopulateVisibleList(collection) }
                return Unit
            }
            13 -> {
                val destination = first as DialogNavigator.Destination
                val entry = second as NavBackStackEntry
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The value read under the name "content" from the dialog destination is cast
                    // to a composable taking the entry and invoked with it.
                    compose(composer, 0) { (readHidden(destination, "content") as @Composable (NavBackStackEntry) -> Unit)(entry) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val url = first as String?
                val modifier = second as Modifier
                val composer = p1 as Composer
                // The url may be null and is passed to the image unchanged along with the captured
                // modifier.
                compose(composer, updateChangedFlags(49)) { ExpertAsyncImage(url, modifier) }
                return Unit
            }
            15 -> {
                val content = first as ComposableLambda
                val scope = second as RowScope
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Forwards the captured row scope to the content with zero flags, so the
                    // content decides itself whether to skip.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val manager = first as RememberManager
                val writer = second as SlotWriter
                // p1 is the slot index whose data is removed; the order of the checks decides
                // which action a value gets.
                val slot = p1 as Int
                // Reusable holders are skipped; other observers and scopes are released
                if (p2 is ComposeNodeLifecycleCallback) {
                    (manager as RememberEventDispatcher).deactivating(p2)
                } else if (p2 !is ReusableRememberObserverHolder) {
                    // Only these two types have their slot cleared through removeData. A value
                    // that matches none of the four checks is left untouched.
                    if (p2 is RememberObserverHolder) {
                        // The slot is cleared before the observer is reported as forgotten.
                        writer.removeData(slot, p2)
                        (manager as RememberEventDispatcher).forgetting(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        writer.removeData(slot, p2)
                        // The slot is cleared before the scope is released, so the slot no longer
                        // refers to a released scope.
                        p2.release()
                    }
                }
                return Unit
            }
            17 -> {
                val viewModel = first as InfographicsImagesViewModelImplImpl
                val url = second as String?
                val composer = p1 as Composer
                // The url is cast to a non-null String here, so a null url from the caller fails
                // at this cast.
                compose(composer, updateChangedFlags(9)) { InfographicsImagesScreen(viewModel, url as String) }
                return Unit
            }
            18 -> {
                val factory = first as LazyLayoutItemContentFactory
                val policy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // with(policy) makes the policy's measure extension callable on a fresh scope
                // built from the item factory and the subcompose scope; its result is returned as
                // this call's value.
                return with(policy) { LazyLayoutMeasureScopeImpl(factory, scope).measure(constraints) }
            }
            19 -> {
                val typography = first as Typography
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Makes the theme's body1 style the default text style for everything in the
                    // content.
                    compose(composer, 48) { ProvideTextStyle(typography.body1, content as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Shows the selected certificate image with a chip row for choosing among several
                // certificates and a share button below.
                val certificates = first as State<*>
                val viewModel = second as MyProfitViewModelImplImpl
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val start = Alignment.Start
                    val policy = compose(composer, 0) { columnMeasurePolicy(columnArrangement, start) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    val nodeModifier = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, policy, setMeasurePolicy)
                    set(composer, localMap, setCompositionLocals)
                    set(composer, keyHash, setCompositeKeyHash)
                    set(composer, nodeModifier, setModifier)
                    // The factory lambda is remembered once and handed to rememberSaveable with no
                    // inputs, so the selected index starts at 0 and is kept in saved state instead
                    // of being reset on recomposition.
                    val noInputs = arrayOf<Any?>()
                    var initialIndex = composer.rememberedValue()
                    if (initialIndex === emptySlot) {
                        initialIndex = { mutableIntStateOf(0) }
                        composer.updateRememberedValue(initialIndex)
                    }
                    val selectedIndex = compose(composer, 48) {
                        rememberSaveable<MutableIntState>(*noInputs) { (initialIndex as () -> MutableIntState).invoke() }
                    } as MutableIntState
                    // The chip row appears only for two or more certificates.
                    // setAllTimeVariant(true) is called from composition on each pass that takes
                    // this branch.
                    if ((certificates.value as List<*>).size > 1) {
                        // Each pass through this branch calls setAllTimeVariant(true) from
                        // composition.
                        composer.startReplaceGroup(-1698250349)
                        viewModel.setAllTimeVariant(true)
                        // The chip row scrolls horizontally, with 8 of vertical padding and a
                        // 12-wide spacer at each end.
                        val rowModifier = padding(modifierCompanion, 0.0f, 8.0f)
                            .horizontalScroll(compose(composer, 6) { rememberScrollState() })
                        val rowPolicy = compose(composer, 0) { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowNodeModifier = composer.materialize(rowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        set(composer, rowPolicy, setMeasurePolicy)
                        set(composer, rowLocalMap, setCompositionLocals)
                        set(composer, rowKeyHash, setCompositeKeyHash)
                        set(composer, rowNodeModifier, setModifier)
                        compose(composer, 0) { Spacer(width(modifierCompanion, 12.0f)) }
                        // The loop sits in its own group so a change in certificate count only
                        // affects this group.
                        composer.startReplaceGroup(434471730)
                        (certificates.value as Iterable<*>).forEachIndexed { index, item ->
                            val certificate = item as SSProfitCertificate
                            val selected = selectedIndex as SnapshotMutableIntStateImpl
                            val background: Color
                            // The selected chip uses the primary colour and the others use
                            // surface. Each choice has its own group key, so moving the selection
                            // swaps groups rather than reusing them.
                            if (index == selected.intValue) {
                                composer.startReplaceGroup(31088624)
                                background = compose(composer, 0) { MaterialTheme.colors.primary }
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(31090608)
                                background = compose(composer, 0) { MaterialTheme.colors.surface }
                                composer.endReplaceGroup()
                            }
                            val textColor: Color
                            // Text colours follow the same selection test: onPrimary on the
                            // selected chip, onSurface elsewhere.
                            if (index == selected.intValue) {
                                composer.startReplaceGroup(31094898)
                                textColor = compose(composer, 0) { MaterialTheme.colors.onPrimary }
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(31096946)
                                textColor = compose(composer, 0) { MaterialTheme.colors.onSurface }
                                composer.endReplaceGroup()
                            }
                            val name = certificate.name
                            val chipModifier = background(padding(modifierCompanion, 4.0f), background, roundedCornerShape(8.0f))
                            // The click lambda is rebuilt when the state object, the index or the
                            // view model changes, so each chip keeps its own index.
                            val changed = composer.changed(selected) or composer.changed(index) or composer.changedInstance(viewModel)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                // Example: with three certificates, tapping the second chip sets
                                // intValue to 1; on the next pass that chip gets the primary
                                // colour and the image shows the second certificate.
                                onClick = { selected.intValue = index }
                                composer.updateRememberedValue(onClick)
                            }
                            compose(composer, 0) { Text(name, padding(chipModifier.clickable(onClick = onClick as () -> Unit), 8.0f), color = textColor) }
                        }
                        composer.endReplaceGroup()
                        compose(composer, 0) { Spacer(width(modifierCompanion, 12.0f)) }
                        // Closes the chip row node; the enclosing replace group is closed on the
                        // next line.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group structure for the case with one
                        // certificate or none, so switching cases replaces one group with the
                        // other.
                        composer.startReplaceGroup(-1696817498)
                        composer.endReplaceGroup()
                    }
                    val fillWidth = Modifier.fillMaxWidth()
                    val imageModifier = with(columnScope) { fillWidth.weight(1f, true) }
                    val list = certificates.value as List<*>
                    val selected = selectedIndex as SnapshotMutableIntStateImpl
                    // The list must hold an entry at the selected index. With a single certificate
                    // no chips are shown, so the index stays 0 and the first entry is used.
                    compose(composer, 0) {
                        AsyncImage(
                            (list[selected.intValue] as SSProfitCertificate).url,
                            ComposeStrings.CONTENT_DESCRIPTION_CERT_IMAGE.format(),
                            imageModifier
                        )
                    }
                    // Bottom panel with 8 of top padding, drawn on the surface colour with a
                    // 1-high divider line at its top.
                    val panelPadding = padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f)
                    val surface = compose(composer, 0) { MaterialTheme.colors.surface }
                    val rectangle: Shape = RectangleShape
                    val panelModifier = background(panelPadding, surface, rectangle)
                    val panelPolicy = compose(composer, 0) { columnMeasurePolicy(columnArrangement, start) }
                    val panelKeyHash = composer.compositeKeyHashCode.hashCode()
                    val panelLocalMap = composer.currentCompositionLocalMap
                    val panelNodeModifier = composer.materialize(panelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, panelPolicy, setMeasurePolicy)
                    set(composer, panelLocalMap, setCompositionLocals)
                    set(composer, panelKeyHash, setCompositeKeyHash)
                    set(composer, panelNodeModifier, setModifier)
                    compose(composer, 0) { Spacer(background(height(fillWidth, 1.0f), AppColors.divider, rectangle)) }
                    // The share action is rebuilt when the view model, the certificates state or
                    // the index state changes; it reads the list at click time, so it shares the
                    // certificate selected at that moment.
                    val changed = composer.changedInstance(viewModel) or composer.changed(certificates) or composer.changed(selected)
                    var onButtonClick = composer.rememberedValue()
                    if (changed || onButtonClick === emptySlot) {
                        onButtonClick = { viewModel.shareCert((certificates.value as List<*>)[selected.intValue] as SSProfitCertificate) }
                        composer.updateRememberedValue(onButtonClick)
                    }
                    compose(composer, 805306416) { ExpertButton(onButtonClick as () -> Unit, padding(fillWidth, 16.0f)) { Text(ComposeStrings.BUTTON_SHARE.format()) } }
                    // The first endNode closes the bottom panel and the second closes the outer
                    // column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val entry = first as NavBackStackEntry
                val content = second as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The back stack entry is provided as view model store owner, lifecycle owner
                    // and saved-state registry owner, so content inside reads its view models,
                    // lifecycle and saved state from this entry.
                    compose(composer, 8) {
                        CompositionLocalProvider(
                            LocalViewModelStoreOwner provides entry,
                            LocalLifecycleOwner provides entry,
                            LocalSavedStateRegistryOwner provides entry,
                            content = content as @Composable () -> Unit
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val holder = first as SaveableStateHolder
                val content = second as ComposableLambda
                val composer = p1 as Composer
                // The content is wrapped by the holder's SaveableStateProvider and composed
                // without a flag check.
                compose(composer, updateChangedFlags(49)) { holder.SaveableStateProvider(content as @Composable () -> Unit) }
                return Unit
            }
            23 -> {
                val entry = first as NavBackStackEntry
                val scope = second as AnimatedContentScope
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The entry's destination must be a composable destination; its content
                    // receives the animation scope and the entry, in that order.
                    val destination = entry.destination
                    compose(composer, 0) { (readHidden(destination as ComposeNavigator.Destination, "content") as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)(scope, entry) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val coordinator = first as NodeCoordinator
                val drawBlock = second as () -> Unit
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer?
                val layoutNode = coordinator.layoutNode
                // The canvas and layer are stored on the coordinator before the observed call
                // runs. When the node is not placed nothing is drawn and
                // lastLayerDrawingWasSkipped is set to true instead.
                if (layoutNode.isPlaced) {
                    // These fields are set before observeReads runs the block, so the draw block
                    // can read the canvas and layer from the coordinator.
                    coordinator.drawBlockCanvas = canvas
                    coordinator.drawBlockParentLayer = layer
                    val snapshotObserver = layoutNode.requireOwner().snapshotObserver
                    val onCommit = NodeCoordinator.onCommitAffectingLayer
                    // observeReads runs the draw block while recording the state it reads under
                    // the coordinator, so a later change to that state calls
                    // onCommitAffectingLayer for this coordinator.
                    snapshotObserver.observeReads(coordinator, onCommit, drawBlock)
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                return Unit
            }
            25 -> {
                val uiState = first as State<*>
                val viewModel = second as NotificationsViewModel
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Full-size box that centres exactly one of three children: a spinner while
                    // loading, an empty-state column, or the message list.
                    val fillSize = Modifier.fillMaxSize()
                    val policy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(fillSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, policy, setMeasurePolicy)
                    set(composer, localMap, setCompositionLocals)
                    set(composer, keyHash, setCompositeKeyHash)
                    // This node block calls reconcile between setting the key hash and the
                    // modifier, which the other node blocks in this file do not.
                    reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    set(composer, nodeModifier, setModifier)
                    if ((uiState.value as NotificationsUiState).isShowLoading) {
                        composer.startReplaceGroup(-1866680131)
                        compose(composer, 0) { CircularProgressIndicator() }
                        composer.endReplaceGroup()
                    } else {
                        val showEmptyImage = (uiState.value as NotificationsUiState).isShowEmptyImage
                        val centerHorizontally = Alignment.CenterHorizontally
                        if (showEmptyImage) {
                            composer.startReplaceGroup(-1866565369)
                            // The empty-state column centres its image and message on both axes
                            // inside the full-size box.
                            val columnPolicy = compose(composer, 54) { columnMeasurePolicy(Arrangement.Center, centerHorizontally) }
                            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                            val columnLocalMap = composer.currentCompositionLocalMap
                            val columnNodeModifier = composer.materialize(fillSize)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            set(composer, columnPolicy, setMeasurePolicy)
                            set(composer, columnLocalMap, setCompositionLocals)
                            set(composer, columnKeyHash, setCompositeKeyHash)
                            set(composer, columnNodeModifier, setModifier)
                            compose(composer, 56) { Image(painterResource(com.zaldelin.R.drawable.ic_no_notifications), "") }
                            val textModifier = padding(Modifier, 0.0f, 24.0f, 0.0f, 0.0f)
                            val textColor = compose(composer, 0) { MaterialTheme.colors.onBackground }
                            val weight = FontWeight.Bold
                            // The message sits 24 below the image in bold, 17 sp text with a 22 sp
                            // line height, in the onBackground colour.
                            compose(composer, 199728) { Text(ComposeStrings.MESSAGE_NO_ANNOUNCEMENTS.format(), textModifier, color = textColor, fontSize = (17).sp, fontWeight = weight, lineHeight = (22).sp) }
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1865833459)
                            val listState = compose(composer, 0) { rememberLazyListState() }
                            // The list content lambda is rebuilt when the state object or the view
                            // model changes; it reads uiState.value when run, so the list shows
                            // the current messages.
                            val changed = composer.changed(uiState) or composer.changedInstance(viewModel)
                            var listContent = composer.rememberedValue()
                            if (changed || listContent === emptySlot) {
                                listContent = { scope: LazyListScope ->
                                    val state = uiState.value as NotificationsUiState
                                    scope.items(state.messages) { message ->
                                        NotificationCard(message, { viewModel.onMessageClick(it) }, state.dateFormat)
                                    }
                                }
                                composer.updateRememberedValue(listContent)
                            }
                            // The list shares the remembered list state, which the end-of-list
                            // check below also reads.
                            compose(composer, 196608) {
                                LazyColumn(
                                    state = listState,
                                    horizontalAlignment = centerHorizontally,
                                    content = listContent as LazyListScope.() -> Unit
                                )
                            }
                            var reachedEnd = composer.rememberedValue()
                            // Remembered with no keys, so the derived state is built once, around
                            // the list state returned on the first pass; rememberLazyListState
                            // returns that same state on later passes.
                            if (reachedEnd === emptySlot) {
                                reachedEnd = derivedStateOf {
                                    // The end is reached once the last item of the list is visible.
                                    val info = listState.layoutInfo
                                    // Example: with 10 items and the last visible item at index 9
                                    // the result is true; with 0 items it is false even though
                                    // there is no last visible index to compare.
                                    info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
                                }
                                composer.updateRememberedValue(reachedEnd)
                            }
                            // This check runs during composition, so loadList is called again on
                            // every recomposition for as long as both conditions hold.
                            if ((reachedEnd as State<*>).value as Boolean &&
                                (uiState.value as NotificationsUiState).isShowLoadMore
                            ) {
                                (viewModel as NotificationsViewModelImpl).loadList()
                            }
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val className = first as String
                val methodName = second as String
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Invokes a composable found only by class name and method name, passing this
                    // composer.
                    ComposableInvoker.invokeComposable(className, methodName, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val theme = first as Theme
                val fragment = second as ProductFilterPricesComposeFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The theme wraps a lambda keyed by its own constant, with the prices fragment
                    // wrapped in TaggedLambda tag 3.
                    compose(composer, 48) { AppTheme(theme, composableLambda(composer, 1821174442, true, TaggedLambda(3, fragment)) as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val theme = first as Theme
                val fragment = second as ProductFilterValuesComposeFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Same shape as kind 27, but with the values fragment, tag 4 and a different
                    // lambda key.
                    compose(composer, 48) { AppTheme(theme, composableLambda(composer, 239324074, true, TaggedLambda(4, fragment)) as @Composable () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val value = first as ProductFilterValue
                val scope = second as RecomposeScope
                val composer = p1 as Composer
                // The filter value item is composed with the recompose scope taken from second,
                // without a flag check.
                compose(composer, updateChangedFlags(1)) { ProductFilterValueItem(value, scope) }
                return Unit
            }
        }
    }
}
