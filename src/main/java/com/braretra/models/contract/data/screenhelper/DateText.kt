/*
 * Plain pairing of a Long time value with its text, with no serialization support.
 */
package com.braretra.models.contract.data.screenhelper

class DateText(
    val time: Long,
    val text: String
)
