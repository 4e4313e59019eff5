/*
 * Callback that takes an array of any values and ignores all of them.
 */
package com.braretra.views.impl.activities

internal object UpdateDataHandler : (Array<out Any?>) -> Unit {

    override fun invoke(p1: Array<out Any?>) = Unit
}
