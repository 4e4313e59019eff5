package com.alvatra.views.impl.attachments

/**
 * Represents a single selectable source item in the attachment source bottom sheet.
 *
 * @param iconRes Drawable resource for the leading icon.
 * @param title   Visible label for the option.
 * @param onClick Lambda invoked when the user selects this option.
 */
data class AttachmentSourceItem(
    val iconRes: Int,
    val title: String,
    val onClick: () -> Unit,
)
