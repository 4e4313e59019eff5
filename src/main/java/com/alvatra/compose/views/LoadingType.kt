/*
 * Two loading display modes, Internal and Over, for Compose views.
 */
package com.alvatra.compose.views

enum class LoadingType {
    Internal,
    Over
}
