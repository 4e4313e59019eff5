/*
 * Immutable java.io.Serializable record of a uuid with its position and status string.
 */
package com.alvatra.models.contract.data.gate.education.screenhelper

import java.io.Serializable

data class ProgressHelper(val uuid: String, val position: Long, val status: String) : Serializable
