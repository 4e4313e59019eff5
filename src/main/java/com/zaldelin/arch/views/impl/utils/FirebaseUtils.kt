/*
 * Turns two Firebase callback requests into RxJava Singles. A factory's Single starts its request
 * and attaches a handler through d. The handler then completes the emitter with success or error.
 * The messaging path stores its string in Prefs before emitting.
 */
package com.zaldelin.arch.views.impl.utils

import com.braretra.Prefs
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Single.create defers the request until subscription, so each subscriber starts its own request.
 */
fun FirebaseInstallations.getInstallIdObservable(): Single<String> =
    Single.create<String> { requestInstallationId(it) }

private fun FirebaseInstallations.requestInstallationId(emitter: SingleEmitter<String>) {
    a(true).d { handleInstallationTask(emitter, it) }
}

private fun handleInstallationTask(emitter: SingleEmitter<String>, task: Task<*>) {
    if (task.u()) {
        val result = task.q() as InstallationTokenResult
        emitter.onSuccess(result.b())
    } else emitter.a(task.p()!!)
}

fun FirebaseMessaging.getTokenObservable(): Single<String> =
    Single.create<String> { requestToken(it) }

private fun FirebaseMessaging.requestToken(emitter: SingleEmitter<String>) {
    o().d { handleTokenTask(emitter, it) }
}

/**
 * On the u() branch, the token is saved as Prefs.instance.registerId before onSuccess, so it is
 * already stored when subscribers receive it.
 */
private fun handleTokenTask(emitter: SingleEmitter<String>, task: Task<*>) {
    if (task.u()) {
        val token = task.q() as String

        Prefs.instance.apply {
            registerId = token
        }

        emitter.onSuccess(token)
    } else emitter.a(task.p()!!)
}
