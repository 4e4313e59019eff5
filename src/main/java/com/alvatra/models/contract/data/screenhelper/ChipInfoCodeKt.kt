/*
 * Defines the string codes behind the ChipInfoCode values; JvmName sets the generated Java class
 * name.
 */
@file:JvmName("ChipInfoCodeKt")

package com.alvatra.models.contract.data.screenhelper

const val ABOUT_TYPE = "about"
const val INGREDIENTS_TYPE = "ingredients"
const val HOW_TO_TYPE = "howTo"
const val CARE_TYPE = "care"
