/*
 * Runs one of four deferred actions, chosen by kind, on the two captured values and the flag. Kind
 * 0 shows a fragment in the activity's overlay container, kind 1 re-adds an order entry to the
 * cart, and kind 2 resets the delivery filter sheet. Any other kind removes a saved-state
 * provider. Each action casts first and second to the types its branch expects, so a mismatched
 * pair throws ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.internal.SavedStateRegistryImpl
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter
import com.alvatra.views.impl.fragments.BaseExpertFragment
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment

/**
 * Deferred action over two captured values and a flag; [kind] selects which action runs.
 */
class ActionLambda : () -> Any? {
    @JvmField
    val kind: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    /**
     * Both constructors fill the same four fields and differ only in parameter order.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun invoke(): Any? {
        // Only 0, 1 and 2 have their own branch, so a kind of 3 or -1 falls through to the
        // saved-state branch.
        when (kind.toInt()) {
            0 -> {
                val fragment: BaseFragment<*> = first as BaseExpertFragment<*>
                val activity = second as BaseActivity
                val addToBackStack = flag
                fragment.skipPreparing = true
                val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                // Replace removes whatever fragment currently sits in the overlay container before
                // adding this one.
                transaction.replace(activity.overlayContainerId, fragment)
                if (addToBackStack) {
                    // The back-stack entry is named after the fragment's simple class name, so two
                    // overlays of the same class get the same name.
                    val name = fragment.javaClass.simpleName
                    // If the transaction refuses the back stack, Failures.fail runs and null is
                    // returned, so the commit and the overlay flag are both skipped.
                    if (!transaction.mAllowAddToBackStack) {
                        Errors.fail("This FragmentTransaction is not allowed to be added to the back stack.")
                        return null
                    }
                    // Marking the transaction for the back stack means popping it reverses the
                    // replace and takes the overlay fragment out again.
                    transaction.mAddToBackStack = true
                    transaction.mName = name
                }
                // When the activity is not resumed, the transaction is committed allowing state loss,
                // and the overlay is marked shown either way.
                if (activity.resumed) {
                    // Plain commit throws if the activity's state is already saved, which is why
                    // the non-resumed path below uses the state-loss variant.
                    transaction.commit()
                } else {
                    transaction.commitAllowingStateLoss()
                }
                // This runs after either commit path, so the overlay flag is set whenever the
                // branch reaches here.
                activity.setOverlayVisibility(true)
                return Unit
            }
            1 -> {
                // A null entry skips the add and the branch still returns Unit.
                val entry = first as AbstractOrderEntry?
                val presenter = second as CartPresenterImpl
                val superAction = flag
                if (entry != null) {
                    // The flag picks the analytics source: true gives CartSuperAction, false gives
                    // Cart. Each call builds a new CartPresenterCallback with the same presenter
                    // and kind 1 to receive the result.
                    presenter.addToCart(
                        entry.product,
                        if (superAction) GAEvents.Source.CartSuperAction else GAEvents.Source.Cart,
                        entry.product.code,
                        progressType = ProgressType.EXTERNAL_PROGRESS,
                        onComplete = { CartPresenterCallback(presenter, 1.toByte())(it) },
                    )
                }
                return Unit
            }
            2 -> {
                val selectAll = flag
                val filtersWrapper = first as FiltersWrapper
                val deliveryFilterSheetFragment = second as DeliveryFilterSheetFragment
                if (selectAll) {
                    // With selectAll, every type is checked and then one range notification covers
                    // them all; for four types, rows 0 to 3 rebind with payload false.
                    for (type: DeliveryPickPointType in filtersWrapper.types) {
                        type.isChecked = true
                    }
                    val filtersAdapter: RecyclerView.Adapter<*> = deliveryFilterSheetFragment.filtersAdapter
                    filtersAdapter.notifyItemRangeChanged(0, filtersWrapper.types.size, false)
                }
                // These resets run whether or not selectAll is set: only-available is cleared and
                // row 0 of the accessibility adapter is unchecked and rebound with payload true.
                filtersWrapper.isOnlyAvailable = false
                val accessibilityAdapter: AccessibilityAdapter = deliveryFilterSheetFragment.accessibilityAdapter
                accessibilityAdapter.checked = false
                accessibilityAdapter.notifyItemChanged(0, true)
                return Unit
            }
            else -> {
                val removeProvider = flag
                val registry = first as SavedStateRegistry
                val key = second as String
                if (removeProvider) {
                    val registryImpl: SavedStateRegistry = registry
                    // The registry object itself is the lock, so this unregister cannot interleave
                    // with other code that synchronizes on the same registry; with a false flag
                    // nothing is removed.
                    synchronized(registryImpl) {
                        registryImpl.unregisterSavedStateProvider(key)
                    }
                }
                return Unit
            }
        }
    }

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }
}
