/*
 * Narrows BasePresenter to OrderRecipientView and declares no extra members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.OrderRecipientView

interface OrderRecipientPresenter : BasePresenter<OrderRecipientView>
