/*
 * View contract for the video screen, adding a call that frees playback resources.
 */
package dk.talromex.screens.video_player

import dk.talromex.screens.ScreenView

import okhttp3.HttpUrl

interface VideoPlayerScreenView : ScreenView<VideoPlayerScreenArgs, HttpUrl> {
    fun releasePlayer()
}
