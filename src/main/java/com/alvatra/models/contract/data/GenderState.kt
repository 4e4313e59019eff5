/*
 * Enumerates three gender states, MALE, FEMALE and NOT, with no extra data.
 */
package com.alvatra.models.contract.data

enum class GenderState(){
    MALE, FEMALE, NOT
}
