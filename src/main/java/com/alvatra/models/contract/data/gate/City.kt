package com.alvatra.models.contract.data.gate

/**
 * The cities of the region settings search are the towns that findTown and getTopTowns return.
 */
typealias City = Town
