/*
 * Runs one of many small actions on a stored target, chosen by a numeric kind: it can cancel
 * coroutine work, navigate back, dismiss dialogs, invalidate drawing, read properties, or build
 * size and storage objects. Each instance holds one kind and one target, both fixed at
 * construction. invoke casts the target to the type that its kind expects, then returns either a
 * computed value or Unit. If the kind and the target type don't match, a ClassCastException is
 * thrown when invoke runs, not when the object is built. Every kind outside 0 to 28 falls through
 * to closing a text context menu session.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.platform.ExperimentalComposeViewContextApi::class)

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.DerivedSize
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.IntSize
import androidx.room.BaseRoomConnectionManager
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl
import androidx.window.layout.util.WindowMetricsCompatHelperApi34Impl
import androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl
import coil.request.ImageRequest
import com.alvatra.DatabaseBuilder_Impl
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.services.DatabaseService_Impl
import com.alvatra.presenters.impl.ArtSearchPresenterImpl
import com.alvatra.presenters.impl.BaseDeliveryPickPointsPresenterImpl
import com.alvatra.presenters.impl.CatalogsListPresenterImpl
import com.alvatra.views.composeimpl.fragments.AlertAddReviewComposeFragment
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.CatalogsListFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.data.renderer.model.DataLayer
import com.google.maps.android.data.renderer.model.DataScene
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

/**
 * The kind selects the branch in invoke. The target is untyped and cast per branch, so callers
 * must pair each kind with the matching target type.
 */
class TaggedThunk(val kind: Byte, val target: Any?) : () -> Any? {

    /**
     * Builds a kind-5 thunk around the brush, so invoke returns that brush's shader.
     */
    constructor(brush: Brush, size: Long) : this(5, brush)

    /**
     * Action-only kinds return Unit and value kinds return their result, so callers of value kinds
     * must cast what comes back.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (target as CoroutineContext).cancel()
                Unit
            }
            1 -> {
                (target as AlertAddReviewComposeFragment).onBackPressed(NavigationPresenter.BackButtonType.Other)
                Unit
            }
            2 -> {
                (target as AndroidPlatformTextInputSession).coroutineScope.cancel(null)
                Unit
            }
            3 -> {
                (target as AndroidRippleNode).invalidateDraw()
                Unit
            }
            4 -> (target as TextContextMenuDataProvider).data()
            5 -> {
                // The brush wraps a ready shader, which it returns whatever the size.
                (target as ShaderBrush).createShader(Size.Zero)
            }
            6 -> Unit
            // Kinds 7 and 21 return a new iterator on each call, so every invocation starts again
            // from the first element.
            7 -> (target as Array<*>).iterator()
            8 -> {
                (target as ArtSearchPresenterImpl).navigationPresenter.showScreenCart(false)
                Unit
            }
            9 -> {
                ((target as ArtSearchResultFragment).baseActivity as MainActivity).isAuthorized
            }
            // Kinds 10 and 11 give the same result: the painter's current request.
            10 -> (target as coil.compose.AsyncImagePainter).request
            11 -> (target as coil.compose.AsyncImagePainter).request
            12 -> {
                (target as BottomSheetDialog).dismiss()
                Unit
            }
            13 -> {
                ((target as BackwardsCompatNode).element as ModifierLocalConsumer).onModifierLocalsUpdated(target)
                Unit
            }
            14 -> {
                (target as BaseActivity).createDelegate(target)
            }
            15 -> {
                val fragment = target as BaseDeliveryPickPointsMapFragment
                // Scrolls the list to the presenter's page number. The cast throws for presenters
                // that are not BaseDeliveryPickPointsPresenterImpl.
                fragment.layoutManager.scrollToPosition((fragment.presenter as BaseDeliveryPickPointsPresenterImpl<*>).pageNumber)
                Unit
            }
            16 -> {
                val viewModel = target as BaseViewModelImpl
                println("Navigating back")
                // navigateUp returns false when there is nothing to pop, such as on the start
                // destination, and only then does the view model's back handler run.
                if (!viewModel.navController.navigateUp()) {
                    viewModel.backHandler.invoke()
                }
                Unit
            }
            17 -> target as AnnotatedString
            18 -> {
                target as Rect
            }
            19 -> {
                val progressBar = (target as CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder).binding.pbImagesPlacesList
                // Posting puts the runnable on the progress bar's message queue instead of running
                // it inline.
                progressBar.post(ProgressBarRunnable(progressBar as androidx.core.widget.ContentLoadingProgressBar, 2))
                Unit
            }
            20 -> {
                ((target as CatalogsListFragment).presenter as CatalogsListPresenterImpl).catalogs
            }
            21 -> {
                (target as Iterable<*>).iterator()
            }
            // Kind 22 produces the window size both in pixels and in dp.
            22 -> {
                val viewContext = target as ComposeViewContext
                val view: View = viewContext.view
                if (IntSize.Zero == IntSize.Zero) {
                    val baseContext = view.context
                    // Walk up the wrappers to the nearest activity, input method service or application
                    var context: Context? = null
                    var current: Context? = baseContext
                    while (current is ContextWrapper) {
                        // The walk stops at the first match. For example, an Activity wrapped once
                        // in a themed ContextWrapper is found one step up.
                        if (current is Activity || current is InputMethodService || current is Application) {
                            context = current
                            break
                        }
                        // If no match is found before a null base context or a non-wrapper,
                        // context stays null and the configuration fallback is used.
                        if (current.baseContext == null) {
                            break
                        }
                        current = current.baseContext
                    }
                    if (context != null) {
                        // The calculator picks the metrics helper by platform level.
                        val metrics: WindowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
                        // The bounds are in pixels, so the width here is a pixel count.
                        val width = metrics.bounds.width()
                        // Packed size: width in the high 32 bits, height in the low 32 bits
                        val pxSize = (0xffffffffL and metrics.bounds.height().toLong()) or (width.toLong() shl 32)
                        // The same pixels are converted to dp with the context's density. For
                        // example, 1080 px at density 2.75 gives about 392.7 dp.
                        val dpSize = with(Density(context)) { IntSize(pxSize).toSize().toDpSize() }
                        DerivedSize(IntSize(pxSize), dpSize)
                    } else {
                        // With no activity, service or application in the chain, the size comes
                        // from the configuration's screen size in dp, converted to pixels with the
                        // base context's density.
                        val configuration: Configuration = baseContext.resources.configuration
                        val density: Density = Density(baseContext)
                        val dpSize = DpSize(configuration.screenWidthDp.toFloat().dp, configuration.screenHeightDp.toFloat().dp)
                        val packedPx = with(density) { dpSize.toSize() }.packedValue
                        // The high 32 bits hold the width in pixels as float bits, and toInt drops
                        // the fraction. For example, 392 dp at 2.75 gives 1078.0, which becomes
                        // 1078.
                        val width = Float.fromBits((packedPx shr 32).toInt()).toInt()
                        val pxSize = (Float.fromBits((packedPx and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                                (width.toLong() shl 32)
                        DerivedSize(IntSize(pxSize), dpSize)
                    }
                } else {
                    val dpSize = with(Density(view.context)) { IntSize(0L).toSize().toDpSize() }
                    DerivedSize(IntSize(0L), dpSize)
                }
            }
            23 -> {
                (target as BaseRoomConnectionManager.DriverWrapper).openLocked(":memory:")
            }
            24 -> {
                (target as LegacyTextFieldState).layoutResult
            }
            25 -> {
                // The scroller starts at offset 0 along the given orientation.
                TextFieldScrollerPosition(target as Orientation, 0.0f)
            }
            26 -> {
                DataLayer.a(target as DataLayer)
            }
            27 -> {
                DataScene.a(target as DataScene)
            }
            28 -> {
                // A new service is built from the builder on each call, so invocations do not
                // share an instance.
                DatabaseService_Impl(target as DatabaseBuilder_Impl)
            }
            else -> {
                // This fallback handles every other kind value, including negative bytes.
                val session = target as TextContextMenuSession
                session.close()
                Unit
            }
        }
    }
}
