/*
 * Models one page of homepage blocks. Each block decodes through HomepageBlockSerializer and may
 * be null.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.impl.serialization.HomepageBlockSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * blocksSafe is computed once at construction, from blocks as given.
 */
@Serializable
data class Homepage(
    val blocks: List<@Serializable(with = HomepageBlockSerializer::class) HomepageBlock?>,
    val hasNextPage: Boolean,
    val page: Int,
) : java.io.Serializable {
    // blocks without null entries; not part of the JSON
    @Transient
    val blocksSafe: List<HomepageBlock> = blocks.filterNotNull()
}
