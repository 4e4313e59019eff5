// Stand-in for the video SDK's analytics API (no registry serves the SDK, and its analytics server
// can't be had): AnalyticsBuilder creates it; no playback event is sent.
package io.evrimex.sdk.api

interface EvrimexAnalyticsApi
