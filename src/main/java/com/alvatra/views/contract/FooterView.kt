/*
 * Empty interface with no supertype, usable only as a type tag.
 */
package com.alvatra.views.contract

interface FooterView
