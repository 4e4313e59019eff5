/*
 * Adds no members; it marks an AddReviewView implementation by type alone.
 */
package com.alvatra.views.contract

interface AddReviewXmlView : AddReviewView
