/*
 * After a successful cart call, replaces a local cart for which isEmptyFromUser is true with
 * copy("0"); a null localCart throws.
 */
package com.braretra

import com.braretra.models.contract.data.gate.Cart

val HandleLocalCartPoint: (Cart) -> Unit = {
    if (it.success) Prefs.instance.apply {
        if (localCart!!.isEmptyFromUser()) localCart = localCart!!.copy("0")
    }
}
