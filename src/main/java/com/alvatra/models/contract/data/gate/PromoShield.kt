package com.alvatra.models.contract.data.gate

/**
 * Promo shields are the shields a product shows under promoShields.
 */
typealias PromoShield = Shield
