package com.alvatra.models.contract.data.exceptoin.oauth

import java.io.IOException

/**Доступ запрещён*/
class AccessDeniedException(val isRootedCoworker : Boolean = false) : IOException()
