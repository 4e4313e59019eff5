package com.alvatra.models.contract.data.gate.body

import android.os.Build
import com.alvatra.BaseApp
import com.alvatra.ExpertApp
import com.zaldelin.R
import kotlinx.serialization.Serializable

/**
 * Отправка обратной связи пользователем на сервис.
 */
@Serializable
data class UserFeedbackBody(

    /**
     * Оценка.
     */
    val rate: Int? = null,

    /**
     * Сообщение.
     */
    val message: String? = null,

    /**
     * Имя пользователя указанное в приложении.
     */
    val inputUserName: String? = null,

    /**
     * E-mail, указанное в приложении.
     */
    val inputUserEmail: String? = null,

    /**
     * Имя авторизованного пользователя.
     */
    val authUserName: String?,

    /**
     * E-mail авторизованного пользователя.
     */
    val authUserEmail: String?,

    /**
     * Логин авторизованного пользователя.
     */
    val authUserLogin: String?,

    /**
     * Наименование устройства.
     */
    val deviceName: String = Build.DEVICE,

    /**
     * Модель устройства.
     */
    val deviceModel: String =  Build.MODEL,

    /**
     * Производитель устройства.
     */
    val deviceManufacturer: String = Build.MANUFACTURER,

    /**
     * Версия ОС (наименование).
     */
    val osVersionName: String = Build.VERSION.RELEASE,

    /**
     * Версия ОС (код).
     */
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),

    /**
     * Идентификатор приложения.
     */
    val appId: String = BaseApp.getInstance().packageName,

    /**
     * Наименование приложения.
     */
    val appName: String = (BaseApp.getInstance() as ExpertApp).getString(R.string.app_name),

    /**
     * Версия приложения.
     */
    val appVersion: String = BaseApp.getInstance().let { "R4.33.0.716" },

    /**
     * Наименование платформы.
     */
    val platform:   String = "android",

)
