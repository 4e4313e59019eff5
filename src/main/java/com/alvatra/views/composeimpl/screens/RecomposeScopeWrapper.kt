/*
 * Acts as one RecomposeScope that invalidates every scope it was built with, in the order given,
 * so one call redraws several composables.
 */
package com.alvatra.views.composeimpl.screens

import androidx.compose.runtime.RecomposeScope

class RecomposeScopeWrapper (vararg scopes: RecomposeScope) : RecomposeScope {
    private val scopes = scopes.toList();
    override fun invalidate(){
        scopes.forEach {
            it.invalidate();
        }
    }
}
