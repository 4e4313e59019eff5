/*
 * String values behind the WebinarStatus entries for archived and upcoming webinars.
 */
@file:JvmName("WebinarStatusKt")

package com.alvatra.models.contract.data.gate.education

const val ARCHIVED_STATE = "archived"
const val UPCOMING_STATE = "upcoming"
