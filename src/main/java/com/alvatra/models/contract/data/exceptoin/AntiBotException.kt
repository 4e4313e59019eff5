/*
 * Signals an I/O failure carrying an ip and id, with no message.
 */
package com.alvatra.models.contract.data.exceptoin

import java.io.IOException

class AntiBotException(
    val ip: String,
    val id: String
) : IOException()
