/*
 * Three kinds of payment info: PREPAY, RIP and NOTHING.
 */
package com.alvatra.models.contract.data.screenhelper

enum class PayInfoType {
    PREPAY, RIP, NOTHING
}
