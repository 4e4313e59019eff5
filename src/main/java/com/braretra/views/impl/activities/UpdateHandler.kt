/*
 * Callback that accepts Unit and returns Unit with no side effects.
 */
package com.braretra.views.impl.activities

internal object UpdateHandler : (Unit) -> Unit {

    override fun invoke(p1: Unit) = Unit
}
