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
import q5.i_2
import q5.u_2

class AnimatedView : FrameLayout {
    var nextLottieComposition: i_2? = null

    private val viewBinding = ViewAnimatedBinding.inflate(LayoutInflater.from(context), this, true)

    private val animatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
                // No action
            }

            // This applies a composition queued by play() while the previous one was running,
            // using the loopMode stored at that time. Clearing it stops later end events from
            // applying it again.
            override fun onAnimationEnd(animator: Animator) {
                nextLottieComposition?.let {
                    viewBinding.animationView.setComposition(it)
                    viewBinding.animationView.setRepeatCount(getRepeatCount(loopMode))
                    viewBinding.animationView.w()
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
        viewBinding.animationView.x()
        viewBinding.animationView.i(this.animatorListener)
        externalAnimatorListener?.let { viewBinding.animationView.i(it) }

        u_2.n(context, asset.name).d { composition ->
            when {
                viewBinding.animationView.r() -> {
                    // Stop repeating and wait until the previous animation is finished before
                    // updating animationView with nextLottieComposition
                    viewBinding.animationView.setRepeatCount(0)
                    // This is stored so the end listener can apply the new repeat count later.
                    this.loopMode = loopMode

                    // If play() is called again before the current animation ends, only the latest
                    // composition is kept.
                    nextLottieComposition = composition
                }
                else -> {
                    viewBinding.animationView.setComposition(composition)
                    viewBinding.animationView.setRepeatCount(getRepeatCount(loopMode))
                    viewBinding.animationView.w()
                }
            }
        }
    }

    /**
     * LOOP maps to ValueAnimator.INFINITE; every other mode gives 0 repeats, so the animation
     * plays once.
     */
    private fun getRepeatCount(loopMode: LoopMode) = if (loopMode == LoopMode.LOOP) ValueAnimator.INFINITE else 0

    var loopMode: LoopMode = LoopMode.PLAY_ONCE

    fun pause() {
        viewBinding.animationView.v()
    }

    fun resume() {
        viewBinding.animationView.y()
    }

    fun close() {
        viewBinding.animationView.k()
        viewBinding.animationView.x()
    }
}
