package com.alvatra.views.impl.attachments

/**
 * Represents a single selectable source item in the attachment source bottom sheet.
 *
 * @param title      Visible label for the option.
 * @param iconRes    Drawable resource for the leading icon.
 * @param onSelected Lambda invoked when the user selects this option.
 */
data class AttachmentSourceItem(
    val title: String,
    val iconRes: Int,
    val onSelected: () -> Unit,
)
