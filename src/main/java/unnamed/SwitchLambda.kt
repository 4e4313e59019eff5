/*
 * Implements one Function1 whose invoke picks one of thirty small callbacks by kind. Each callback
 * casts target and extra to the values it captured and input to the call's argument. The callbacks
 * include presenter handlers that fill screens or open fragments, Compose helpers (insets, drag
 * scrolling, selection, context menu items, link clipping, placement, transitions) and WorkManager
 * row writes on an SQLiteConnection. No state is kept between calls apart from the three
 * constructor fields. Most branches return Unit, but kind 7 returns a Boolean, kind 27 a row
 * count, and kinds 13, 18–21 and 25 return DisposableEffectResult objects whose dispose undoes
 * their setup.
 */
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.MutableWindowInsets
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.alvatra.BaseApp
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.ServerConfigVariant
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.ContentResponse
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CountryPhoneList
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProvidersResponse
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.presenters.impl.OrderSheetPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.presenters.impl.SplitPresenterImpl
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl
import com.alvatra.presenters.impl.UISystemPresenterImpl
import com.alvatra.presenters.impl.UserBalancePresenterImpl
import com.alvatra.views.composeimpl.fragments.UISystemFragment
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrderSheetFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import com.alvatra.views.impl.fragments.SystemSettingsFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.text.LinkAnnotation
import kotlin.jvm.internal.Ref
import nl.adaptivity.xmlutil.SimpleNamespaceContext

// Several lambda bodies merged into one class; [kind] selects the body that runs.
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Every branch relies on kind matching the runtime types of target, extra and input. A
     * mismatch fails at the first cast of that branch, and any kind outside 0..28 runs the else
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        // Kind 0 handles a country list response: the CountryPhoneList is the element at index 1
        // of the input list, taken through CommonHelpers.getNonNull.
        0 -> {
            val presenter = target as RestorePasswordPresenterImpl
            val ref = extra as Ref.ObjectRef<*>
            val response = CommonHelpers.getNonNull(1, input as List<*>) as CountryPhoneList
            val countries = presenter.countryList
            // Clearing before addAll leaves countryList holding only this response, so a repeated
            // load does not append duplicates.
            countries.clear()
            countries.addAll(response.data)
            var phone: CountryPhone? = presenter.country
            // A preset phone always wins. Otherwise the first entry whose country equals
            // ref.element is used; with no match selectedCountry becomes null.
            if (phone == null) {
                phone = response.data.firstOrNull { cp -> cp.country == ref.element }
            }
            presenter.selectedCountry = phone
            (presenter.view as RestorePasswordFragment).setupAdapters()
            Unit
        }
        // Kind 1 stores extra minus input in the scaffold's insets. exclude clamps each side at
        // zero: a bottom of 80 in extra and 48 in input gives 32, and an input bottom of 100 gives
        // 0.
        1 -> {
            val scaffold = target as MutableWindowInsets
            val local = extra as WindowInsets
            val local2 = input as WindowInsets
            val combined = local.exclude(local2)
            scaffold.insets = combined
            Unit
        }
        // Kind 2 turns a drag delta into a nested scroll that may overscroll, tagged as user
        // input.
        2 -> {
            val scope = target as NestedScrollScope
            val logic = extra as ScrollingLogic
            val delta = input as DragEvent.DragDelta
            // An indirect pointer event reverses the direction of the whole scaled offset.
            val sign = if (delta.isIndirectPointerEvent) -1.0f else 1.0f
            val raw = delta.delta
            // Only the axis of the logic's orientation is kept before the sign is applied. A
            // horizontal drag of (10, 4) from an indirect pointer becomes (-10, 0), and a vertical
            // drag of (10, 4) from a direct pointer becomes (0, 4).
            val scaled = (if (logic.orientation == Orientation.Horizontal) raw.copy(y = 0.0f) else raw.copy(x = 0.0f)) * sign
            scope.scrollByWithOverscroll(scaled, NestedScrollSource.UserInput)
            Unit
        }
        // Kind 3 writes the selection to the manager before calling the callback, so a callback
        // that reads manager.selection already sees the new value. A null selection is stored and
        // passed on the same way.
        3 -> {
            val manager = target as SelectionManager
            val onSelectionChange = extra as (Any?) -> Any?
            val selection = input as Selection?
            manager.selection = selection
            onSelectionChange.invoke(selection)
            Unit
        }
        // Kind 4 fills a text context menu in a fixed order: separator, Copy if allowed, Select
        // all if not everything is selected, separator.
        4 -> {
            val manager = target as SelectionManager
            val context = extra as Context
            val scope = input as TextContextMenuBuilderScope
            scope.separator()
            val items = scope.components
            TextContextMenuItems.Autofill
            val canCopy = manager.canCopy()
            val resources = context.resources
            val copyClick: (TextContextMenuSession) -> Unit = { session -> manager.copy(); session.close() }
            // The click object is built either way; the Copy item is added only when canCopy()
            // is true.
            if (canCopy) {
                val label = resources.getString(android.R.string.copy)
                val key = TextContextMenuKeys.CopyKey
                items.add(TextContextMenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
            }
            TextContextMenuItems.Autofill
            val registrar = manager.selectionRegistrar
            // The loop below walks the selectables in the order returned by the registrar's sort
            // for the container coordinates.
            val selectables = registrar.sort(manager.requireContainerCoordinates())
            // "Select all" is offered unless every non-empty selectable is fully selected.
            var isAllSelected = true
            for (index in 0 until selectables.size) {
                val delegate = selectables[index] as MultiWidgetSelectionDelegate
                val text = delegate.getText()
                // Selectables with empty text are skipped, so a selection made only of empty texts
                // counts as all selected and Select all is not offered.
                if (text.text.length != 0) {
                    val selection = registrar.subselections[delegate.selectableId]
                    // A selectable counts as fully selected when its span length equals its text
                    // length, in either direction. For "hello", start 0 and end 5 match, and so do
                    // start 5 and end 0. A span from 1 to 5 gives 4, so Select all is shown. A
                    // missing subselection also shows it.
                    if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length) {
                        isAllSelected = false
                        break
                    }
                }
            }
            // Select all keeps the menu open while the toolbar shows in touch mode.
            val resources2 = context.resources
            val selectAllClick: (TextContextMenuSession) -> Unit = { session ->
                manager.selectAll()
                if (!manager.showToolbar || !manager.isInTouchMode) session.close()
            }
            if (!isAllSelected) {
                val label2 = resources2.getString(android.R.string.selectAll)
                val key2 = TextContextMenuKeys.SelectAllKey
                items.add(TextContextMenuItem(key2, label2, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
            }
            scope.separator()
            Unit
        }
        // Kind 5 stores the new text in the state before notifying onValueChange, so a listener
        // that reads the state gets the same string.
        5 -> {
            val onValueChange = target as (Any?) -> Any?
            val state = extra as MutableState<String>
            val value = input as String
            state.value = value
            onValueChange.invoke(value)
            Unit
        }
        // Kind 6 registers one lazy list item per entry. Each item is drawn by a ScreenComposable
        // built from the entries, the click callback and tag 2. An empty list registers no items.
        6 -> {
            val entries = target as List<*>
            val onItemClick = extra as (Any?) -> Any?
            val scope = input as LazyListScope
            val count = entries.size
            val content = ScreenComposable(entries, onItemClick, 2)
            @Suppress("UNCHECKED_CAST")
            scope.items(count, itemContent = ComposableLambdaImpl(-1816273931, true, content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            Unit
        }
        7 -> {
            // Kind 7 compares the prefix found at the input index with the captured prefix string.
            val attrName = target as SimpleNamespaceContext
            val prefix = extra as String
            // Returns a Boolean rather than Unit: whether the prefix at index input equals prefix.
            attrName.getPrefix(input as Int) == prefix
        }
        // Kind 8 opens an order sheet for the given order with the favorite codes received as
        // input.
        8 -> {
            val presenter = target as SplitPresenterImpl
            val order = extra as Order
            val favoriteCodes = input as FavoriteCodes
            val label = presenter.getString(com.zaldelin.R.string.label_delivery)
            // The title is the delivery label, a space, and the order id plus one. Order id 0
            // gives "<label> 1", and id 2 gives "<label> 3".
            val title = StringBuilder(label).append(' ').append(order.id.toInt() + 1).toString()
            presenter.navigationPresenter
            val view = presenter.view
            GAEvents.Source.ArticlesListAdd
            val dateFormats = presenter.dateFormats
            val sheetPresenter = OrderSheetPresenterImpl(view, order, title, dateFormats, favoriteCodes)
            val fragment = OrderSheetFragment()
            // The sheet presenter is attached to the fragment before the fragment is shown as a
            // bottom sheet by the presenter's base view.
            fragment.setPresenter(sheetPresenter)
            (sheetPresenter.baseView as BaseFragment<*>).showBottomSheet(fragment)
            Unit
        }
        // Kind 9 inserts one SystemIdInfo row through the DAO's insert adapter on the connection
        // given as input.
        9 -> {
            val dao = target as SystemIdInfoDao_Impl
            val info = extra as SystemIdInfo
            val connection = input as SQLiteConnection
            dao.__insertAdapterOfSystemIdInfo.insert(connection, info)
            Unit
        }
        // Kind 10 fills the system settings screen from the input list. Indices 0–2 hold the three
        // info texts and indices 3 and 4 hold the gate and partner URLs shown in the edit fields.
        10 -> {
            val presenter = target as SystemSettingsPresenterImpl
            val data = extra as LinkedHashMap<*, *>
            val response = input as List<*>
            val view = presenter.view as SystemSettingsFragment
            val gateUrl = response[3] as String
            val partnerUrl = response[4] as String
            val variant = ServerConfigVariant(gateUrl, partnerUrl)
            // The map is a LinkedHashMap, so names keep its insertion order, and that order
            // becomes the spinner order.
            val names = ArrayList<String>(data.size)
            for (entry in data.entries) {
                names.add(entry.key as String)
            }
            val variants = ArrayList<ServerConfigVariant>(data.size)
            for (entry in data.entries) {
                variants.add(entry.value as ServerConfigVariant)
            }
            view.binding.etGateUrl.setText(variant.gateUrl)
            view.binding.etPartnerUrl.setText(variant.partnerUrl)
            val activity = view.requireActivity()
            // A "---" entry always comes first. Keys "a" and "b" give the spinner items ["---",
            // "a", "b"], and an empty map leaves only "---".
            val spinnerItems = listOf("---") + names
            val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, spinnerItems)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            view.binding.etEditableValue
                .setText((view.requirePresenter() as SystemSettingsPresenterImpl).editableValue.toString())
            view.binding.etEditableValue.setOnEditorActionListener(EditorActionDispatcher(7, view))
            view.binding.spServerConfig
                .also { view.setServers(data as Map<String, ServerConfigVariant>) }
            view.binding.spServerConfig.setAdapter(adapter)
            // The six switches each mirror the boolean option with the same position in the
            // presenter, read again through requirePresenter.
            view.binding.swFirstOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).firstOption)
            view.binding.swSecondOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).secondOption)
            view.binding.swThirdOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).thirdOption)
            view.binding.swFourthOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).fourthOption)
            view.binding.swFifthOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).fifthOption)
            view.binding.swSixthOption
                .setChecked((view.requirePresenter() as SystemSettingsPresenterImpl).sixthOption)
            // Exactly one map provider radio button is checked, chosen by the presenter's
            // useGoogleMaps flag.
            val mapButtonId = if ((view.requirePresenter() as SystemSettingsPresenterImpl).useGoogleMaps)
                com.zaldelin.R.id.rb_map_google else com.zaldelin.R.id.rb_map_yandex
            view.binding.rgMapProvider.check(mapButtonId)
            val versionView = presenter.view as SystemSettingsFragment
            BaseApp.getInstance()
            versionView.binding.tvVersion.setText("v: R4.33.0.716)")
            val firstInfoView = presenter.view as SystemSettingsFragment
            // The info texts come from indices 0, 1 and 2 of the response. A shorter list fails
            // here, after the earlier fields have already been set.
            val firstInfo = response[0] as String
            firstInfoView.binding.tvFirstInfo.setText(firstInfo)
            val secondInfoView = presenter.view as SystemSettingsFragment
            val secondInfo = response[1] as String
            secondInfoView.binding.tvSecondInfo.setText(secondInfo)
            val thirdInfoView = presenter.view as SystemSettingsFragment
            val thirdInfo = response[2] as String
            thirdInfoView.binding.tvThirdInfo.setText(thirdInfo)
            Unit
        }
        // Kind 11 opens a simple web view titled with extra. It uses the ContentResponse at index
        // 0 (through getNonNull) and the string at index 1 as the parameter.
        11 -> {
            val presenter = target as SystemSettingsPresenterImpl
            val title = extra as String
            val response = input as List<*>
            val result = CommonHelpers.getNonNull(0, response) as ContentResponse
            val param = response[1] as String
            val template = result.template
            // A null, empty or whitespace-only template opens nothing, and the branch still
            // returns Unit.
            if (!template.isNullOrBlank()) {
                (presenter.navigationPresenter as MainActivity).openSimpleWebView(title, param, template)
            }
            Unit
        }
        // Kind 12 is a traversal visitor over context menu data nodes. The consumer receives each
        // matching node's builder.
        12 -> {
            val consumer = target as (Any?) -> Any?
            val node = input as TraversableNode
            var result: Any? = null
            // Returns true after passing the node's builder to the consumer. Any other node type is
            // handed to Errors.illegalState.
            if (node is AddTextContextMenuDataComponentsNode) {
                consumer.invoke(node.builder)
                result = true
            } else {
                Errors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            result
        }
        13 -> {
            // Kind 13 captures the pressed state and the interaction source for the disposable
            // effect built below.
            val pressed = target as MutableState<PressInteraction.Press?>
            val source = extra as MutableInteractionSource?
            // On dispose a press still in progress is cancelled and forgotten.
            object : DisposableEffectResult {
                override fun dispose() {
                    // The press is read once through let. If source is null no Cancel is emitted,
                    // but the stored press is still cleared.
                    pressed.value?.let { press ->
                        source?.tryEmit(PressInteraction.Cancel(press))
                        pressed.value = null
                    }
                }
            }
        }
        // Kind 14 clips a graphics layer to the outline of one link's visible text, so drawing for
        // the link stays inside its glyph area.
        14 -> {
            val linkScope = target as TextLinkScope
            val range = extra as AnnotatedString.Range<*>
            val scope = input as GraphicsLayerScope
            val text = linkScope.text
            val layoutResult = linkScope.textLayoutResult
            val layoutText = layoutResult?.layoutInput?.text
            var path: androidx.compose.ui.graphics.Path? = null
            // A path is built only when the current layout result belongs to the scope's text.
            // Otherwise path stays null and the layer's shape and clip are left untouched.
            if (text == layoutText) {
                val textLayoutResult = linkScope.textLayoutResult
                if (textLayoutResult != null) {
                    val multiParagraph = textLayoutResult.multiParagraph
                    // calculateVisibleLinkRange can return null. In that case no path is built and
                    // the layer keeps its shape and clip.
                    val clipped = linkScope.calculateVisibleLinkRange(range as AnnotatedString.Range<LinkAnnotation>, textLayoutResult)
                    if (clipped != null) {
                        val last = clipped.end
                        val first = clipped.start
                        // The path covers the characters from first up to, but not including,
                        // last.
                        val linkPath = textLayoutResult.getPathForRange(first, last)
                        val firstBox = textLayoutResult.getBoundingBox(first)
                        // End offsets are exclusive, so the box of the final character is at last
                        // - 1.
                        val lastIndex = last - 1
                        val lastBox = textLayoutResult.getBoundingBox(lastIndex)
                        // left is the smaller of the two boxes' left edges only when both ends are
                        // on the same line; otherwise it is 0.
                        val left = if (multiParagraph.getLineForOffset(first) == multiParagraph.getLineForOffset(lastIndex)) Math.min(lastBox.left, firstBox.left) else 0.0f
                        val top = firstBox.top
                        // Moves the path by the negated (left, top) offset.
                        linkPath.translate(Offset(((left.toRawBits().toLong() shl 32)
                                or (0xffffffffL and top.toRawBits().toLong())) xor 0x8000000080000000uL.toLong()))
                        path = linkPath
                    }
                }
            }
            // The shape ignores size, layout direction and density: its outline is always this
            // path.
            val shape = path?.let {
                object : Shape {
                    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) = Outline.Generic(it)
                }
            }
            if (shape != null) {
                val layerScope = scope as ReusableGraphicsLayerScope
                layerScope.shape = shape
                layerScope.clip = true
            }
            Unit
        }
        // Kind 15 places two lists of pairs in the given placement scope. Pairs in the first list
        // carry a fixed IntOffset. Pairs in the second list carry a nullable position function,
        // and a null function places at IntOffset.Zero. Each list is placed in order, and a null
        // list is skipped.
        15 -> {
            val first = target as List<Pair<*, *>>?
            val last = extra as List<Pair<*, *>>?
            val layer = input as Placeable.PlacementScope
            if (first != null) {
                for (index in 0 until first.size) {
                    val p = first[index]
                    with(layer) { (p.first as Placeable).place(p.second as IntOffset) }
                }
            }
            if (last != null) {
                for (index in 0 until last.size) {
                    val p = last[index]
                    val placeable = p.first as Placeable
                    val position = p.second as (() -> Any?)?
                    with(layer) { placeable.place(if (position != null) position.invoke() as IntOffset else IntOffset.Zero) }
                }
            }
            Unit
        }
        // Kind 16 refreshes one product row with a cart animation payload. It only does so while
        // the view is attached and the product is found in the adapter's current list.
        16 -> {
            val fragment = target as TopCategoriesFragment
            val product = extra as Product
            if (fragment.isViewAttached()) {
                // indexOf compares with equals and returns the first match. A null adapter or list
                // gives -1 and nothing is notified.
                val indexOf = fragment.productsAdapter?.currentList?.indexOf(product) ?: -1
                if (indexOf != -1) {
                    val adapter = fragment.productsAdapter
                    if (adapter != null) {
                        // The adapter's local cart is copied from the presenter before the row is
                        // notified, so the rebound row reads the updated cart.
                        adapter.localCart = (fragment.requirePresenter() as ProductPresenterImpl<*>).localCart
                    }
                    fragment.productsAdapter?.notifyItemChanged(indexOf, ProductUpdateType.CART_ANIMATION)
                }
            }
            Unit
        }
        // Kind 17 asks the main activity to show the categories screen with the captured item
        // list. This requires navigationPresenter to be a MainActivity.
        17 -> {
            val presenter = target as TopCategoriesPresenterImpl
            val items = extra as List<*>
            val flag = input as Boolean
            (presenter.navigationPresenter as MainActivity).showScreenCategories(items)
            Unit
        }
        // Kind 18 adds the animation to the transition when the effect starts. Its dispose removes
        // the same animation, so each add is paired with one remove.
        18 -> {
            val transition = target as Transition<Any?>
            val animation = extra as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
            transition.addAnimation(animation)
            object : DisposableEffectResult {
                override fun dispose() = transition.removeAnimation(animation)
            }
        }
        // Kind 19 captures the thread that runs this effect and builds a snapshot observer tied to
        // that thread.
        19 -> {
            val state = target as TransitionState<*>
            val clock = extra as CoroutineScope
            val thread = Thread.currentThread()
            // Changes on this thread run at once; others are handed to the clock's scope.
            val observer = SnapshotStateObserver { block ->
                if (Thread.currentThread() == thread) block() else clock.launch { block() }
            }
            (state as SeekableTransitionState<*>).snapshotStateObserver = observer
            // Dispose detaches the observer by setting it to null.
            object : DisposableEffectResult {
                override fun dispose() {
                    state.snapshotStateObserver = null
                }
            }
        }
        // Kind 20 adds a child transition now and removes the same instance on dispose.
        20 -> {
            val transition = target as Transition<Any?>
            val instance = extra as Transition<*>
            transition.addTransition(instance)
            object : DisposableEffectResult {
                override fun dispose() {
                    transition.removeTransition(instance)
                }
            }
        }
        // Kind 21 adds nothing. Its effect only removes the deferred animation from the transition
        // when disposed.
        21 -> {
            val transition = target as Transition<Any?>
            val animation = extra as Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
            object : DisposableEffectResult {
                override fun dispose() = transition.removeAnimation(animation)
            }
        }
        // Kind 22 sets the fragment's ComposeView content to a UISystemLambda built from the theme
        // and fragment with tag 0. That lambda is invoked with the current composer and 0.
        22 -> {
            val presenter = target as UISystemPresenterImpl
            val theme = extra as Theme
            val fragment = presenter.view as UISystemFragment
            val composeView = fragment.binding.composeView
            val content = UISystemLambda(theme, fragment, 0)
            composeView.setContent { content.invoke(currentComposer, 0) }
            Unit
        }
        23 -> {
            // Kind 23 hands the accumulated scroll delta to the captured block.
            val animationState = target as UpdatableAnimationState
            val setLastDeltaConsumedBlock = extra as (Any?) -> Any?
            val lastDeltaConsumed = animationState.value
            // The accumulated value is reset before the block runs, so the block receives it
            // exactly once. For example, 3.5f is passed and the value left at 0f, even if the
            // block reads it again.
            animationState.value = 0.0f
            setLastDeltaConsumedBlock.invoke(lastDeltaConsumed)
            Unit
        }
        // Kind 24 handles a providers response. The progress indicator is hidden first, whatever
        // the outcome.
        24 -> {
            val presenter = target as UserBalancePresenterImpl
            val ref = extra as Ref.ObjectRef<*>
            val response = input as ProvidersResponse
            val activity = (presenter.view as BaseFragment<*>).baseActivity
            activity?.setProgressVisible(false, true)
            // With no providers, the UrlConfig held in ref is opened with openBlog. If ref holds
            // null, nothing else happens.
            if (response.data.isEmpty()) {
                val urlConfig = ref.element as UrlConfig?
                if (urlConfig != null) {
                    IntentUtils.openBlog(urlConfig)
                }
            } else {
                val navigation = presenter.navigationPresenter
                val paymentSystems = response.data
                val simpleName = presenter.view.javaClass.simpleName
                val mainActivity = navigation as MainActivity
                // With providers, a refill types screen is shown. It is given the providers and
                // the simple class name of the current view.
                val refillPresenter = RefillTypesPresenterImpl(paymentSystems, simpleName)
                val fragment = RefillTypesFragment()
                fragment.setPresenter(refillPresenter)
                mainActivity.showFragment(fragment)
            }
            Unit
        }
        25 -> {
            // Kind 25 increments the holder's accessor count for the view when the effect starts
            // and decrements it on dispose. Each start therefore has exactly one matching release.
            val holder = target as WindowInsetsHolder
            val view = extra as View
            holder.incrementAccessors(view)
            object : DisposableEffectResult {
                override fun dispose() = holder.decrementAccessors(view)
            }
        }
        // Kind 26 inserts one WorkName row through the DAO's insert adapter on the given
        // connection.
        26 -> {
            val dao = target as WorkNameDao_Impl
            val name = extra as WorkName
            val connection = input as SQLiteConnection
            dao.__insertAdapterOfWorkName.insert(connection, name)
            Unit
        }
        // Kind 27 sets a work spec's state and returns the number of rows changed. The result is 0
        // when no row has that id.
        27 -> {
            val state = target as WorkInfo.State
            val workSpecId = extra as String
            val connection = input as SQLiteConnection
            val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
            val changedRows: Int
            try {
                // Parameter indices are 1-based and follow the order of the placeholders: state
                // first, then id. The state is stored as the integer from stateToInt.
                statement.bindInt(1, WorkTypeConverters.stateToInt(state))
                statement.bindText(2, workSpecId)
                statement.step()
                changedRows = getTotalChangedRows(connection)
            } finally {
                // The statement is closed even if binding or stepping throws. In that case the
                // exception propagates and no count is returned.
                statement.close()
            }
            changedRows
        }
        // Kind 28 writes serialized output data to a work spec row. Unlike kind 27 it returns
        // Unit, so no row count is reported.
        28 -> {
            val data = target as Data
            val workSpecId = extra as String
            val connection = input as SQLiteConnection
            val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                // toByteArrayInternalV1 turns data into the bytes stored in the output column.
                statement.bindBlob(1, Data.toByteArrayInternalV1(data))
                statement.bindText(2, workSpecId)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        else -> {
            // The else branch inserts one WorkTag row through the DAO's insert adapter on the
            // given connection.
            val dao = target as WorkTagDao_Impl
            val tag = extra as WorkTag
            val connection = input as SQLiteConnection
            dao.__insertAdapterOfWorkTag.insert(connection, tag)
            Unit
        }
    }
}
