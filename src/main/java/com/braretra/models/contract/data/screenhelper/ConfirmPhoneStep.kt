/*
 * Four-value enum of steps; ordinals follow declaration order, starting with EDIT.
 */
package com.braretra.models.contract.data.screenhelper

enum class ConfirmPhoneStep { EDIT, CONFIRM_TYPE, CONFIRM, CONFIRM_BY_PASSWORD }
