@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.dp
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.e
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.retain.impl.a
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
   * This constructor always uses kind 4, so invoking builds a DrawerState whose confirmStateChange
   * is target. The DrawerValue.Closed line reads the value and discards it.
   */
  public constructor(target: (Any?) -> Any?) : this(4, target) {
    DrawerValue.Closed
  }

  /**
   * target must be the type the chosen kind casts to, or the cast throws ClassCastException. Any
   * kind outside 0..28 falls to the NotificationsFragment branch.
   */
  override fun invoke(): Any? {
    return when (kind.toInt()) {
      0 -> {
        ((target as DeliveryAddressNewPointFragment).requirePresenter() as DeliveryAddressNewPointPresenterImpl).navigation.exitScreen()
        Unit
      }
      1 -> {
        val fragment = target as DeliveryFilterSheetFragment
        // The screen is exited before the filters are published under requestKey. Both calls need
        // presenter.view to be a BaseFragment.
        val presenter = fragment.requirePresenter() as DeliveryFilterSheetPresenterImpl
        (presenter.view as BaseFragment<*>).baseActivity.exitScreen()
        (presenter.view as BaseFragment<*>).publishResult(
            presenter.filters.serializableToBundle(),
            presenter.requestKey,
        )
        Unit
      }
      2 -> {
        ((target as DeliveryPickPointsListFragment).requirePresenter() as DeliveryPickPointsListPresenterImpl).loadMore()
        Unit
      }
      3 -> {
        ((target as DocumentsListFragment).requirePresenter() as DocumentsListPresenterImpl).loadMore()
        Unit
      }
      4 -> {
        // The drawer always starts closed; only opening or closing it goes through target.
        val initialValue = DrawerValue.Closed
        DrawerState(
          initialValue = initialValue, 
          confirmStateChange = target as (DrawerValue) -> Boolean, 
        )
      }
      5 -> {
        val density = (target as DrawerState).requireDensity()
        with(density) { 400.dp.toPx() }
      }
      6 -> {
        val file = target as File
        // activeFiles is shared, so it is changed only while holding activeFilesLock. The key is
        // the absolute path, so relative and absolute names of one file hit the same entry.
        synchronized(FileStorage.activeFilesLock) {
          FileStorage.activeFiles.remove(file.absolutePath)
        }
        Unit
      }
      7 -> {
        (target as FocusTargetNode).invalidateFocus()
        Unit
      }
      8 -> {
        val fragment = target as HeaderFragment
        fragment.binding.homeButton.adapter!!.K()
        (fragment.hostActivity as NavigationPresenter).exitScreen()
        Unit
      }
      9 -> {
        val connection = target as Http2Connection
        // An IOException from the writer is not rethrown. It goes to connection.a with
        // PROTOCOL_ERROR as both codes, and invoke still returns Unit.
        try {
          connection.writer.o(2, 0, false)
        } catch (e: IOException) {
          val code = ErrorCode.PROTOCOL_ERROR
          connection.a(code, code, e)
        }
        Unit
      }
      10 -> {
        (target as CoroutineScope).coroutineContext.e()
      }
      11 -> {
        (target as InfographicsFragment).baseActivity.exitScreen()
        Unit
      }
      12 -> {
        val manager = target as InputMethodManagerImpl
        // The string is the input method service name. If the lookup returns null, the cast
        // throws.
        manager.view.context.getSystemService("input_method").let {
          it as InputMethodManager
        }
      }
      13 -> {
        // This InputMethodManagerImpl is a different class from the one in kind 12, with the same
        // simple name.
        val manager = target as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
        manager.view.context.getSystemService("input_method").let {
          it as InputMethodManager
        }
      }
      14 -> {
        val tracker = (target as InvalidationTracker)
        !tracker.database.o() || tracker.database.s()
      }
      15 -> {
        // If the owner is not a KotlinGenericDeclaration, the result is null.
        val owner = (target as KTypeParameterBase).a
        (owner as? KotlinGenericDeclaration)?.findJavaDeclaration()
      }
      16 -> {
        val fragment = target as EvrimexFragment
        // Each call flips fullscreen and applies the new value, so two calls restore the first
        // state.
        fragment.fullscreen = fragment.fullscreen.not()
        fragment.applyFullscreen(fragment.fullscreen)
        Unit
      }
      17 -> {
        (target as KitPresenterImpl).navigation.navigate(null)
        Unit
      }
      18 -> {
        val layoutNode = target as LayoutNode
        val delegate = layoutNode.F
        delegate.p.z = true
        val q = delegate.q
        // q is optional; t is set only when it exists, while p.z is always set.
        if (q != null) {
          q.t = true
        }
        Unit
      }
      19 -> {
        val fragment = target as LeaderCartsFragment
        (fragment.requirePresenter() as LeaderCartsPresenterImpl).leaderCarts
      }
      20 -> {
        val request = target as LegacyTextInputMethodRequest
        BaseInputConnection(request.view, false)
      }
      21 -> {
        val composition = (target as LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry).a.a
        // Nothing happens once b is set. If c is already true, a(...) runs with the message before
        // a() is reached. c is set afterwards, so a second entry hits that check.
        if (!composition.b) {
          if (composition.c) {
            a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          }
          composition.a()
          composition.c = true
        }
        Unit
      }
      22 -> {
        with(target as Density) { 125.dp.toPx() }
      }
      23 -> {
        val manager = target as ModifierLocalManager
        // f is cleared before d and b are walked.
        manager.f = false
        val uniqueDrawingNodes = HashSet<BackwardsCompatNode>()
        manager.d?.run {
          var i = 0
          while (i < b) {
            val layoutNode = a[i] as LayoutNode
            var removedLocals = manager.e
            // e is created on first use. If d is null or empty, e stays null.
            if (removedLocals == null) {
              removedLocals = MutableObjectList()
              manager.e = removedLocals
            }
            val modifierLocal = removedLocals.b(i)
            val node: Modifier.Node = layoutNode.E.f
            // Only nodes with n set are passed to ModifierLocalManager.b.
            if (node.n) {
              ModifierLocalManager.b(node, modifierLocal)
            }
            i++
          }
          // k() runs on d and then on e only after every entry has been visited.
          k()
          manager.e?.k()
        }
        manager.b?.run {
          var j = 0
          while (j < b) {
            val node = a[j] as BackwardsCompatNode
            var insertedLocals = manager.c
            if (insertedLocals == null) {
              insertedLocals = MutableObjectList()
              manager.c = insertedLocals
            }
            val modifierLocal = insertedLocals.b(j)
            if (node.n) {
              ModifierLocalManager.b(node, modifierLocal)
            }
            j++
          }
          k()
          manager.c?.k()
        }
        uniqueDrawingNodes.forEach {
          it.a1()
        }
        Unit
      }
      24 -> {
        (target as DisposableHandle).dispose()
        Unit
      }
      25 -> {
        (target as MyProfitViewModelImplImpl).onBackPressed()
        Unit
      }
      26 -> {
        val uriPattern = target as String
        val builder = NavDeepLink.Builder()
        builder.a = uriPattern
        // Only a is set from the pattern; b and c keep the builder's values.
        NavDeepLink(builder.a, builder.b, builder.c)
      }
      27 -> {
        val dispatcher = target as NestedScrollDispatcher
        dispatcher.d
      }
      28 -> {
        (target as NestedScrollNode).Y0()
      }
      else -> {
        (target as NotificationsFragment).baseActivity.exitScreen()
        Unit
      }
    }
  }
}
