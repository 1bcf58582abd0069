/*
 * Carries the HTTP URL of the video the screen plays.
 */
package dk.talromex.screens.video_player

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

data class VideoPlayerScreenArgs(val url: HttpUrl) : ScreenArgs
