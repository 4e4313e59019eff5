/*
 * Lists three split kinds: single, double and multi.
 */
package com.alvatra.models.contract.data.screenhelper

enum class SplitType {
    SINGLE,
    DOUBLE,
    MULTI
}
