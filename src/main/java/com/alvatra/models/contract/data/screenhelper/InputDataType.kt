/*
 * Enumerates the kinds of form field that InputData can carry.
 */
package com.alvatra.models.contract.data.screenhelper

enum class InputDataType {
    /**
     * OTHER is the kind InputData takes when none is given.
     */
    TOWN, ZIP, STREET_NAME, STREET_NUMBER, SECTION, APARTMENT, STREET_ONE, STREET_TWO, COMMENT, OTHER
}
