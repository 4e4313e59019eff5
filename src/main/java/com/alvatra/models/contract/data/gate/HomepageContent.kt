/*
 * Marker for homepage block content that extends Java Serializable and declares no members.
 */
package com.alvatra.models.contract.data.gate

import java.io.Serializable

interface HomepageContent : Serializable
