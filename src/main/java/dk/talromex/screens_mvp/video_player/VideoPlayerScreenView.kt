package dk.talromex.screens_mvp.video_player

import dk.talromex.screens_mvp.ScreenView

/**
 * The view side of [VideoPlayerPresenter].
 */
interface VideoPlayerScreenView : ScreenView<VideoPlayerScreenArgs, VideoPlayerScreenContents> {
    /**
     * Called by the presenter on pause; the player is built again when contents are shown.
     */
    fun releasePlayer()
}
