/*
 * Wraps two callback-based Firebase token requests as suspend functions. Each one registers a
 * completion listener and resumes the caller with the token on success. Otherwise it resumes with
 * the task's exception, or with a plain Exception when the task gives none.
 */
@file:JvmName("FirebaseUtilsKt")

package com.alvatra.arch.views.impl.utils

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun FirebaseInstallations.getInstallIdResult(): String {
  // The true argument asks for a refreshed installation token instead of a cached one, and only
  // its token string is returned.
  return suspendCoroutine { continuation ->
    this.getToken(true)
            .addOnCompleteListener { task ->
              if (task.isSuccessful) {
                continuation.resume(task.result.token)


              } else {
                continuation.resumeWithException(task.exception ?: Exception())
              }
            }
  }
}

suspend fun FirebaseMessaging.getTokenResult(): String {
  return suspendCoroutine { continuation ->
    this.token
            .addOnCompleteListener { task ->
              if (task.isSuccessful) {
                continuation.resume(task.result)

              } else {
                continuation.resumeWithException(task.exception ?: Exception())
              }
            }
  }
}
