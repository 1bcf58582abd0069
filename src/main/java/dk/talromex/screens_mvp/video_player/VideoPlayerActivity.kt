/*
 * Plays a video from a URL over HTTP with an ExoPlayer shown in the screen's inner contents
 * layout. The presenter pushes contents holding the URL to showContents, which reuses or builds
 * the player, attaches a progressive media source, and restores the stored position and
 * play-when-ready flag. releasePlayer records the position, clears the flag and drops the player,
 * so the next showContents builds a new one. Only the position is kept across activity recreation,
 * through the instance state bundle.
 */
package dk.talromex.screens_mvp.video_player

import io.ktor.http.Url
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityVideoPlayerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.EnvironmentConfig
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class VideoPlayerActivity :
    Hilt_VideoPlayerActivity<
        VideoPlayerScreenArgs,
        VideoPlayerScreenContents,
        ActivityVideoPlayerInnerContentsBinding,
        VideoPlayerPresenter,
        VideoPlayerScreenView,
        >(),
    VideoPlayerScreenView {
    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    /**
     * Null until the first showContents, and null again after each releasePlayer.
     */
    private var player: ExoPlayer? = null
    /**
     * Position in milliseconds, taken from the player on release and saved in the bundle.
     */
    private var playbackPosition: Long = 0
    /**
     * Starts true, so the first playback begins on its own. releasePlayer sets it to false and
     * nothing here sets it back. It is not saved in the bundle, so it is true again after
     * recreation.
     */
    private var playWhenReady = true

    override val argsClass = VideoPlayerScreenArgs::class.java
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.NONE
    /**
     * The anonymous subclass keeps the full generic type so Jackson can deserialize the state with
     * the right contents class.
     */
    override val stateTypeReference: TypeReference<ScreenState<VideoPlayerScreenContents>> =
        object : TypeReference<ScreenState<VideoPlayerScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityVideoPlayerInnerContentsBinding =
        ActivityVideoPlayerInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: VideoPlayerScreenContents) {
        super.showContents(contents)
        initializePlayer(contents.url)
    }

    private fun buildMediaSource(url: Url): MediaSource {
        // Create a data source factory.
        val defaultHttpDataSourceFactory =
            DefaultHttpDataSource
                .Factory()
                .setUserAgent(environmentConfig.getUserAgent())

        // Create a progressive media source pointing to a stream uri.
        return ProgressiveMediaSource
            .Factory(defaultHttpDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url.toString()))
    }

    /**
     * Each call replaces the media source and prepares again, even when the player already exists.
     */
    private fun initializePlayer(url: Url) {
        if (player == null) {
            player = ExoPlayer.Builder(this).build()
        }

        val mediaSource = buildMediaSource(url)
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
        }

        innerContentsBinding.playerView.player = player
        // This runs after prepare. For example, if the user paused at 12000 ms, playback resumes
        // from 12000 instead of the start.
        player?.seekTo(playbackPosition)
        player?.playWhenReady = playWhenReady
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch the bundle is null, so the position stays 0.
        if (savedInstanceState != null) {
            playbackPosition = savedInstanceState.getLong(PLAYBACK_POSITION)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(PLAYBACK_POSITION, playbackPosition)
    }

    /**
     * Does nothing when there is no player, so repeated pauses do not touch state twice.
     */
    override fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            playWhenReady = false
            it.release()
            player = null
        }
    }

    companion object {
        private const val PLAYBACK_POSITION = "PLAYBACK_POSITION"
    }
}
