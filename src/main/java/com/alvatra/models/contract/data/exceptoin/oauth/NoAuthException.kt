package com.alvatra.models.contract.data.exceptoin.oauth

import java.io.IOException

/**Исключение об отсутствии авторизации*/
class NoAuthException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
