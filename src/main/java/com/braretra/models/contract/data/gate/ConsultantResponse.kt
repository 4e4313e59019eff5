/*
 * Decodes a gate reply about one consultant; since every field has a default, absent keys yield
 * success true and null text fields.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * The consultant value is built once at construction from the same id and name fields.
 */
@Serializable
data class ConsultantResponse(
  val success: Boolean = true,
  val message: String? = null,
  val errorType: String? = null,
  val id: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val middleName: String? = null,
) : java.io.Serializable {
  // Built from the name fields; not part of equals/hashCode/toString/copy.
  val consultant: Consultant = Consultant(
    id = id,
    firstName = firstName,
    lastName = lastName,
    middleName = middleName,
  )
}
