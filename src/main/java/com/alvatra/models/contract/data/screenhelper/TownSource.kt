/*
 * Lists three origins from which a town value can be taken.
 */
package com.alvatra.models.contract.data.screenhelper

enum class TownSource() {
    ADDRESS,
    PICK_POINT,
    REGISTRATION
}
