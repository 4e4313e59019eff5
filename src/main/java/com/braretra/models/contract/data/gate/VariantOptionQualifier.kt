/*
 * Describes one variant option through an optional image, name, qualifier and value.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx decoding accepts input that omits any of them.
 */
@Serializable
data class VariantOptionQualifier(val image: Image? = null,
                                    val name: String? = null,
                                    val qualifier: String? = null,
                                    val value: String? = null): java.io.Serializable
