/*
 * Stores a date string alongside separate day, month and year integers.
 */
package com.alvatra.models.contract.data.screenhelper

data class OrderDateFilter(
    val date: String,
    val day: Int,
    val month: Int,
    val year: Int
) : java.io.Serializable
