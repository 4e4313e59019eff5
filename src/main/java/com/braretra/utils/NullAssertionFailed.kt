/*
 * A NullPointerException subtype with no message, which callers can catch separately.
 */
package com.braretra.utils

class NullAssertionFailed : NullPointerException()
