/*
 * Three payment states: not paid, partly paid, fully paid.
 */
package com.alvatra.models.contract.data.screenhelper

enum class PaidType {
    NO_PAID, PART_PAID, FULL_PAID
}
