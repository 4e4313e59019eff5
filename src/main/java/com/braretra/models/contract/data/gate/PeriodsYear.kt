/*
 * Year entry whose selected flag alone can change after construction; kotlinx and Java
 * serialization both apply.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class PeriodsYear(val year: String, val current: Boolean, var selected: Boolean) : java.io.Serializable {
}
