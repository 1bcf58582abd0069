package dk.talromex.screens_mvp.video_player

import network.RequestUrl
import dk.talromex.screens.ScreenArgs

/**
 * Holds only the url the activity plays, rebuilt from the args on each resume.
 */
data class VideoPlayerScreenContents(val url: RequestUrl) : ScreenArgs
