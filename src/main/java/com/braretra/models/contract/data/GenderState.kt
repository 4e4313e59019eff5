/*
 * Three gender values: MALE, FEMALE and NOT.
 */
package com.braretra.models.contract.data

enum class GenderState {
	MALE, FEMALE, NOT
}
