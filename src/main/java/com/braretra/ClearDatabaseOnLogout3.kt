/*
 * Deletes home horizontals from the database DatabaseBuilder builds, ignoring the Boolean
 * argument, and chains q with Schedulers.c(), j with the main-thread scheduler, and c with a
 * Single of Unit.
 */
package com.braretra

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal val ClearDatabaseOnLogout3: (Boolean) -> SingleSource<*> = {
    DatabaseBuilder.build().deleteHomeHorizontals()
        .q(Schedulers.c())
        .j(AndroidSchedulers.mainThread())
        .c(Single.just(Unit))
}
