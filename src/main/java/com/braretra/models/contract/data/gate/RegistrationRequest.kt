/*
 * Holds the sign-up data for one registration, in a form that can be encoded by
 * kotlinx.serialization or by Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of decoded input. The others must be present.
 * parentNumber is the only var, so it can be changed after construction.
 */
@Serializable
data class RegistrationRequest(
  val firstName: String,
  val lastName: String,
  val middleName: String?,
  val birthdate: String,
  val email: String?,
  val gender: String?,
  val needCreateNotification: Boolean = true,
  var parentNumber: String? = null,
  val phone: String,
  val researchConSent: Int,
  val sendEmailState: Int,
  val sendSmsState: Int,
  val townIsoCode: String,
  val language: String? = null,
  val verification: String? = null,
  val orgUnitId: String? = null,
  val socialSecurityNumber: String? = null,
  val utm: List<UtmData>,
  val document: DocumentData? = null
) : java.io.Serializable
