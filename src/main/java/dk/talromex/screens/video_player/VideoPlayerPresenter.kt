/*
 * Drives the video screen from the lifecycle. On resume it publishes the argument URL as updated
 * contents, which starts playback. On pause it resets state to Loading and asks the view to
 * release the player.
 */
package dk.talromex.screens.video_player

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState

import okhttp3.HttpUrl
import javax.inject.Inject

class VideoPlayerPresenter @Inject constructor() : ScreenPresenter<VideoPlayerScreenArgs, HttpUrl, VideoPlayerScreenView>() {

    override fun onActionButtonClicked() {
        // do nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        state = ScreenState.ScreenStateWithContents.Updated(args.url)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        state = ScreenState.Loading()

        view?.releasePlayer()
    }
}
