// Stand-in for RuStore SDK's ReviewInfo (no registry serves the RuStore SDK): the permit for one
// review flow, issued by the review client.
package ru.rustore.sdk.review.model

class ReviewInfo
