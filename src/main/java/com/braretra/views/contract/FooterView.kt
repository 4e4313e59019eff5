/*
 * Declares tab selection by integer id; unlike most contracts here, it doesn't extend BaseView.
 */
package com.braretra.views.contract

interface FooterView {

    fun selectTab(id: Int)
}
