/*
 * A Serializable link holding a LinkUtils screen, a first query that defaults to empty, and an
 * optional second query.
 */
package com.braretra.models.contract.data

import com.zaldelin.arch.views.impl.utils.LinkUtils

import java.io.Serializable

data class LinkWrapper(val screen: LinkUtils.Screen, val firstQuery: String = "", val secondQuery: String? = null) : Serializable
