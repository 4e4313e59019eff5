/*
 * Kit editing presenter contract built on ProductPresenter for KitEditView, with no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.KitEditView

interface KitEditPresenter : ProductPresenter<KitEditView>
