/*
 * Drives the video screen from the lifecycle. On resume it publishes contents built from the args
 * URL, which the activity plays. On pause it returns the state to Loading and has the view release
 * its player.
 */
package dk.talromex.screens_mvp.video_player

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class VideoPlayerPresenter @Inject constructor() :
    ScreenPresenter<VideoPlayerScreenArgs, VideoPlayerScreenContents, VideoPlayerScreenView>() {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        state = ScreenState.Loading()
        view?.releasePlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        state = ScreenState.ScreenStateWithContents.Updated(VideoPlayerScreenContents(url = args.url))
    }

    override fun onActionButtonClicked() {}
}
