/*
 * Immutable row model that pairs a title with its selection state.
 */
package com.alvatra.presenters.contract

data class DocumentPickItem(
    val title: String,
    val isSelected: Boolean
)
