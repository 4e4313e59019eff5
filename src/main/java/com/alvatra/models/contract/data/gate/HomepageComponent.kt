/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package com.alvatra.models.contract.data.gate

interface HomepageComponent
