/*
 * Builds the single header row of a cart list, which shows an item count and, optionally, search,
 * favorites, clear and share buttons that call back to the caller. invokeOnCreate sets button
 * visibility and click listeners once. invokeOnBind rereads the count and the clear/share enabled
 * flags through the lambdas on every bind, so the header reflects the caller's current state.
 */
package com.braretra.views.impl.adapters.singles

import android.graphics.Rect
import android.view.LayoutInflater
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.getViewRect
import com.braretra.Prefs
import com.braretra.databinding.ItemGoodsHeaderCartBinding

/**
 * The count and the enabled flags are lambdas, not values, so each bind pulls fresh data from the
 * caller.
 */
class HeaderGoodsAdapter(private val totalCount: () -> String,
  val onCalcButton: (Rect) -> Unit = {},
  private val isShowButtons: Boolean = true,
  private val showQuickSearchScreen: () -> Unit = {},
  private val showFavoriteScreen: () -> Unit = {},
  private val showAlert: () -> Unit = {},
  private val isEnableClear: () -> Boolean = { false },
  private val isEnableShare: () -> Boolean = { false },
  private val shareCart: () -> Unit = {}  ) : SingleViewAdapter<ItemGoodsHeaderCartBinding>({
  ItemGoodsHeaderCartBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
  override fun invokeOnBind() {
    // label_count is a format string, and the text returned by totalCount fills its placeholder.
    binding.tvProductsCount.text = binding.root.context.getString(R.string.label_count).format(totalCount())
    // Enabled state is only refreshed when the buttons exist on screen; otherwise it is left
    // untouched.
    if (isShowButtons) {
      binding.ivClearCart.isEnabled = isEnableClear()
      binding.ivShareCart.isEnabled = isEnableShare()
    }
  }

  override fun invokeOnCreate() {
    with(binding) {
      ivSearchCart.isVisible = isShowButtons
      ivAddFavorites.isVisible = isShowButtons
      ivClearCart.isVisible = isShowButtons
      ivShareCart.isVisible = isShowButtons

      // With buttons hidden, this early return skips every listener and the onCalcButton report.
      if (!isShowButtons) return
      ivSearchCart.setOnClickListener { showQuickSearchScreen() }
      ivAddFavorites.setOnClickListener { showFavoriteScreen() }
      ivClearCart.setOnClickListener { showAlert() }
      ivShareCart.setOnClickListener { shareCart() }

      // The bounds report depends on the Prefs flag as it stands at creation, not at later binds.
      if (!Prefs.isShowcaseCart) {
        // Report the search button's bounds once it has been laid out
        ivSearchCart.doOnLayout { onCalcButton(it.getViewRect()) }
      }
    }
  }
}
