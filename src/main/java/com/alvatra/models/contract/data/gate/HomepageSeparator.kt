package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Represents a separator.
 */
@Serializable
class HomepageSeparator : HomepageContent
