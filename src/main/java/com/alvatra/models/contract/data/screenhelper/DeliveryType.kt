/*
 * Lists three delivery types, in the order MAP, LIST, ADDRESS.
 */
package com.alvatra.models.contract.data.screenhelper

enum class DeliveryType { MAP, LIST, ADDRESS }
