/*
 * Two-value enum separating pick-point delivery from address delivery.
 */
package com.braretra.models.contract.data.screenhelper

enum class DeliveryType { PICK_POINT, ADDRESS }
