/*
 * Lists the field kinds an input can carry; InputData defaults to OTHER.
 */
package com.braretra.models.contract.data.screenhelper

enum class InputDataType {
    TOWN, ZIP, STREET_NAME, STREET_NUMBER, SECTION, APARTMENT, OTHER
}
