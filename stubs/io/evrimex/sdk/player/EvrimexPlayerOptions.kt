// Stand-in for the video SDK's player options (no registry serves the SDK): the app uses the
// defaults.
package io.evrimex.sdk.player

class EvrimexPlayerOptions
