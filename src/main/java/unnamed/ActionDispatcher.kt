/*
 * Runs one of many small, unrelated actions as a no-argument function: the byte `kind` picks a
 * branch in `invoke`, and `target` is cast to whatever type that branch needs. Kinds 0 to 28 each
 * have their own branch, and every other value, negative bytes included, falls through to the
 * shader branch at the end. Both fields are fixed at construction, so an instance always repeats
 * the same action. A target of the wrong type fails with ClassCastException at the branch's first
 * cast. Branches that only cause side effects return Unit, and the others return the value they
 * compute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import android.os.Trace
import com.alvatra.arch.views.contract.BaseView
import android.view.View
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.window.PopupLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner

import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.presenters.impl.BaseProductsWithFiltersPresenterImpl
import com.alvatra.presenters.impl.OrdersListPresenterImpl
import com.alvatra.presenters.impl.PayPresenterImpl
import com.alvatra.presenters.impl.ProductPhotosPresenterImpl
import com.alvatra.presenters.impl.ProductsFavouritesPresenterImpl
import com.alvatra.presenters.impl.ReportSettingsPresenterImpl
import com.alvatra.presenters.impl.ReportSheetPresenterImpl
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrderSheetFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.alvatra.views.impl.fragments.PayFragment
import com.alvatra.views.impl.fragments.ProductEducVideoFragment
import com.alvatra.views.impl.fragments.ProductInfoSheetFragment
import com.alvatra.views.impl.fragments.ProductPhotosFragment
import com.alvatra.views.impl.fragments.ProductsFavouritesFragment
import com.alvatra.views.impl.fragments.ProductsListWithBannerFragment
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.views.impl.fragments.ReportSettingsFragment
import com.alvatra.views.impl.fragments.ReportSheetFragment
import com.alvatra.views.impl.fragments.SSReportsFragment
import com.alvatra.views.impl.fragments.SeriesListFragment

import java.io.File
import java.util.UUID
import java.util.concurrent.Callable

import kotlin.reflect.KType

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

import telvoro.sbp.sdk.android.BanksViewModel
import telvoro.sbp.sdk.android.SbpRedirectFragment

/**
 * Needed because kinds 4 and 23 cast helper objects to lambda types whose generic parameters
 * cannot be checked at runtime.
 */
@Suppress("unchecked_cast")
class ActionDispatcher(@JvmField val kind: Byte, @JvmField val target: Any?) : Function0<Any?> {

    /**
     * Each invocation evaluates only the branch selected by `kind`, and its value becomes the
     * result; Unit is returned explicitly so every branch yields an `Any?`.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // `baseActivity!!` throws if the fragment has no activity, so this kind is only valid
            // while the fragment is attached.
            val fragment = target as OrderSheetFragment
            (fragment.baseActivity!! as MainActivity).isAuthorized
        }
        1 -> {
            val fragment = target as OrdersListFragment
            (fragment.presenter as OrdersListPresenterImpl).loadMore()
            Unit
        }
        2 -> {
            // Opens a connection through the pool's driver on the pool's own file name and returns
            // that connection.
            val pool = target as PassthroughConnectionPool
            pool.driver.open(pool.fileName)
        }
        3 -> {
            val fragment = target as PayFragment
            (fragment.presenter as PayPresenterImpl).addMoney()
            Unit
        }
        4 -> {
            // Builds an OPEN polymorphic descriptor with no type-parameter descriptors, and lets
            // the handler object fill in its elements; `withContext` then ties the result to the
            // serializer's base class, so serializers with different base classes get distinct
            // descriptors.
            val polymorphicSerializer = target as PolymorphicSerializer<*>
            val descriptors = arrayOf<SerialDescriptor>()
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN,
                *descriptors, builder = BannerClickHandler(2, polymorphicSerializer)
                        as ClassSerialDescriptorBuilder.() -> Unit,
            ).withContext(polymorphicSerializer.baseClass)
        }
        5 -> {
            (target as PopupLayout).updatePosition()
            Unit
        }
        6 -> {
            // The wrapped function supplies the file; only its name's last extension is tested, so
            // "a.preferences_pb" passes and "a.pb" or a name with no dot fails.
            val file = (target as MultiActionFunction2).invoke() as File
            val name = file.name
            // DataStore preferences files must carry the ".preferences_pb" extension
            if (name.substringAfterLast('.', "") == "preferences_pb") {
                file.absoluteFile
            } else {
                Errors.illegalState("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb")
                // Reached only if the error call returns instead of throwing.
                null
            }
        }
        // Ignores `target` and returns a new random UUID string on every call.
        7 -> UUID.randomUUID().toString()
        8 -> {
            val fragment = target as ProductEducVideoFragment
            // The flag is flipped first so that `applyFullscreenState` receives the new state, not
            // the old one.
            fragment.fullscreen = !fragment.fullscreen
            fragment.applyFullscreenState(fragment.fullscreen)
            Unit
        }
        9 -> {
            val fragment = target as ProductInfoSheetFragment
            // The binding is touched only while the view exists; setting the same text again makes
            // the TextView process it anew.
            if (fragment.isViewAttached()) {
                fragment.binding.tvContentMiddle.text = fragment.binding.tvContentMiddle.text
            }
            Unit
        }
        10 -> {
            val fragment = target as ProductPhotosFragment
            // The cast to Collection lets the result be a plain Boolean: true only when the
            // product has at least one gallery image.
            val images = (fragment.presenter as ProductPhotosPresenterImpl).product
                .imagesPlusSizeForGalleryWithZoom as Collection<*>
            images.isNotEmpty()
        }
        11 -> {
            val fragment = target as ProductsFavouritesFragment
            fragment.binding.recycleView.itemAnimator = null
            fragment.emptyAdapter.setVisible(false)
            val presenter: BaseProductsWithFiltersPresenterImpl =
                fragment.presenter as ProductsFavouritesPresenterImpl
            // Restoring the next page lets the reload page from the start again instead of
            // stopping at the old end.
            presenter.hasNextPage = true
            presenter.onRefresh()
            Unit
        }
        12 -> {
            // Resets the search to an empty query and allows paging again before turning
            // interaction back on; it does not reload by itself.
            val presenter = target as ProductsFavouritesPresenterImpl
            presenter.query = ""
            presenter.hasNextPage = true
            presenter.setInteractive(true)
            Unit
        }
        13 -> {
            val fragment = target as ProductsListWithBannerFragment
            // The empty list's clear-filter button: drops the filters and reloads, as the series
            // list's does (SeriesProductsAction 1); onRefresh opens the filters.
            (fragment.presenter as ProductsListPresenter<*>).onHide()
            fragment.emptyListAdapter.setVisible(false)
            fragment.binding.recycleView.itemAnimator = null
            Unit
        }
        14 -> {
            // The dispatch token is cleared before the callbacks run, and try/finally keeps the
            // trace section closed even if a callback throws.
            val rectManager = target as RectManager
            rectManager.dispatchToken = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                rectManager.dispatchCallbacks()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        15 -> {
            // Scrolls to the top only with a view present and a LinearLayoutManager (or a subclass
            // of it); any other layout manager is left as it is.
            val fragment = target as RegionSettingsAreaFragment<*>
            if (fragment.isViewAttached()) {
                val layoutManager = fragment.binding.recyclerView.layoutManager
                (layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            }
            Unit
        }
        16 -> {
            val fragment = target as ReportSettingsFragment
            val presenter = fragment.presenter as ReportSettingsPresenterImpl
            // Without settings or a description nothing happens; otherwise navigation is prepared
            // before the sheet is built and shown.
            val description = presenter.settings?.description
            if (description != null) {
                presenter.prepareNavigation()
                // The sheet presenter shares the settings presenter's view, and that view, cast to
                // BaseFragment, is what hosts the bottom sheet.
                val sheetPresenter = ReportSheetPresenterImpl(presenter.view as BaseView, description)
                val sheetFragment = ReportSheetFragment()
                sheetFragment.setPresenter(sheetPresenter)
                (sheetPresenter.baseView as BaseFragment<*>).showBottomSheet(sheetFragment)
            }
            Unit
        }
        // Returns whatever the Callable returns; exceptions it throws propagate to the caller.
        17 -> (target as Callable<*>).call()
        18 -> {
            (target as Runnable).run()
            Unit
        }
        19 -> {
            val fragment = target as SSReportsFragment
            // Like kind 0, this throws if the fragment has lost its activity.
            fragment.baseActivity!!.back()
            Unit
        }
        20 -> {
            var savedState: Any? = null
            // The result stays null when there is no controller or when saving put nothing into
            // the bundle, so an empty Bundle is never returned.
            val controller = (target as SaveableStateRegistryWrapper)._controller
            if (controller != null) {
                val bundle = bundleOf()
                controller.performSave(bundle)
                if (!bundle.isEmpty) {
                    savedState = bundle
                }
            }
            savedState
        }
        // Returns the view model that holds this owner's SavedStateHandles.
        21 -> (target as ViewModelStoreOwner).savedStateHandlesVM
        22 -> {
            val owner = target as SavedStateRegistryOwner
            // Attaches a Recreator that observes the owner's lifecycle.
            owner.lifecycle.addObserver(Recreator(owner))
            Unit
        }
        23 -> {
            val owner: ViewModelStoreOwner = target as SbpRedirectFragment
            val builder = InitializerViewModelFactoryBuilder()
            // The factory knows one initializer, for BanksViewModel; ViewModelProvider returns an
            // instance already in the store, so the initializer runs only when none exists yet.
            builder.addInitializer(
                BanksViewModel::class,
                MultiActionFunction1(16, owner) as CreationExtras.() -> BanksViewModel,
            )
            val factory = builder.build()
            // Uses the owner's default creation extras when it offers them, and
            // CreationExtras.Empty otherwise.
            ViewModelProvider(owner.viewModelStore, factory, (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
                .get(BanksViewModel::class)
        }
        24 -> {
            val state = target as SeekableTransitionState<*>
            val transition = state.transition
            // With no transition attached, the total duration becomes 0.
            state.totalDurationNanos = if (transition != null) transition.totalDurationNanos else 0L
            Unit
        }
        // Hands back the target itself unchanged.
        25 -> target
        26 -> {
            val descriptor = target as SerialDescriptorImpl
            // Combines this descriptor's hash with those of its type-parameter descriptors.
            descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
        }
        // Only the first element is read; an empty list throws IndexOutOfBoundsException.
        27 -> ((target as ArrayList<*>)[0] as KType).classifier
        28 -> {
            val fragment = target as SeriesListFragment
            // Only makes the container visible; nothing here ever hides it again.
            fragment.binding.appInfoContainer.rootLayout.visibility = View.VISIBLE
            Unit
        }
        else -> {
            // Every kind above 28, and every negative kind, lands here.
            val span = target as ShaderBrushSpan
            val size = span.size
            // no shader while the size is unspecified or empty
            if (size.packedValue != 9205357640488583168L && !size.isEmpty()) {
                // A new shader is created from the span's current size on each call; it is not
                // cached here.
                span.shaderBrush.createShader(size)
            } else {
                null
            }
        }
    }
}
