/*
 * Lists five progress display variants as plain enum constants without data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ProgressType {
	INNER_PROGRESS,
	INNER_PROGRESS_NO_TEXT,
	EXTERNAL_PROGRESS,
	EXTERNAL_PROGRESS_NO_BACK,
	NO_PROGRESS
}
