/*
 * Holds the URL the view plays, copied from the args.
 */
package dk.talromex.screens_mvp.video_player

import io.ktor.http.Url
import dk.talromex.screens.ScreenArgs

data class VideoPlayerScreenContents(val url: Url) : ScreenArgs
