package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.models.contract.data.state.PriceGroupUIState
import com.alvatra.views.impl.viewmodels.PriceGroupViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PriceGroupViewModelImpl(
	val drawerSupplierVM: () -> Unit,
	priceGroupStatus: PriceGroupStatus,
) : BaseViewModelImpl(), PriceGroupViewModel {
	/**
	 * Missing discounts fall back to 20 and 26; missing progress values fall back to 0.
	 */
	val uiState = MutableStateFlow(
		PriceGroupUIState(
			currentDiscount = priceGroupStatus.currentPeriodDiscount.discount ?: 20,
			nextDiscount = priceGroupStatus.nextPeriodDiscount.discount ?: 26,
			isNextPeriodCompleted = priceGroupStatus.nextPeriodDiscount.status,
			// VIP opens once the next period's discount is reached
			isVipEnabled = priceGroupStatus.nextPeriodDiscount.status,
			isVipCompleted = priceGroupStatus.vipStatus.status,
			progress = when {
				// Progress follows the next-period discount until its status is true, then VIP
				// progress. max uses the same source.
				!priceGroupStatus.nextPeriodDiscount.status -> priceGroupStatus.nextPeriodDiscount.progress ?: 0
				else -> priceGroupStatus.vipStatus.progress ?: 0
			},
			max = when {
				!priceGroupStatus.nextPeriodDiscount.status -> priceGroupStatus.nextPeriodDiscount.max ?: 0
				else -> priceGroupStatus.vipStatus.max ?: 0
			},
		)
	)
}
