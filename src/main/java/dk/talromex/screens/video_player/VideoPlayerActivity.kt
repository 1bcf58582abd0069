/*
 * Plays a video from the URL delivered as screen contents, through an ExoPlayer progressive media
 * source fetched over HTTP with the app's user agent. showContents creates the player if needed
 * and starts it at the remembered position. releasePlayer, which the presenter calls on pause,
 * records that position, turns off autoplay and frees the player. Only the position is carried
 * across activity recreation, through the saved instance state bundle.
 */
package dk.talromex.screens.video_player

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityVideoPlayerInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.EnvironmentConfig

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import okhttp3.HttpUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class VideoPlayerActivity :
    Hilt_VideoPlayerActivity<VideoPlayerScreenArgs, HttpUrl, ActivityVideoPlayerInnerContentsBinding, VideoPlayerPresenter, VideoPlayerScreenView>(),
    VideoPlayerScreenView {
    override val argsClass = VideoPlayerScreenArgs::class.java
    override val stateTypeReference = object : TypeReference<ScreenState<HttpUrl>>() {}
    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.NONE
    override fun inflateInnerContentsBinding() = ActivityVideoPlayerInnerContentsBinding.inflate(
        layoutInflater,
        innerContentsLayoutContainer,
        true
    )

    private var player: SimpleExoPlayer? = null
    /**
     * Position in milliseconds. It is set from the player on release or from the saved bundle,
     * then applied by seekTo on the next initialize.
     */
    private var playbackPosition = 0L
    /**
     * Starts true, so the first load plays at once. Release sets it false, so a player rebuilt in
     * the same activity after a pause starts paused.
     */
    private var playWhenReady = true

    private fun buildMediaSource(url: HttpUrl): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(EnvironmentConfig.getUserAgent())

        val mediaItem = MediaItem.fromUri(url.toString())

        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    private fun initializePlayer(url: HttpUrl) {
        // An existing player is reused. It is null on first show and after every releasePlayer.
        if (player == null) {
            player = SimpleExoPlayer.Builder(this).build()
        }

        val mediaSource = buildMediaSource(url)
        player?.setMediaSource(mediaSource)

        player?.prepare()

        innerContentsBinding.exoPlayerView.player = player
        // The seek comes after prepare and after attaching the view, and restores the recorded
        // position; for a new activity with no bundle that is 0.
        player?.seekTo(playbackPosition)
        player?.playWhenReady = playWhenReady
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the position is restored. playWhenReady is not saved, so a recreated activity
        // starts playing again.
        savedInstanceState?.let { playbackPosition = it.getLong(PLAYBACK_POSITION) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the field as it stands: the position from the last release or restore, not read
        // from the live player here.
        outState.putLong(PLAYBACK_POSITION, playbackPosition)
    }

    override fun showContents(contents: HttpUrl) {
        super.showContents(contents)
        // Every contents update re-sets the media source and prepares again, even if the player
        // already exists.
        initializePlayer(contents)
    }

    override fun releasePlayer() {
        player?.let {
            // The position is captured before release. Nulling the field afterwards forces the
            // next showContents to build a fresh player.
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
