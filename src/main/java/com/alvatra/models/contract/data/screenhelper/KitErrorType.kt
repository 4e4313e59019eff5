/*
 * Six-value enum whose ordinals run from zero to five in declaration order.
 */
package com.alvatra.models.contract.data.screenhelper

enum class KitErrorType {
    EXCEED_GOODS_LIMIT, EXCEED_KITS_LIMIT, WARNING_FIFTY,
    WARNING_FIFTY_SHARE, WARNING_DELETE, NOT_ADD
}
