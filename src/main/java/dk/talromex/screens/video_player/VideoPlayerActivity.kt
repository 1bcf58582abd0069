package dk.talromex.screens.video_player

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.databinding.ActivityVideoPlayerInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.EnvironmentConfig

import ia.t_2

import u8.e3_2
import u8.v1_2

import u9.d0_2
import u9.r_2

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

    /**
     * Null while released; initializePlayer builds a new one whenever contents are shown again.
     */
    private var player: e3_2? = null
    private var playbackPosition = 0L
    private var playWhenReady = true

    private fun buildMediaSource(url: HttpUrl): r_2 {
        val dataSourceFactory = t_2.b_2().c(EnvironmentConfig.getUserAgent())

        val mediaItem = v1_2.d(url.toString())

        return d0_2.b_2(dataSourceFactory).b(mediaItem)
    }

    private fun initializePlayer(url: HttpUrl) {
        // Reuses an existing player so a repeated showContents call never creates a second one.
        if (player == null) {
            player = e3_2.a_2(this).a()
        }

        val mediaSource = buildMediaSource(url)
        player?.l0(mediaSource)

        player?.a()

        // playbackPosition and playWhenReady are applied on every call, so a rebuilt player picks
        // up what releasePlayer stored.
        innerContentsBinding.exoPlayerView.player = player
        player?.c0(playbackPosition)
        player?.v(playWhenReady)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the value saved in onSaveInstanceState; on a fresh start it stays 0.
        savedInstanceState?.let { playbackPosition = it.getLong(PLAYBACK_POSITION) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(PLAYBACK_POSITION, playbackPosition)
    }

    override fun showContents(contents: HttpUrl) {
        super.showContents(contents)
        initializePlayer(contents)
    }

    override fun releasePlayer() {
        player?.let {
            playbackPosition = it.W()
            // After the first release, later initializePlayer calls pass false here instead of the
            // initial true.
            playWhenReady = false
            it.k0()
            // Clearing the field is what makes the next initializePlayer build a new player.
            player = null
        }
    }

    companion object {
        private const val PLAYBACK_POSITION = "PLAYBACK_POSITION"
    }
}
