package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PersonalDataView

/**
 * Narrows BasePresenter to PersonalDataView and declares no other members.
 */
interface PersonalDataPresenter : BasePresenter<PersonalDataView>
