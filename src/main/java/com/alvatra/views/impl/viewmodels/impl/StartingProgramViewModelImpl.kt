package com.alvatra.views.impl.viewmodels.impl

import com.alvatra.compose.views.BaseViewModelImpl
import com.alvatra.models.contract.data.gate.StartingProgram
import com.alvatra.models.contract.data.state.StartingProgramUIState
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BackHandlerAction
import unnamed.StateMappingFunction

class StartingProgramViewModelImpl(
	val stateMapping: StateMappingFunction,
	val backHandlerAction: BackHandlerAction,
	val program: StartingProgram,
) : BaseViewModelImpl(), StartingProgramViewModel {
	val uiState = MutableStateFlow(
		StartingProgramUIState(
			showRetryButton = program.steps.any { it.status == "FAILED" },
			title = program.title,
			steps = program.steps.map { it.status },
			progressTitle = program.progressTitle,
			progressDescriptionLabel = program.progressDescriptionLabel,
			progressDescriptionData = program.progressDescriptionData,
			progress1 = program.progress1,
			progress2 = program.progress2,
			giftMessage = program.giftMessage,
		)
	)
}
