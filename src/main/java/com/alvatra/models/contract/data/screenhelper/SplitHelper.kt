/*
 * A serializable titled option with mutable selection; isAllStub holds only when code equals
 * ALL_STUB_CODE.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class SplitHelper(
    val title: String,
    val code: String,
    var isSelected: Boolean
) : Serializable {

    val isAllStub = code == ALL_STUB_CODE

    companion object {
        const val ALL_STUB_CODE = "-1"
    }
}
