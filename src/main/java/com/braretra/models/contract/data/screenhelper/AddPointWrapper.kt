/*
 * Serializable triple of a success flag, a nullable message and a cart flag.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class AddPointWrapper(
    val isSuccess: Boolean, val message: String?, val isCart: Boolean
) : Serializable
