/*
 * Builds a starting-program screen state once, from the given StartingProgram; the two service
 * callbacks are only kept as properties here.
 */
package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.StartingProgram
import com.alvatra.models.contract.data.state.StartingProgramUIState
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class StartingProgramViewModelImpl(
	val programService: (String) -> Unit,
	val dataService: () -> Unit,
	val program: StartingProgram,
) : BaseViewModelImpl(), StartingProgramViewModel {
	/**
	 * isFailed is true when any step's status equals "FAILED" exactly, and false when there are no
	 * steps; steps keeps each step's status in order.
	 */
	val uiState = MutableStateFlow(
		StartingProgramUIState(
			isFailed = program.steps.any { it.status == "FAILED" },
			screenTitle = program.title,
			steps = program.steps.map { it.status },
			progressTitle = program.progressTitle,
			progressMessageLabel = program.progressDescriptionLabel,
			progressMessageData = program.progressDescriptionData,
			progressFirst = program.progress1,
			progressSecond = program.progress2,
			giftMessage = program.giftMessage,
		)
	)
}
