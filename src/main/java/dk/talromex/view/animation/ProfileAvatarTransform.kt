package dk.talromex.view.animation

import android.graphics.Outline
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import dk.talromex.R
import kotlin.math.sqrt

/**
 * Shared element transition from a round profile avatar to the full screen picture: the image
 * moves along an arc and grows, clipped to a circle until it arrives.
 */
object ProfileAvatarTransform {

    private const val BASE_DURATION_MILLIS = 250L

    /**
     * Must run before the enter transition starts; the caller starts the postponed transition once
     * the image has loaded. [percentToGrow] is how many times wider the image ends than the avatar
     * it starts from: a larger growth takes longer.
     */
    fun setup(activity: FragmentActivity, imageView: ImageView, percentToGrow: Float) {
        activity.supportPostponeEnterTransition()
        imageView.transitionName = activity.getString(R.string.profile_avatar_transition_name)

        val transition = TransitionSet()
            .addTransition(ChangeBounds().apply { pathMotion = GravityArcMotion() })
            .addTransition(ChangeImageTransform())
            .setDuration((BASE_DURATION_MILLIS * sqrt(percentToGrow.coerceAtLeast(1f))).toLong())
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                imageView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                imageView.clipToOutline = true
            }

            override fun onTransitionEnd(transition: Transition) {
                imageView.clipToOutline = false
            }

            override fun onTransitionCancel(transition: Transition) {
                imageView.clipToOutline = false
            }

            override fun onTransitionPause(transition: Transition) = Unit

            override fun onTransitionResume(transition: Transition) = Unit
        })
        activity.window.sharedElementEnterTransition = transition
    }
}
