/*
 * Lists nine sort keys as enum constants, from FullName to ScoreUnpaid.
 */
package com.braretra.models.contract.data.screenhelper

enum class StructureSortType {FullName, GroupScore, NextStatus, Number, Point, RegDate, SelfGroupScore, SelfScore, ScoreUnpaid}
