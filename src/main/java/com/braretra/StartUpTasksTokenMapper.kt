/*
 * Registers a non-blank token via registerGalveNorToken; a blank or whitespace-only token skips
 * that and emits true at once.
 */
package com.braretra

import io.reactivex.Single
import io.reactivex.SingleSource

internal object StartUpTasksTokenMapper : (String) -> SingleSource<*>{
    override operator fun invoke(token: String): SingleSource<*> {
        if (token.isNotBlank()) {
            return token.registerGalveNorToken()
        }
        return Single.just(true)
    }
}
