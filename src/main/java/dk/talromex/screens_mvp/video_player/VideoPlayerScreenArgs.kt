/*
 * Carries the video URL the screen is opened with.
 */
package dk.talromex.screens_mvp.video_player

import io.ktor.http.Url
import dk.talromex.screens.ScreenArgs

data class VideoPlayerScreenArgs(val url: Url) : ScreenArgs
