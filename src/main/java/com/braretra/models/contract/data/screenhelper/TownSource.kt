/*
 * Three constants with ordinals following declaration order, ADDRESS first.
 */
package com.braretra.models.contract.data.screenhelper

//town source
enum class TownSource {
    ADDRESS, PICK_POINT, REGISTRATION
}
