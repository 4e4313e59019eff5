/*
 * Holds one filter date as a string plus its day, month and year numbers.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class OrderDateFilter(
    val date: String,
    val day: Int,
    val month: Int,
    val year: Int
) : Serializable
