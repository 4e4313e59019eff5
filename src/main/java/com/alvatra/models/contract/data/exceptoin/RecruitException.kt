package com.alvatra.models.contract.data.exceptoin

import com.alvatra.models.contract.data.gate.User

import java.io.IOException

/**
 * Исключение, сигнализирующее о том, что юзер является рекрутом
 *
 */
class RecruitException(val profile: User) : IOException()
