/*
 * Saves a new push token and then registers it. The "token" input goes to the Huawei key when the
 * "isHuawei" flag is set, and through updatePushToken otherwise. GALVENOR_TOKEN_V2 is then set to
 * false, and registration runs on the IO dispatcher through initGalvenorPush or
 * registerNewPushToken. Registration errors are only logged.
 */
package com.alvatra.views.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvatra.DataStore
import com.alvatra.DataStore.PreferencesKeys
import com.alvatra.initGalvenorPush
import com.alvatra.registerNewPushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Воркер для обработки новых пуш-токенов
 */

class NewTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("Worker: MessageChannelWorker")
        // A missing token ends the work as success without changing any stored value.
        val token = inputData.getString("token") ?: return Result.success()
        // A missing or non-Boolean value counts as false.
        val isHuawei = inputData.keyValueMap["isHuawei"] as? Boolean ?: false
        //обновляем пуш токен
        val dataStore = DataStore.instance
        if (isHuawei) {
            //обновляем токен Huawei
            dataStore.setString(PreferencesKeys.HUAWEI_PUSH_TOKEN, token)
        } else {
            dataStore.updatePushToken(token)
        }

        dataStore.setBoolean(PreferencesKeys.GALVENOR_TOKEN_V2, false)
        //регистрируем новый пуш токен
        withContext(Dispatchers.IO) {
            try {
                if (isHuawei) {
                    initGalvenorPush(token, true)
                } else {
                    registerNewPushToken(token)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return Result.success()
    }
}
