/*
 * One no-argument callback class covering many unrelated actions. Kind picks a branch, and target
 * is cast to the type that branch needs, so pairing a kind with the wrong target throws
 * ClassCastException. Some branches act and return Unit. Others return a value to the caller, such
 * as a DrawerState, a pixel size, an InputMethodManager, a flag, a NavDeepLink or a scope. The
 * secondary constructor fixes kind at 4 for building drawer states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.ui.unit.dp
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableObjectList
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.retain.impl.throwIllegalStateException
import com.alvatra.arch.views.impl.activities.BaseActivity
import kotlinx.coroutines.isActive
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.unit.Density
import androidx.datastore.core.FileStorage
import androidx.navigation.NavDeepLink
import androidx.room.InvalidationTracker
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryFilterSheetPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.DocumentsListPresenterImpl
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.DocumentsListFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.InfographicsFragment
import com.alvatra.views.impl.fragments.EvrimexFragment
import com.alvatra.views.impl.fragments.LeaderCartsFragment
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl
import java.io.File
import java.io.IOException
import java.util.HashSet
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.KotlinGenericDeclaration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

// Shared no-argument action; kind selects which action runs on target.
public class SwitchableFunction0(
  @JvmField public val kind: Byte,
  @JvmField public val target: Any?
) : () -> Any? {

  /**
   * Target must be the confirm callback that the kind 4 branch passes to DrawerState.
   */
  public constructor(target: (Any?) -> Any?) : this(4, target) {
    DrawerValue.Closed
  }

  override fun invoke(): Any? {
    // Any kind outside 0 to 28, including a negative byte, falls to the last branch, which exits
    // the screen of a NotificationsFragment.
    return when (kind.toInt()) {
      // The presenter's navigationPresenter must be a BaseActivity, or the cast throws.
      0 -> {
        (((target as DeliveryAddressNewPointFragment).requirePresenter() as DeliveryAddressNewPointPresenterImpl).navigationPresenter as BaseActivity).exitScreen()
        Unit
      }
      1 -> {
        val fragment = target as DeliveryFilterSheetFragment
        // The screen is exited first, then the filters, converted to a bundle, and the search text
        // are published. A null baseActivity makes the !! throw.
        val presenter = fragment.requirePresenter() as DeliveryFilterSheetPresenterImpl
        (presenter.view as BaseFragment<*>).baseActivity!!.exitScreen()
        (presenter.view as BaseFragment<*>).publishResult(
            serializableToBundle(presenter.filters),
            presenter.searchText,
        )
        Unit
      }
      // Kinds 2 and 3 ask their list presenters to load the next page.
      2 -> {
        ((target as DeliveryPickPointsListFragment).requirePresenter() as DeliveryPickPointsListPresenterImpl).loadMore()
        Unit
      }
      3 -> {
        ((target as DocumentsListFragment).requirePresenter() as DocumentsListPresenterImpl).loadMore()
        Unit
      }
      4 -> {
        // Builds a drawer that starts closed and asks target whether each state change may happen.
        val initialValue = DrawerValue.Closed
        DrawerState(
          initialValue = initialValue, 
          confirmStateChange = target as (DrawerValue) -> Boolean, 
        )
      }
      5 -> {
        // Converts 400 dp to pixels with the drawer's density; for example, density 2.0 gives
        // 800f.
        val density = (target as DrawerState).requireDensity()
        with(density) { 400.dp.toPx() }
      }
      6 -> {
        val file = target as File
        // Removes the file's path from the shared set of active files while holding its lock, so
        // the path is no longer registered as in use.
        synchronized(FileStorage.activeFilesLock) {
          FileStorage.activeFiles.remove(file.absolutePath)
        }
        Unit
      }
      // Invalidates the focus of the target node.
      7 -> {
        (target as FocusTargetNode).invalidateFocus()
        Unit
      }
      8 -> {
        val fragment = target as HeaderFragment
        // The home button's adapter is refreshed before the host activity, which must be a
        // BaseActivity, exits the screen.
        fragment.binding.homeButton.adapter.notifyDataSetChanged()
        (fragment.hostActivity as BaseActivity).exitScreen()
        Unit
      }
      9 -> {
        val connection = target as Http2Connection
        try {
          // Sends a ping with ack false and fixed payloads. If the write fails, the connection is
          // closed with PROTOCOL_ERROR as both codes and the exception as the cause.
          connection.writer.ping(false, 2, 0)
        } catch (e: IOException) {
          val code = ErrorCode.PROTOCOL_ERROR
          connection.close(code, code, e)
        }
        Unit
      }
      // Returns whether the scope's job is active; a context without a Job counts as active.
      10 -> {
        (target as CoroutineScope).coroutineContext.isActive
      }
      11 -> {
        (target as InfographicsFragment).baseActivity!!.exitScreen()
        Unit
      }
      12 -> {
        // Kinds 12 and 13 run the same lookup for two different InputMethodManagerImpl classes and
        // return the system input method service cast to InputMethodManager.
        val manager = target as InputMethodManagerImpl
        manager.view.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
          it as InputMethodManager
        }
      }
      13 -> {
        val manager = target as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
        manager.view.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
          it as InputMethodManager
        }
      }
      14 -> {
        val tracker = (target as InvalidationTracker)
        // True unless the database is in compatibility mode and not open.
        !tracker.database.inCompatibilityMode() || tracker.database.isOpenInternal
      }
      15 -> {
        // Yields null when the container is not a KotlinGenericDeclaration.
        val owner = (target as KTypeParameterBase).container
        (owner as? KotlinGenericDeclaration)?.findJavaDeclaration()
      }
      16 -> {
        val fragment = target as EvrimexFragment
        // Flips the flag first, then applies the new value to the view.
        fragment.fullscreen = fragment.fullscreen.not()
        fragment.setFullscreen(fragment.fullscreen)
        Unit
      }
      17 -> {
        (target as KitPresenterImpl).navigationPresenter.back()
        Unit
      }
      18 -> {
        val layoutNode = target as LayoutNode
        val delegate = layoutNode.layoutDelegate
        delegate.measurePassDelegate.childDelegatesDirty = true
        val q = delegate.lookaheadPassDelegate
        // The lookahead delegate is optional; it is marked only when it exists, while the measure
        // delegate is always marked.
        if (q != null) {
          q.childDelegatesDirty = true
        }
        Unit
      }
      19 -> {
        // Returns the presenter's current leader carts without changing them.
        val fragment = target as LeaderCartsFragment
        (fragment.requirePresenter() as LeaderCartsPresenterImpl).leaderCarts
      }
      20 -> {
        val request = target as LegacyTextInputMethodRequest
        // Creates a plain input connection on the request's view with fullEditor set to false.
        BaseInputConnection(request.view, false)
      }
      21 -> {
        val composition = (target as LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry)._retainedValuesStore.delegate
        // Nothing happens once the store is disposed. If content is already composed, the error is
        // thrown before the unused values are purged. The flag is set afterwards, so a second entry
        // hits that check.
        if (!composition.isDisposed) {
          if (composition.isContentComposed) {
            throwIllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          }
          composition.purgeUnusedExitedValues()
          composition.isContentComposed = true
        }
        Unit
      }
      22 -> {
        // Converts 125 dp to pixels with the target density; for example, density 3.0 gives 375f.
        with(target as Density) { 125.dp.toPx() }
      }
      23 -> {
        // The end-of-apply update: removed and inserted providers invalidate their consumers,
        // each drawing node once.
        (target as ModifierLocalManager).triggerUpdates()
        Unit
      }
      // Disposes the handle and returns Unit.
      24 -> {
        (target as DisposableHandle).dispose()
        Unit
      }
      // Runs the view model's back handling.
      25 -> {
        (target as MyProfitViewModelImplImpl).backHandler()
        Unit
      }
      26 -> {
        val uriPattern = target as String
        val builder = NavDeepLink.Builder()
        builder.uriPattern = uriPattern
        // Only the pattern is set; action and mime type keep the builder's values.
        NavDeepLink(builder.uriPattern, builder.action, builder.mimeType)
      }
      27 -> {
        // Kinds 27 and 28 return a coroutine scope: the dispatcher's scope or the node's nested
        // scope.
        val dispatcher = target as NestedScrollDispatcher
        dispatcher.scope
      }
      28 -> {
        (target as NestedScrollNode).nestedCoroutineScope
      }
      else -> {
        (target as NotificationsFragment).baseActivity!!.exitScreen()
        Unit
      }
    }
  }
}
