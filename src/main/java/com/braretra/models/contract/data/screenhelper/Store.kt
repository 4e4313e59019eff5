/*
 * Three store values held by ConfigUpdateState.store, whose ordinals follow declaration order.
 */
package com.braretra.models.contract.data.screenhelper

enum class Store {
    HUAWEI,
    RU_STORE,
    OTHER,
}
