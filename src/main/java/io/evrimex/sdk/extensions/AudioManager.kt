/*
 * Returns the music stream volume as a truncated percentage of its maximum. For example, 7 of 15
 * gives 46.
 */
package io.evrimex.sdk.extensions

import android.media.AudioManager

internal fun AudioManager.currentVolumeInPercent(): Int {
    val currentVolume = this.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxVolume = this.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    return currentVolume * 100 / maxVolume
}
