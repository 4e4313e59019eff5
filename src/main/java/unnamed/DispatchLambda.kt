/*
 * Packs many unrelated callbacks into one function object: the byte kind picks a branch in invoke,
 * target is the object that branch works on, and p1 is the one argument the caller passes in. Each
 * branch casts both values to the types it expects, so a target or argument of the wrong type for
 * its kind throws ClassCastException at the cast. Most branches change state on target, its
 * presenter or its view and return Unit. A few return a computed value: a typeface, a log string,
 * a boolean, a traversal action, a view tag or a pixel size. Kind 19 builds a new instance of
 * itself to recurse through drag-and-drop nodes, and any kind without its own branch falls to the
 * vector-group branch.
 */
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class, androidx.compose.ui.platform.ExperimentalComposeViewContextApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import android.view.View
import androidx.compose.foundation.GestureConnection
import androidx.compose.material.DrawerState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.read
import androidx.compose.runtime.LocalHostDefaultProvider
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ViewTreeHostDefaultKey
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer
import androidx.compose.ui.platform.ViewTreeHostDefaultProvider
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.core.view.isVisible
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.StorageConnection
import androidx.sqlite.SQLiteConnection

import com.alvatra.GAEvents
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter
import com.alvatra.presenters.impl.DocumentPickMode
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.models.contract.data.gate.ConsInStructureResponse
import com.alvatra.models.contract.data.gate.ConsParent
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.DocumentListItem
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.PointsResponse
import com.alvatra.models.contract.data.gate.education.CourseCertificate
import com.alvatra.models.contract.data.getDate
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.presenters.contract.DocumentPickPresenter
import com.alvatra.presenters.impl.ConsultantPresenterImpl
import com.alvatra.presenters.impl.CountriesCodesPresenterImpl
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl
import com.alvatra.presenters.impl.DocumentFormPresenterImpl
import com.alvatra.presenters.impl.DocumentPickPresenterImpl
import com.alvatra.presenters.impl.DocumentsListPresenterImpl
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ConsultantFragment
import com.alvatra.views.impl.fragments.CountriesCodesFragment
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.DeliveryPointsListFragment
import com.alvatra.views.impl.fragments.DocumentFormFragment
import com.alvatra.views.impl.fragments.DocumentPickFragment
import com.alvatra.views.impl.fragments.DocumentsListFragment
import com.alvatra.views.impl.fragments.MessengerListSheetFragment
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer

import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Callable

import kotlinx.coroutines.channels.SendChannel

import nl.adaptivity.xmlutil.SimpleNamespaceContext
import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

import okhttp3.internal.cache.DiskLruCache

/**
 * Kinds 0 through 28 each have a branch. Any other byte value, including negative ones, reaches
 * the else branch. Neither field changes after construction, so one instance always runs the same
 * branch.
 */
class DispatchLambda (
    val kind: Byte,
    val target: Any?) : (Any?) -> Any? {

    /**
     * Builds a kind 23 instance whose target is the given command, so a later invoke can mark that
     * exact command in its output.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(23, command)

    /**
     * Each branch first casts target and p1 with as, which smart-casts them for the rest of the
     * branch. Every explicit branch returns from inside the when; only the else branch falls
     * through to the final return.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            25 -> {
                target as FontFamilyResolverImpl
                p1 as TypefaceRequest
                // Resolves a copy of the request whose first argument is replaced by null, keeping
                // weight, style, synthesis and cache key. The cast to TypefaceResult.Immutable
                // throws if the resolver hands back any other result kind, and the unwrapped value
                // is returned.
                return (target.resolve(TypefaceRequest(
                    null,
                    p1.fontWeight,
                    p1.fontStyle,
                    p1.fontSynthesis,
                    p1.resourceLoaderCacheKey)
                ) as TypefaceResult.Immutable).value
            }
            23 -> {
                target as EditCommand
                p1 as EditCommand

                // Compares by identity, not equality. Only the command this instance was built
                // with gets the " > " marker; an equal but distinct command gets three spaces.
                val head = if (target === p1) " > " else "   "

                // Commands that carry text print only its length and the cursor position, never
                // the text itself. For example, committing "abc" with cursor 1 gives
                // "CommitTextCommand(text.length=3, newCursorPosition=1)".
                val str2 = when (p1) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(" +
                        "text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"
                    }

                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(" +
                        "text.length=${p1.annotatedString.text.length}, newCursorPosition=${p1.newCursorPosition})"
                    }

                    is SetComposingRegionCommand -> {
                        p1.toString()
                    }

                    is DeleteSurroundingTextCommand -> {
                        p1.toString()
                    }

                    is DeleteSurroundingTextInCodePointsCommand -> {
                        p1.toString()
                    }

                    is SetSelectionCommand -> {
                        p1.toString()
                    }

                    is FinishComposingTextCommand -> {
                        "FinishComposingTextCommand()"
                    }

                    is DeleteAllCommand -> {
                        "DeleteAllCommand()"
                    }

                    else -> {
                        // simpleName is null for anonymous classes, so a placeholder name stands
                        // in for it.
                        val clsName = p1::class.simpleName ?: "{anonymous EditCommand}"

                        "Unknown EditCommand: $clsName"
                    }
                }

                // The result is always the marker plus the description. For example, a
                // DeleteAllCommand that is not the target gives "   DeleteAllCommand()".
                return head + str2
            }

            26 -> {
                target as FragmentNamespaceContext
                p1 as String
                val nsArray: SimpleNamespaceContext = target.delegate
                // The buffer holds two slots per entry, so size 6 gives indices 0..2; lastOrNull
                // picks the highest matching index.
                val idx = (0 until nsArray.buffer.size / 2).lastOrNull { p1 == nsArray.getPrefix(it) }

                // False only when some index matches and its namespace is non-null; no match
                // yields true.
                return if (idx?.let { nsArray.getNamespaceURI(it) } != null) false else true
            }

            28 -> {
                // Kind 28 draws the layer's content into the given draw scope.
                target as GraphicsLayerOwnerLayer
                p1 as DrawScope

                // The canvas is taken before invoking the draw block; when it is null nothing is
                // drawn.
                val canvas = p1.drawContext.canvas

                // The safe call skips its arguments when drawBlock is null. In that case the !! on
                // graphicsLayer is never evaluated.
                target.drawBlock?.invoke(canvas, p1.drawContext.graphicsLayer!!)

                return Unit
            }

            3 -> {
                target as ConsultantPresenterImpl
                // Element 0 of the result list is taken through CommonHelpers.getNonNull and cast
                // to the structure response.
                val response = CommonHelpers.getNonNull(0, p1 as List<*>) as ConsInStructureResponse

                // Both dates are converted with the short date format chosen by the presenter's
                // usCountry before title is stored, so the stored title already holds the
                // converted fields.
                response.rcpTitle?.also { title ->
                    with(FormatUtils) {
                        title.correctRegDate = getDate(dateTimeFormat, getShortDateFormat(target.usCountry), title.regDate)
                        title.correctBirthDate = getDate(dateTimeFormat, getShortDateFormat(target.usCountry), title.birthDate)
                    }
                }

                // title is assigned even when rcpTitle is null, which clears an earlier title.
                // Parents, by contrast, are appended to results and never replace entries already
                // there.
                target.title = response.rcpTitle
                response.parents?.also {
                    target.results.addAll(it)
                }

                (target.view as ConsultantFragment).updateAdapters()

                return Unit
            }

            2 -> {
                target as ConsultantFragment
                p1 as ConsParent

                // The bottom sheet opens only when both phone and fullName are non-null; otherwise
                // the tap does nothing.
                p1.phone?.also { tel ->
                    p1.fullName?.also { name ->
                        val hostActivity = (target.requirePresenter() as ConsultantPresenterImpl).navigationPresenter as MainActivity

                        // Each tap creates a new presenter and fragment carrying the name and
                        // phone.
                        val childPresenter = MessengerListSheetPresenterImpl(name, tel)
                        val childFragment: MessengerListSheetFragment = MessengerListSheetFragment().apply {
                            setPresenter(childPresenter)
                        }

                        target.showBottomSheet(childFragment)
                    }
                }

                return Unit
            }

            16 -> {
                target as DocumentPickFragment
                p1 as Int

                with(target.requirePresenter() as DocumentPickPresenterImpl) {
                    // mode picks both the action name and the list to read. getOrNull turns an
                    // out-of-range position into null, so no result is published for it.
                    val (action, data) = when (mode) {
                        DocumentPickMode.COUNTRY -> {
                            ScreenAction.Action.DOCUMENT_PICK_COUNTRY to countries.getOrNull(p1)
                        }

                        DocumentPickMode.KIND -> {
                            ScreenAction.Action.DOCUMENT_PICK_KIND to documentKinds.getOrNull(p1)
                        }
                    }

                    // A null entry also skips both steps. The result is published under the
                    // action's name before exitScreen runs.
                    if (data != null) {
                        (view as BaseFragment<*>).publishResult(serializableToBundle(data as Serializable), action.name)

                        (navigationPresenter as BaseActivity).exitScreen()
                    }
                }

                return Unit
            }

            17 -> {
                target as DocumentPickPresenterImpl
                p1 as List<com.alvatra.presenters.contract.DocumentPickItem>

                // initialList is stored first because the view reads it back through its presenter
                // below.
                target.initialList = p1

                with(target.view as DocumentPickFragment) {
                    val list = (requirePresenter() as DocumentPickPresenterImpl).initialList
                    // The two isVisible assignments are opposite, so exactly one of the recycler
                    // and the empty container is visible.
                    val emptyState = list.isEmpty()
                    binding.recyclerView.isVisible = !emptyState
                    binding.emptyContainer.isVisible = emptyState
                    // The adapter receives the same list, with a StatelessCallback of kind 7 as
                    // its callback.
                    pickAdapter.submitListWithCallback((requirePresenter() as DocumentPickPresenterImpl).initialList, StatelessCallback(7))
                }

                return Unit
            }

            8 -> {
                target as DeliveryAddressNewPointFragment
                p1 as Carrier

                (target.requirePresenter() as DeliveryAddressNewPointPresenterImpl).carriers.find { it.isChecked }?.also {
                    it.isChecked = false

                    val wasIndex = (target.requirePresenter() as DeliveryAddressNewPointPresenterImpl).carriers.indexOf(it)
                    target.carrierAdapter.notifyItemChanged(wasIndex, true)
                }

                p1.isChecked = true

                val newIndex = (target.requirePresenter() as DeliveryAddressNewPointPresenterImpl).carriers.indexOf(p1)
                target.carrierAdapter.notifyItemChanged(newIndex, true)

                (target.requirePresenter() as DeliveryAddressNewPointPresenterImpl).selectCarrier(p1)

                // The keyboard is hidden only after selectCarrier has run. baseActivity!! throws
                // if the fragment has no activity.
                target.baseActivity!!.hideKeyboard()

                return Unit
            }

            15 -> {
                target as DocumentFormFragment
                p1 as Int

                // p1 indexes a combined list: saved attachments first, then pending scans. With 3
                // attachments, position 1 removes attachment 1, while position 4 maps to pending
                // scan 1.
                val filesCount = (target.requirePresenter() as DocumentFormPresenterImpl).attachments.size

                if (p1 < filesCount) {
                    (target.requirePresenter() as DocumentFormPresenterImpl).also {
                        // Saved attachments are removed only in EDIT mode and only for an in-range
                        // index. In any other mode the tap is ignored and nothing is refreshed.
                        if (it.mode == DocumentFormMode.EDIT && p1 >= 0 && p1 < it.attachments.size) {
                            it.attachments.removeAt(p1)

                            (it.view as DocumentFormFragment).updateScanList()
                            (it.view as DocumentFormFragment).setSaveEnabled(it.hasChanges())
                        }
                    }
                } else {
                    val pendingNumber = p1 - filesCount

                    (target.requirePresenter() as DocumentFormPresenterImpl).also {
                        // Out-of-range pending positions are ignored. A valid one is removed from
                        // the list first and then deleted from disk.
                        if (pendingNumber >= 0 && pendingNumber < it.getPendingScans().size) {
                            val file = it.getPendingScans().removeAt(pendingNumber)

                            // Both branches then rebuild the scan list and set the save button
                            // from hasChanges, so the button follows the current state.
                            file.delete()

                            (it.view as DocumentFormFragment).updateScanList()
                            (it.view as DocumentFormFragment).setSaveEnabled(it.hasChanges())
                        }
                    }
                }

                return Unit
            }

            13 -> {
                target as DiskLruCache
                // Kind 13 handles an IOException raised for the okhttp disk cache.
                p1 as IOException

                // Marks journal errors on any IOException; the exception is neither rethrown nor
                // logged.
                target.hasJournalErrors = true

                return Unit
            }

            7 -> {
                target as DataStoreImpl<Any?>
                // A null Throwable leaves the in-memory cache as it is. A non-null one is stored
                // as a Final state through tryUpdate before the connection is closed.
                p1 as Throwable?

                val state = target.storageConnectionDelegate

                if (p1 != null) {
                    target.inMemoryCache.tryUpdate(Final(p1))
                }

                // isInitialized keeps the lazy delegate from opening a connection only to close it
                // again.
                if (state.isInitialized()) {
                    (state.value as StorageConnection<*>).close()
                }

                return Unit
            }

            4 -> {
                target as Callable<*>
                p1 as SQLiteConnection

                // The connection argument is not read. The Callable's result is returned as is,
                // and any exception it throws propagates to the caller.
                return target.call()
            }

            14 -> {
                target as coil.disk.DiskLruCache
                p1 as IOException

                // Same handling as kind 13, for coil's disk cache: the error only sets
                // hasJournalErrors.
                target.hasJournalErrors = true

                return Unit
            }

            18 -> {
                target as DocumentsListFragment
                p1 as DocumentListItem

                ((target.requirePresenter() as DocumentsListPresenterImpl).navigationPresenter as MainActivity).showFragment(
                    DocumentFormFragment().apply {
                        // A new form fragment and presenter are created for each tap, keyed by the
                        // item's id, and shown through the main activity.
                        setPresenter(DocumentFormPresenterImpl(p1.id))
                    }
                )

                return Unit
            }

            19 -> {
                target as DragAndDropEvent
                p1 as DragAndDropNode

                // A detached node skips the whole subtree. Otherwise the last child drop target is
                // checked with a lambda of the same kind and its descendants visited only on
                // ContinueTraversal, then both stored targets are cleared.
                val action = if (!p1.node.isAttached) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val dropTarget = p1.lastChildDragAndDropModifierNode
                    if (dropTarget != null) {
                        val targetNode = dropTarget as DragAndDropNode

                        // A fresh instance with the same event serves both as the check on the
                        // child and as the visitor for its descendants. Every node therefore gets
                        // the same attached test and cleanup.
                        val traversalLambda = DispatchLambda(19, target)
                        if (traversalLambda.invoke(targetNode) == TraverseDescendantsAction.ContinueTraversal) {
                            targetNode.traverseDescendants(traversalLambda as (DragAndDropNode) -> TraverseDescendantsAction)
                        }
                    }

                    // onEnded is called while the stored target is still set. Only then are both
                    // fields cleared, so a later pass finds nothing to end.
                    p1.thisDragAndDropTarget?.onEnded(target)
                    p1.lastChildDragAndDropModifierNode = null
                    p1.thisDragAndDropTarget = null

                    TraverseDescendantsAction.ContinueTraversal
                }

                return action
            }

            9 -> {
                target as FiltersWrapper
                p1 as Boolean

                // Only the flag is stored; nothing is filtered or redrawn here.
                target.isOnlyAvailable = p1

                return Unit
            }

            12 -> {
                target as DeliveryPointsListPresenterImpl
                p1 as CustomersDeliveryPoint

                // correctPoints is called on the response before its points are sorted and stored.
                // When deliveryPoints is null, pointList becomes null and showData still runs.
                p1.correctPoints()

                target.pointList = p1.deliveryPoints?.sortedPoints()

                (target.view as DeliveryPointsListFragment).showData()

                return Unit
            }

            5 -> {
                target as CountriesCodesFragment
                p1 as CountryPhone

                // The picked code is published under the fixed key "COUNTRY_CODE" before
                // navigating back.
                with(target.requirePresenter() as CountriesCodesPresenterImpl) {
                    (view as BaseFragment<*>).publishResult(serializableToBundle(p1), "COUNTRY_CODE")
                    // Back to the screen that asked for the code (exitScreen would leave the app)
                    (view as BaseFragment<*>).baseActivity!!.back()
                }

                return Unit
            }

            11 -> {
                target as DeliveryPickPointsMapPresenterImpl
                p1 as PointsResponse

                with(target) {
                    // The pending flag is cleared first, then pendingPoints is rebuilt from
                    // scratch, so points from an earlier load never survive.
                    pointsLoadPending = false

                    pendingPoints.clear()

                    // Only active, published and valid points are kept. A point whose exact
                    // latitude and longitude already appear is dropped, so of two points at the
                    // same spot the first one in items wins. The duplicate search is linear,
                    // making the loop quadratic in the number of points.
                    p1.items.forEach { newPoint ->
                        if (newPoint.active && newPoint.published && newPoint.isValid) {
                            val found = pendingPoints.find {
                                it.latitude == newPoint.latitude && it.longitude == newPoint.longitude
                            }

                            if (found == null) {
                                pendingPoints.add(newPoint)
                            }
                        }
                    }

                    // allPoints ends up with each distinct delivery point type once, in first-seen
                    // order, because toSet keeps insertion order.
                    allPoints.clear()
                    allPoints.addAll(
                        pendingPoints.map { it.deliveryPointType }.toSet().toList()
                    )

                    // Filters run last, after pendingPoints and allPoints have both been rebuilt.
                    BaseDeliveryPickPointsPresenter.applyFilters(this, 0)
                }

                return Unit
            }

            0 -> {
                target as ComposeViewContext
                p1 as CompositionLocalAccessorScope

                // Returns the sound-effect object cached in a hidden field of the context. On
                // first use it builds one by reflection from another hidden field of the same
                // context and writes it back, so later calls reuse it.
                val currentSoundEffect = readHidden(target, "w") ?: run {
                    newHidden("androidx.compose.ui.platform.AndroidSoundEffect", readHidden(target!!, "a")!!).also {
                        ComposeViewContext::class.java.getDeclaredField("w").apply { isAccessible = true }.set(target, it)
                    }
                }

                return currentSoundEffect
            }

            21 -> {
                target as (Any?) -> Any?
                p1 as GestureConnection

                return when {
                    // Only connections of the draggable class are passed to the wrapped function,
                    // whose result must be a Boolean; every other connection yields true. The
                    // class is looked up by name on each call.
                    Class.forName("androidx.compose.foundation.gestures.DraggableGestureConnection").isInstance(p1) -> {
                        target.invoke(p1) as Boolean
                    }

                    else -> {
                        true
                    }
                }
            }

            10 -> {
                target as DeliveryPickPointsListFragment
                p1 as PointOfService

                (target.requirePresenter() as DeliveryPickPointsListPresenterImpl).also {
                    (it.navigationPresenter as BaseActivity).navigator.openDeliveryPickPointDetails(
                        pickPoint = p1.userDeliveryPoint,
                        orderId = p1.id,
                        isInitPickPoint = it.forSelection,
                        isDetailsOpenedForFirst = true,
                        providerId = it.deliveryType,
                        pickPointCode = it.pointSource,
                        source = GAEvents.Source.ListSelection
                    )
                }

                return Unit
            }

            24 -> {
                target as SessionDataSerializer
                p1 as CorruptionException

                // On corrupted session data a warning is logged with the exception.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p1)

                // A fresh SessionData with a newly generated session is returned in place of the
                // unreadable data, so the corrupt contents are not kept.
                return SessionData(target.sessionGenerator.generateNewSession(null), null, null)
            }

            1 -> {
                target as ViewTreeHostDefaultKey<*>
                p1 as CompositionLocalAccessorScope

                // p1 is cast to PersistentCompositionLocalMap to read the host default provider.
                // That provider's view is where the walk upward starts.
                val hostDefaultProvider = (p1 as PersistentCompositionLocalMap).read(
                    LocalHostDefaultProvider
                ) as ViewTreeHostDefaultProvider

                // Walks up from the host view through View parents and returns the nearest tag for
                // the key; stops at the first non-View parent and gives null if no tag is found.
                var viewParent: View? = hostDefaultProvider.view
                while (viewParent != null) {
                    val tag = viewParent.getTag(target.tagKey)
                    if (tag != null) return tag

                    val parent = viewParent.getParentOrViewTreeDisjointParent()
                    viewParent = if (parent is View) {
                        parent
                    } else {
                        null
                    }
                }

                return null
            }

            22 -> {
                target as DrawerState
                p1 as Float

                // Density is read on every call, so the pixel value follows the current density.
                // At density 2.0 the result is 56 × 2 = 112 px.
                val density = target.requireDensity()

                // The Float argument is not used; the result depends only on the density and the
                // constant 56 dp.
                return with(density) { 56.dp.toPx() }
            }

            27 -> {
                // p1 is not read in this branch; only the shared flag and the channel are used.
                target as SendChannel<Unit>

                // compareAndSet lets only the call that flips sent from false to true send; later
                // calls do nothing until it is false again.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    target.trySend(Unit)
                }

                return Unit
            }

            20 -> {
                // Kind 20 ignores which pointer change arrived.
                target as () -> Any?
                p1 as PointerInputChange

                // The wrapped function is called with no arguments, and its result is dropped.
                target.invoke()

                return Unit
            }

            6 -> {
                target as CoursePresenterImpl
                p1 as CourseCertificate

                (target.navigationPresenter as BaseActivity).navigator.showCertificate(
                    p1.certificateUrl,
                    true
                )

                return Unit
            }

            else -> {
                // Reached for every kind without its own branch. Unlike the others, this branch
                // falls through to the final return Unit.
                target as GroupComponent
                p1 as VNode

                // The tint is marked before the optional invalidate listener runs.
                target.markTintForVNode(p1)

                target.invalidateListener?.invoke(p1)
            }
        }

        return Unit
    }
}
