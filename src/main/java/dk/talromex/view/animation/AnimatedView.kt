/*
 * Plays named Lottie asset animations, once as a classic FrameLayout and once as a Compose
 * function. The view's play loads the composition asynchronously; if something is already
 * animating it drops the repeat count to 0, stores the new composition and loop mode, and the
 * internal end listener later swaps it in and starts it. Otherwise the composition starts at once.
 * The composable loads the asset, keeps a square aspect ratio until loading finishes, then reports
 * the animation's size in dp and calls onAnimationFinished when progress reaches 1.
 */
package dk.talromex.view.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.AppResources
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAsset.LoopMode
import dk.talromex.databinding.ViewAnimatedBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

class AnimatedView : FrameLayout {
    /**
     * Composition waiting for the current run to end; each queued play overwrites it, so only the
     * latest one is started, and it is cleared once played.
     */
    var nextLottieComposition: LottieComposition? = null

    private val viewBinding = ViewAnimatedBinding.inflate(LayoutInflater.from(context), this, true)

    private val animatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
                // No action
            }

            // Reached when a run ends, including the end forced by play setting the repeat count
            // to 0; the queued composition is started with the loopMode stored by play.
            override fun onAnimationEnd(animator: Animator) {
                nextLottieComposition?.let {
                    viewBinding.animationView.setComposition(it)
                    viewBinding.animationView.setRepeatCount(getRepeatCount(loopMode))
                    viewBinding.animationView.playAnimation()
                    nextLottieComposition = null
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                // No action
            }

            override fun onAnimationStart(animator: Animator) {
                // No action
            }
        }

    // CONSTRUCTORS

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, AppResources.layout.view_animated, this)
    }

    // HOOKS

    fun play(asset: AnimationAsset, loopMode: LoopMode, externalAnimatorListener: Animator.AnimatorListener? = null) {
        // Clearing first keeps repeated play calls from stacking duplicate listeners; an external
        // listener from an earlier call is dropped too.
        viewBinding.animationView.removeAllAnimatorListeners()
        viewBinding.animationView.addAnimatorListener(this.animatorListener)
        externalAnimatorListener?.let { viewBinding.animationView.addAnimatorListener(it) }

        // The callback runs after parsing, so the animating check reflects the view's state at
        // that moment, not at the call.
        LottieCompositionFactory.fromAsset(context, asset.name).addListener { composition ->
            when {
                viewBinding.animationView.isAnimating -> {
                    // Stop repeating and wait until the previous animation is finished before
                    // updating animationView with nextLottieComposition
                    viewBinding.animationView.setRepeatCount(0)
                    // Stored on the field because the end listener reads it later; the
                    // immediate-play branch below does not update this field.
                    this.loopMode = loopMode

                    nextLottieComposition = composition
                }
                else -> {
                    viewBinding.animationView.setComposition(composition)
                    viewBinding.animationView.setRepeatCount(getRepeatCount(loopMode))
                    viewBinding.animationView.playAnimation()
                }
            }
        }
    }

    /**
     * LOOP maps to ValueAnimator.INFINITE (-1, endless repeats); PLAY_ONCE maps to 0 repeats,
     * meaning a single run.
     */
    private fun getRepeatCount(loopMode: LoopMode) = if (loopMode == LoopMode.LOOP) ValueAnimator.INFINITE else 0

    var loopMode: LoopMode = LoopMode.PLAY_ONCE

    fun pause() {
        viewBinding.animationView.pauseAnimation()
    }

    fun resume() {
        viewBinding.animationView.resumeAnimation()
    }

    /**
     * Cancels the running animation, then detaches the internal and external listeners.
     */
    fun close() {
        viewBinding.animationView.cancelAnimation()
        viewBinding.animationView.removeAllAnimatorListeners()
    }
}

@Composable
fun AnimatedView(
    animationAsset: AnimationAsset,
    loopMode: AnimationAsset.LoopMode,
    modifier: Modifier = Modifier,
    dynamicProperties: LottieDynamicProperties? = null,
    onAnimationFinished: () -> Unit = {},
    onAnimationReady: (size: DpSize) -> Unit = {},
) {
    val compositionResult: LottieCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(animationAsset.name),
    )
    val density = LocalDensity.current

    // Square until the composition has been loaded.
    var aspectRatio by remember {
        mutableFloatStateOf(1f)
    }

    var composition by remember {
        mutableStateOf<LottieComposition?>(null)
    }

    val iterations = when (loopMode) {
        // Int.MAX_VALUE iterations make the animation loop indefinitely.
        AnimationAsset.LoopMode.LOOP -> Int.MAX_VALUE
        AnimationAsset.LoopMode.PLAY_ONCE -> 1
    }

    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations,
    )

    // derivedStateOf changes only when progress crosses 1, so the effect below restarts on that
    // change rather than on every frame.
    val animationFinished by remember {
        derivedStateOf {
            progress >= 1f
        }
    }

    // Keyed on the asset name so a new asset is awaited again. Bounds are in pixels: 200x100 at
    // density 2 gives aspectRatio 2.0 and a reported size of 100x50 dp.
    LaunchedEffect(animationAsset.name) {
        val loadedComposition = compositionResult.await()
        aspectRatio = loadedComposition.bounds.width().toFloat() / loadedComposition.bounds.height()
        composition = loadedComposition
        onAnimationReady(
            DpSize(
                width = (loadedComposition.bounds.width() / density.density).dp,
                height = (loadedComposition.bounds.height() / density.density).dp,
            ),
        )
    }

    // Restarts whenever the flag flips, but calls back only on the change to finished.
    LaunchedEffect(animationFinished) {
        if (animationFinished) {
            onAnimationFinished()
        }
    }

    // Until the composition loads it is null and nothing is drawn, while the default ratio of 1
    // keeps the space square.
    LottieAnimation(
        composition = composition,
        modifier = modifier.aspectRatio(aspectRatio),
        iterations = iterations,
        dynamicProperties = dynamicProperties,
    )
}
