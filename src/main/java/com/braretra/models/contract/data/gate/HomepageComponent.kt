package com.braretra.models.contract.data.gate

/**
 * Объект содержимого секции [HomepageItem]
 */
interface HomepageComponent
