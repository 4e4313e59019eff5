package io.evrimex.sdk.analytics

import io.evrimex.sdk.analytics.proto.Native

/**
 * Builds a single semicolon-separated line covering every event field, for logging. Session id and
 * viewId are printed as their UTF-8 text. Every other field is printed as its own toString.
 */
fun Native.toDebugString(): String {

    return "Event: ${this.event}; Value: ${this.value}; " +
        "Video.source: ${this.video.source}; " +
        "Video.duration: ${this.video.duration}; " +
        "Player.type: ${this.player.type}; " +
        "Player.version: ${this.player.version}; " +
        "Device.os: ${this.device.os}; " +
        "Device.osVersion: ${this.device.osVersion}; " +
        "Device.screenWidth: ${this.device.screenWidth}; " +
        "Device.screenHeight: ${this.device.screenHeight}; " +
        "Session.id: ${this.session.id.toStringUtf8()}; " +
        "Session.type: ${this.session.type}; " +
        "Session.viewId: ${this.session.viewId.toStringUtf8()}; " +
        "Session.watchedDuration: ${this.session.watchedDuration}; " +
        "Playback.rate: ${this.playback.rate}; " +
        "Playback.volume: ${this.playback.volume}; " +
        "Playback.quality: ${this.playback.quality}; " +
        "Playback.isMuted: ${this.playback.isMuted}; " +
        "Playback.isFullscreen: ${this.playback.isFullscreen}; " +
        "Playback.previewPosition: ${this.playback.previewPosition}; " +
        "Playback.currentPosition: ${this.playback.currentPosition}"
}
