/*
 * Deletes user data from the database DatabaseBuilder builds, ignoring its argument, and chains q
 * with Schedulers.c(), j with the main-thread scheduler, and c with a Single of Unit.
 */
package com.braretra

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal val ClearDatabaseOnLogout5: (Unit) -> SingleSource<*> = {
    DatabaseBuilder.build().deleteUserData()
        .q(Schedulers.c())
        .j(AndroidSchedulers.mainThread())
        .c(Single.just(Unit))
}
