/*
 * Describes a selectable chip; the mutable isSelected flag is a constructor property, so it counts
 * in equals and hashCode.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class ChipHelper(
    val title: String,
    val code: String,
    val paramCode: String = "",
    var isSelected: Boolean = false,
) : Serializable {

    companion object {
        /**
         * isAllStub compares against this code once, at construction.
         */
        const val ALL_STUB_CODE = "-1"
    }

    // заглушка «все»: code равен ALL_STUB_CODE
    val isAllStub: Boolean = code == ALL_STUB_CODE
}
