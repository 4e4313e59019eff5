package com.alvatra.models.contract.data.exceptoin.oauth

import java.io.IOException

/**Авторизация не удалась*/
class LoginFailedException : IOException()
