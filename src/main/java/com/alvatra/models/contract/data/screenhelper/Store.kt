/*
 * Lists four store constants: three named stores plus OTHER.
 */
package com.alvatra.models.contract.data.screenhelper

enum class Store(){
    HUAWEI,
    RU_STORE,
    MI_STORE,
    OTHER
}
