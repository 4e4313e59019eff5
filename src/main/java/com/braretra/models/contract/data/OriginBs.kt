/*
 * Lists three origin values: USA, TURKEY and OTHER.
 */
package com.braretra.models.contract.data

enum class OriginBs {
    USA, TURKEY, OTHER
}
