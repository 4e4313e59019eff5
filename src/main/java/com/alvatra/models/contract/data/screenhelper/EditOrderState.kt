/*
 * Four serializable flags; isShowBack is fixed, while the other three stay mutable after
 * construction.
 */
package com.alvatra.models.contract.data.screenhelper

data class EditOrderState(
    val isShowBack: Boolean,
    var isEnableEdit: Boolean,
    var isEnableDelete: Boolean,
    var isShowEditDelete: Boolean
) : java.io.Serializable
