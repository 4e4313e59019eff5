/*
 * Lists nine sort keys as plain constants with no attached data.
 */
package com.alvatra.models.contract.data.screenhelper

enum class StructureSortType {
    FullName,
    GroupScore,
    NextStatus,
    Number,
    Point,
    RegDate,
    SelfGroupScore,
    SelfScore,
    ScoreUnpaid,
}
