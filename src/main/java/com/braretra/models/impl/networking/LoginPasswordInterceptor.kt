/*
 * Adds "login" and "password2" headers from the stored credentials when credentials exist and the
 * request does not already carry a password. In every other case the request goes on unchanged.
 */
package com.braretra.models.impl.networking

import com.braretra.Prefs

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Декорирует запрос заголовками авторизации.
 */
class LoginPasswordInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val prefs = Prefs.instance
        val request = if (!prefs.hasCredentials()){
            // No credentials here
            chain.request()
        }else{
            // A non-blank "password2" that the caller already set wins, and "login" is then left
            // untouched too.
            val password2 = chain.request().header("password2")

            if (!password2.isNullOrBlank()){
                // Не трогаем, в запросе уже есть пароль
                chain.request()
            }else{
                val password = prefs.getDecryptedUserPassword()?.trim()

                // A password that cannot be decrypted, or is blank after trimming, leaves the
                // request without credentials.
                if (password.isNullOrBlank()){
                    // Не можем расшифровать пароль
                    chain.request()
                }else{
                    // Добавляем заголовки с паролем
                    chain.request().newBuilder()
                        .header("login", prefs.getUserNumber() ?: "")
                        .header("password2", URLEncoder.encode(password, StandardCharsets.UTF_8.name()))
                        .build()
                }
            }
        }

        return chain.proceed(request)
    }
}
