/*
 * Lists eight link type constants, with no fields or behaviour.
 */
package com.braretra.models.contract.data

enum class NetLinkType {
    FB,
    TT,
    IG,
    VK,
    OK,
    YT,
    TG,
    ZY,
}
