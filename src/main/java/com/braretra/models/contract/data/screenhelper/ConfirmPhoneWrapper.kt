/*
 * Bundles a confirmation step, a phone string and a password-verification flag into one
 * Java-serializable value.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class ConfirmPhoneWrapper(
    val confirmStep: ConfirmPhoneStep,
    val phone: String,
    val isVerifyByPassword: Boolean,
) : Serializable
