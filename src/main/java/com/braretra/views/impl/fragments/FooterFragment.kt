/*
 * Runs the bottom navigation bar and keeps its cart badge in step with the locally stored cart.
 * Item taps go to the host activity, which must also implement NavigationPresenter. A cart-change
 * subscription, opened in onViewCreated and disposed in onDestroyView, reruns the badge update
 * after the first run in onCreateView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.Prefs
import com.braretra.databinding.FragmentFooterBinding
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CartView
import com.braretra.views.contract.CatalogsListView
import com.braretra.views.contract.FooterView
import com.braretra.views.contract.HomepageView
import com.braretra.views.contract.TopCategoriesView
import com.braretra.views.contract.UserProfileView
import io.reactivex.disposables.Disposable
import timber.log.Timber

class FooterFragment : Fragment(), FooterView {

    var binding by autoCleared<FragmentFooterBinding>()

    private var subscription: Disposable? = null

    /**
     * These casts throw if the fragment has no host or the host is of another type.
     */
    val hostActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    val navigationPresenter: NavigationPresenter
        get() = hostActivity as NavigationPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each cart change emitted by Prefs refreshes the badge, and stream errors are handed to
        // the logging call below.
        subscription = Prefs.getLocalCartChanges().subscribe(
            {
                updateCartBadge()
            }, { e ->
                Timber.c(e)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFooterBinding.inflate(inflater, container, false)

        binding.navView.itemIconSize = dpToPx(20f).toInt()
        binding.navView.setOnItemSelectedListener { item ->

            Timber.h("Menu item: %s", item.title)

            // Each branch acts only when the current screen is not already of that tab's view
            // type, so tapping the active tab does nothing, and an unknown item id throws.
            when (item.itemId) {
                R.id.menu_home -> {
                    if (navigationPresenter.getCurrentView() !is HomepageView) {
                        navigationPresenter.showScreenHomePage()
                    }
                }
                R.id.menu_products -> {
                    if (navigationPresenter.getCurrentView() !is TopCategoriesView) {
                        navigationPresenter.hideSplash()
                    }
                }
                R.id.menu_profile -> {
                    if (navigationPresenter.getCurrentView() !is UserProfileView) {
                        navigationPresenter.showScreenUserProfile()
                    }
                }
                R.id.menu_cart -> {
                    if (navigationPresenter.getCurrentView() !is CartView) {
                        navigationPresenter.showScreenCart()
                    }
                }
                R.id.menu_catalog -> {
                    if (navigationPresenter.getCurrentView() !is CatalogsListView) {
                        navigationPresenter.showSubscribe()
                    }
                }
                else -> throw Exception("Invalid menu item")
            }
            // Returning false tells the navigation bar not to show the tapped item as selected, so
            // the checked tab is set through selectTab instead.
            false
        }

        updateCartBadge()

        return binding.root
    }

    private fun updateCartBadge() {

        binding.navView.g(R.id.menu_cart)

        val cart = Prefs.getLocalCart()
        // The badge is fetched or created only when the cart exists and holds at least one unit.
        // It then gets the accent colour, true and the unit count, for example 3 for three units.
        if (cart != null && cart.totalUnitCount > 0) {
            val badge = binding.navView.getOrCreateBadge(R.id.menu_cart)
            badge.z(ContextCompat.getColor(hostActivity, R.color.colorAccent))
            badge.B(true)
            badge.A(cart.totalUnitCount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the cart subscription together with the view, so later cart changes do not reach
        // the cleared binding.
        subscription?.dispose()
    }

    override fun selectTab(id: Int) {
        // An id not in the menu makes findItem return null, and the call is then ignored.
        binding.navView.menu.findItem(id)?.let {
            it.isChecked = true
        }
    }
}
