/*
 * Three-value enum for edit mode, confirmation requested, or confirmation not requested.
 */
package com.braretra.models.contract.data.screenhelper

enum class EditPhoneType { EDIT, CONFIRM_REQUESTED, CONFIRM_NOT_REQUESTED }
