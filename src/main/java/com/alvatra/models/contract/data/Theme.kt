/*
 * Lists four themes: Light and Dark, plus LightSystem and DarkSystem.
 */
package com.alvatra.models.contract.data

enum class Theme {
    Light,
    Dark,
    LightSystem,
    DarkSystem,
}
