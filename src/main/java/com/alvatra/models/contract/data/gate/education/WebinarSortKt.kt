/*
 * Sort keys on starts_at; the leading minus marks descending order.
 */
@file:JvmName("WebinarSortKt")

package com.alvatra.models.contract.data.gate.education

const val ASC = "starts_at"
const val DESC = "-starts_at"
