package com.alvatra.views.contract

import androidx.navigation.NavController

/**
 * The host activity of the bottom navigation: the footer navigates through its controller.
 */
interface MainView {
    fun getNavController(): NavController
}
