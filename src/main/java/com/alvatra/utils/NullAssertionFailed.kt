/*
 * Declares an internal NullPointerException subtype with no message or state.
 */
package com.alvatra.utils

internal class NullAssertionFailed : NullPointerException()
