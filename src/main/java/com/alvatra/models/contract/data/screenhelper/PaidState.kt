/*
 * Wraps a mutable PaidType that can be reassigned in place.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class PaidState(var state: PaidType): Serializable
