/*
 * Holds one document kind's masks, requisites, example and check flags, and can be serialized by
 * kotlinx.serialization or Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that lacks any field.
 */
@Serializable
data class DocumentKind(
  val id: String = "",
  val name: String? = null,
  val serialMask: String? = null,
  val numberMask: String? = null,
  val requisites: String? = null,
  val example: String? = null,
  val state: String? = null,
  val needScan: Boolean? = null,
  val autoChecked: Boolean? = null,
  val confirmationDescription: String? = null
) : java.io.Serializable {

  /**
   * Computed from state on each read and not serialized; only the exact, case-sensitive value
   * DRAFT gives true, so null gives false.
   */
  val isDraft: Boolean
    get() = state == "DRAFT"
}
