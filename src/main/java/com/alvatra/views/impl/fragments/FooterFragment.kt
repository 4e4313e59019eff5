/*
 * Hosts the bottom navigation bar: menu taps are mapped to navigation destinations and sent to the
 * activity's NavController, selectMenu checks an item from outside, and the cart item carries a
 * badge with the cart's unit count. The badge is kept current in two ways: DataStore.localCartFlow
 * is collected for the fragment's whole lifetime, and the cart is read once each time the view is
 * created. Both paths end in updateCartBadge, which reads the binding and so must only run while a
 * view exists.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.modules.base.databinding.FragmentFooterBinding
import com.alvatra.views.contract.FooterView
import com.alvatra.views.contract.MainView
import com.zaldelin.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.Errors

class FooterFragment : Fragment(), FooterView {
    private var binding: FragmentFooterBinding by AutoClearedValue(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This collection starts in onCreate on the fragment's lifecycleScope and outlives single
        // views; the view != null check drops emissions that arrive when there is no view and
        // hence no binding.
        lifecycleScope.launch {
            DataStore.localCartFlow.collect {
                if (view != null) updateCartBadge(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_footer, container, false)
        val navigationView = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.nav_view)
        if (navigationView != null) {
            binding = FragmentFooterBinding(view as LinearLayout, navigationView)

            val iconSize = dpToPx(20f)
            // The converted size is truncated to whole pixels because itemIconSize takes an Int.
            binding.navigationView.itemIconSize = iconSize.toInt()

            // Returning true shows the tapped item as selected; an unknown id returns false, so
            // the selection stays unchanged and no navigation happens.
            binding.navigationView.setOnItemSelectedListener { item ->
                val route = when (item.itemId) {
                    R.id.menu_home -> R.id.innerMainFragment
                    R.id.menu_products -> R.id.productListFragment
                    R.id.menu_cart -> R.id.newCartFragment
                    R.id.menu_catalog -> R.id.catalogFragment
                    R.id.menu_profile -> R.id.newProfileFragment
                    else -> return@setOnItemSelectedListener false
                }

                // The hosting activity is cast to MainView, so this fragment works only inside an
                // activity that implements it; any other host makes the cast throw.
                val navController = (requireActivity() as MainView).getNavController()
                navController.navigate(route)

                true
            }

            // Uses the view's lifecycle scope, so this first fill is cancelled if the view goes
            // away first; it sets the badge for a fresh view even if the flow has not emitted
            // since.
            viewLifecycleOwner.lifecycleScope.launch {
                updateCartBadge(DataStore.getLocalCart())
            }

            return binding.root
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_view))
        return null
    }

    /**
     * The when is exhaustive over BottomMenu, so a new enum value must get a menu id here; if the
     * menu has no item with that id, the safe call makes this a no-op.
     */
    fun selectMenu(menu: BottomMenu) {
        val menuId = when (menu) {
            BottomMenu.HOME -> {
                R.id.menu_home
            }
            BottomMenu.GOODS -> {
                R.id.menu_products
            }
            BottomMenu.CART -> {
                R.id.menu_cart
            }
            BottomMenu.CATALOG -> {
                R.id.menu_catalog
            }
            BottomMenu.PROFILE -> {
                R.id.menu_profile
            }
        }
        binding.navigationView.menu.findItem(menuId)?.isChecked = true
    }

    fun updateCartBadge(cart: LocalCart?) {
        val bottomNav = binding.navigationView
        val cartItemId = R.id.menu_cart

        // сначала удаляем старый badge, если он был
        bottomNav.removeBadge(cartItemId)

        // With a null cart or a count of zero or less the badge stays removed, so the cart item
        // shows no badge at all.
        if (cart != null && cart.totalUnitCount > 0) {
            val badge = bottomNav.getOrCreateBadge(cartItemId)
            val color = (activity as AppCompatActivity).getColor(R.color.colorAccent)

            badge.backgroundColor = color
            badge.isVisible = true
            badge.number = max(0, cart.totalUnitCount)
        }
    }
}
