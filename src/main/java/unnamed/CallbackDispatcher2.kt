/*
 * Implements one single-argument function object that stands in for many unrelated callbacks: the
 * constructor stores a receiver, a captured value and a selector byte, and invoke casts all three,
 * plus its argument, to the types that branch expects before acting. Branches cover Compose
 * interaction, popup, layout, drawing and effect callbacks, presenter response handlers, database
 * inserts on an SQLiteConnection, cache editor detaching, handler callback removal and regex
 * replacement lambdas. No branch reads another branch's values, so a kind paired with the wrong
 * receiver or captured value fails with a ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.LinkWrapper
import com.alvatra.models.contract.data.database.QuickSearchHistoryItem
import com.alvatra.models.contract.data.database.ShownStory
import com.alvatra.models.contract.data.gate.AddBatchResponse
import com.alvatra.models.contract.data.gate.AddressField
import com.alvatra.models.contract.data.gate.AddressFieldResponse
import com.alvatra.models.contract.data.gate.Award
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Kit
import com.alvatra.models.contract.data.gate.MedalResponse
import com.alvatra.models.contract.data.gate.PinDetailsResponse
import com.alvatra.models.contract.data.gate.PointsResponse
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.education.Lesson
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.models.contract.services.DatabaseService_Impl
import com.alvatra.presenters.contract.KitEditPresenter
import com.alvatra.presenters.impl.AwardPresenterImpl
import com.alvatra.presenters.impl.AwardsPresenterImpl
import com.alvatra.presenters.impl.BaseArtSearchResultPresenterImpl
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.KitEditPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment
import com.alvatra.views.impl.fragments.KitEditFragment
import com.zaldelin.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.android.HandlerContext

import okhttp3.internal.cache.DiskLruCache

import timber.log.Timber

// Single-argument callback; `kind` selects which of the merged callbacks runs.
class CallbackDispatcher2(
    val receiver: Any?,
    val captured: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit, but branch 4 returns true, branches 1 and 24 return the result of
     * onDispose, and branches 12 and 23 return the replacement string for a regex match.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val interactionSource = receiver as MutableInteractionSource
                val cancel = captured as PressInteraction.Cancel
                // The Boolean result of tryEmit is ignored, so a cancel that the source does not
                // accept is not retried.
                interactionSource.tryEmit(cancel)
                return Unit
            }
            1 -> {
                val popupLayout = receiver as PopupLayout
                val positionProvider = captured as PopupPositionProvider
                val scope = p1 as DisposableEffectScope
                // The provider is assigned before updatePosition so the new position is computed
                // with it; the disposable returned below does nothing when disposed.
                popupLayout.positionProvider = positionProvider
                popupLayout.updatePosition()
                return scope.onDispose { }
            }
            2 -> {
                val node = receiver as AwaitFirstLayoutModifier.Node
                val modifier = captured as AwaitFirstLayoutModifier
                // The node's pending handle is unregistered and cleared, then the modifier's lock
                // is completed and cleared, so anything awaiting it resumes; because both are
                // nulled, a second run does nothing.
                node.handle?.unregister()
                node.handle = null
                modifier.lock?.complete(Unit)
                modifier.lock = null
                return Unit
            }
            3 -> {
                val presenter = receiver as AwardsPresenterImpl
                val award = captured as Award
                val response = p1 as MedalResponse
                // The navigation presenter is cast to BaseActivity; the award's name and the
                // response link build a new award presenter shown on that activity.
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                AwardPresenterImpl(award.name, response.link).show(navigator.activity)
                return Unit
            }
            4 -> {
                val activity = receiver as BaseActivity
                val link = captured as String
                val error = p1 as Throwable
                // The current fragment shows the error of this link's load.
                activity.currentFragment?.showError(true, com.alvatra.models.contract.data.screenhelper.ErrorType.UNKNOWN_ERROR, error)
                // The error is logged at debug level as well, so when no fragment is current,
                // logging is the only effect before true is returned.
                Timber.d(error)
                return true
            }
            5 -> {
                val presenter = receiver as BaseArtSearchResultPresenterImpl
                // The source string is read from the ObjectRef only when the response arrives, so
                // a change to the ref's element after the callback was built is seen here.
                val source = captured as Ref.ObjectRef<*>
                val response = p1 as AddBatchResponse
                presenter.onAddBatchResponse(
                    response,
                    (presenter.navigationPresenter as MainActivity).isAuthorized,
                    presenter.isoCode,
                    source.element as String
                )
                return Unit
            }
            6 -> {
                val placeable = receiver as Placeable
                val modifier = captured as BlockGraphicsLayerModifier
                with(p1 as Placeable.PlacementScope) {
                    // The wrapped content is placed at the origin with the modifier's layer block,
                    // so its graphics layer settings apply on every placement.
                    placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
                }
                return Unit
            }
            7 -> {
                val path = receiver as AndroidPath
                val brush = captured as Brush
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so the brush-filled path is painted on top of it.
                scope.drawContent()
                scope.drawPath(path, brush)
                return Unit
            }
            8 -> {
                val outline = receiver as Outline.Generic
                val brush = captured as Brush
                val scope = p1 as ContentDrawScope
                // Same order as branch 7, but the path comes from the generic outline.
                scope.drawContent()
                scope.drawPath(outline.path, brush)
                return Unit
            }
            9 -> {
                val queue = receiver as BringIntoViewRequestPriorityQueue
                val request = captured as ContentInViewNode.Request
                // Only this request is removed; if it is no longer in the queue, the queue is left
                // unchanged.
                queue.requests.remove(request)
                return Unit
            }
            10 -> {
                val presenter = receiver as CartPresenterImpl
                val onLoaded = captured as Function0<*>
                val cart = p1 as Cart
                // Warnings are updated from the new cart before it is set, and onLoaded runs only
                // after both steps, so it sees the updated cart.
                presenter.updateWarnings(cart)
                presenter.setCart(cart)
                onLoaded.invoke()
                return Unit
            }
            11 -> {
                val presenter = receiver as CatalogPagesPresenterImpl
                val art = captured as String
                val response = p1 as PinDetailsResponse
                // On success the product screen opens with the presenter's source, or Catalog when
                // that is null; otherwise a toast formats the art string into the not-found
                // message.
                if (response.success) {
                    (presenter.navigationPresenter as MainActivity).showScreenYandexProduct(
                        GAEvents.YandexScreen.CatalogScreen,
                        presenter.source ?: GAEvents.Source.Catalog,
                        response.product!!,
                        presenter.currentPage,
                        presenter.cart
                    )
                } else {
                    val activity = (presenter.view as BaseFragment<*>).baseActivity!!
                    activity.showToast(
                        String.format(presenter.getString(R.string.toast_art_good_not_found), art)
                    )
                }
                return Unit
            }
            12 -> {
                val counter = receiver as Ref.IntRef
                val values = captured as ArrayList<*>
                val result = p1 as MatchResult
                // groupValues[1] is the first capture group, so the regex must define one.
                // Example: with values [a, b] and empty groups, the first match gives a and moves
                // the counter to 1, the second gives b, and a third returns the matched text
                // unchanged; a group of 2 gives b without moving the counter.
                val group = result.groupValues[1]
                // An explicit 1-based index wins; otherwise take the next value in order.
                val value = values.getOrNull(
                    if (group.length > 0) group.toInt() - 1 else counter.element++
                ) as String?
                return value ?: result.value
            }
            13 -> {
                val state = receiver as LegacyTextFieldState
                val brush = captured as Brush
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // The brush fills the whole draw area over the content, and only while
                // highlighting is on or the field was just autofilled.
                if (state.autofillHighlightOn || state.justAutofilled) {
                    scope.drawRect(brush)
                }
                return Unit
            }
            14 -> {
                val service = receiver as DatabaseService_Impl
                val item = captured as QuickSearchHistoryItem
                val connection = p1 as SQLiteConnection
                // The item is written through the service's insert adapter on the connection the
                // caller passes in.
                service.insertAdapterOfQuickSearchHistoryItem.insert(connection, item)
                return Unit
            }
            15 -> {
                val service = receiver as DatabaseService_Impl
                val story = captured as ShownStory
                val connection = p1 as SQLiteConnection
                // Same as branch 14, for a shown story.
                service.insertAdapterOfShownStory.insert(connection, story)
                return Unit
            }
            16 -> {
                val oldFields = receiver as ArrayList<*>
                val presenter = captured as DeliveryAddressNewPointPresenterImpl
                val response = p1 as AddressFieldResponse
                // Carry the entered text over to the matching new fields.
                for (field in oldFields) {
                    // Each old field is matched by code against the new fields; old fields without
                    // a match are dropped, and new fields without a match keep their own text.
                    field as AddressField
                    val newField = response.fields.find { it.code == field.code }
                    if (newField != null) {
                        newField.text = field.text
                    }
                }
                // addAll appends to whatever addressFields holds at this point, and only then is
                // the fragment's adapter refreshed.
                presenter.addressFields.addAll(response.fields)
                (presenter.view as DeliveryAddressNewPointFragment).updateFieldAdapter()
                return Unit
            }
            17 -> {
                val fragment = receiver as DeliveryFilterSheetFragment
                val filters = captured as FiltersWrapper
                val type = p1 as DeliveryPickPointType
                // The type is toggled in place, its index in filters.types locates the row, and
                // the true payload lets that row rebind in part.
                type.isChecked = !type.isChecked
                fragment.filtersAdapter.notifyItemChanged(filters.types.indexOf(type), true)
                return Unit
            }
            18 -> {
                val presenter = receiver as DeliveryPickPointsListPresenterImpl
                val query = captured as String
                val response = p1 as PointsResponse
                // The query this response was fetched for is stored before its points are
                // appended.
                presenter.query = query
                presenter.appendPoints(response, true)
                return Unit
            }
            19 -> {
                val dao = receiver as DependencyDao_Impl
                val dependency = captured as Dependency
                val connection = p1 as SQLiteConnection
                // The dependency is written through the DAO's insert adapter on the connection the
                // caller passes in.
                dao.__insertAdapterOfDependency.insert(connection, dependency)
                return Unit
            }
            20 -> {
                val cache = receiver as DiskLruCache
                val editor = captured as DiskLruCache.Editor
                // Detaching runs under the cache's lock so it does not interleave with other code
                // synchronized on the cache.
                synchronized(cache) {
                    editor.detach()
                }
                return Unit
            }
            21 -> {
                val interactionSource = receiver as MutableInteractionSource
                val interaction = captured as Interaction
                // As in branch 0, the tryEmit result is ignored, here for any interaction.
                interactionSource.tryEmit(interaction)
                return Unit
            }
            22 -> {
                val context = receiver as HandlerContext
                val block = captured as Runnable
                // Only pending posts of this exact Runnable are removed from the handler; a run
                // already in progress is not stopped.
                context.handler.removeCallbacks(block)
                return Unit
            }
            23 -> {
                val start = receiver as Ref.IntRef
                val end = captured as Ref.IntRef
                val result = p1 as MatchResult
                // start must begin at -1; it keeps the first match's start, while end moves to
                // just past each match, and each match is replaced by an empty string. Example:
                // matches at 3..5 and 10..12 leave start 3 and end 13.
                if (start.element == -1) {
                    start.element = result.range.first
                }
                end.element = result.range.last + 1
                return ""
            }
            24 -> {
                val transition = receiver as InfiniteTransition
                val animation = captured as InfiniteTransition.TransitionAnimationState<*, *>
                val scope = p1 as DisposableEffectScope
                // The animation is registered and a child refresh is flagged when the effect
                // enters, and onDispose removes it, so the list holds only animations whose effect
                // is active.
                transition._animations.add(animation)
                transition.refreshChildNeeded = true
                return scope.onDispose {
                    transition._animations.remove(animation)
                }
            }
            25 -> {
                val presenter = receiver as KitPresenterImpl
                val kit = captured as Kit
                val position = p1 as Int
                val navigator = (presenter.navigationPresenter as BaseActivity).navigator
                // The product list is copied, though its items are shared, so the edit presenter
                // cannot add or remove entries in presenter.products.
                val items = ArrayList(presenter.products)
                val editPresenter = KitEditPresenterImpl(kit, items, position)
                val activity = navigator.activity
                val fragment: BaseFragment<KitEditPresenter> = KitEditFragment()
                fragment.setPresenter(editPresenter)
                activity.showFragment(fragment)
                return Unit
            }
            26 -> {
                val presenter = receiver as LessonPresenterImpl
                val helper = captured as LessonHelper?
                val lesson = p1 as Lesson
                // A null helper or a null lesson counts as not the last lesson.
                val lastLesson = helper?.lesson?.isLastLesson ?: false
                presenter.openLesson(lesson, lastLesson, true, false)
                return Unit
            }
            27 -> {
                val activity = receiver as MainActivity
                val flag = captured as Ref.BooleanRef
                val list = p1 as List<*>
                // Only the first list element is read and it must be a SeriesList, so an empty
                // list throws IndexOutOfBoundsException; the flag is read at call time.
                activity.showScreenFilterSeries((list[0] as SeriesList).series, flag.element)
                return Unit
            }
            else -> {
                val activity = receiver as MainActivity
                val link = captured as LinkWrapper
                val allowed = p1 as Boolean
                // The web view stack opens with the link's firstQuery under the blog label only
                // when the argument is true; false does nothing.
                if (allowed) {
                    activity.showScreenWebViewStack(link.firstQuery, activity.getString(R.string.label_blog))
                }
                return Unit
            }
        }
    }
}
