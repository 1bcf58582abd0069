/*
 * Opens the video player, whose intent targets VideoPlayerActivity and whose arguments are
 * VideoPlayerScreenArgs; callers holding only a URL can use the HttpUrl overload of go.
 */
package dk.talromex.screens.video_player

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage

import okhttp3.HttpUrl
import javax.inject.Inject

class VideoPlayerPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<VideoPlayerScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent {
        return Intent(context, VideoPlayerActivity::class.java)
    }

    /**
     * Wraps the bare URL in VideoPlayerScreenArgs and hands it to the inherited go.
     */
    fun go(url: HttpUrl) {
        go(VideoPlayerScreenArgs(url))
    }
}
