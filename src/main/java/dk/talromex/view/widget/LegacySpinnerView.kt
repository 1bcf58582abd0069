/*
 * A FrameLayout that shows either a rotating loader image or a "no data" panel with an
 * illustration, a title, a description and a call-to-action button, all switched by setState.
 * setState stores the new state and then picks a path: LOADING and SUCCEEDED run start(), whose
 * rotation listener rereads the stored state on every repeat and end; NO_DATA and LOADING_ERROR
 * cancel the rotation and reveal the panel; FAILED fades out and STOPPED hides. Panel content
 * comes from XML attributes at inflation or from setNoDataContent. The button shows only if it has
 * a title and a listener from setOnClickListener when the panel is revealed.
 */
package dk.talromex.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ViewLegacySpinnerBinding
import dk.talromex.utils.L10n

import kotlin.jvm.JvmOverloads

public class LegacySpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block so the binding already exists when parseAttributes writes
     * into it.
     */
    private val viewBinding = ViewLegacySpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    public enum class State {
        FAILED,
        LOADING,
        NO_DATA,
        STOPPED,
        SUCCEEDED,
        LOADING_ERROR
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 900
    }

    private var progressAnim: Animation? = null
    /**
     * The rotation listener reads this field, so a state set while the loader spins takes effect
     * at the next repeat or end.
     */
    private var state = State.LOADING

    init {
        if (attrs != null) parseAttributes(attrs)
    }

    /**
     * Alpha goes back to 0 so the next showNoDataLayout fades in from fully transparent.
     */
    private fun hideNoDataLayout() {
        viewBinding.noDataLayout.visibility = View.GONE
        viewBinding.noDataLayout.alpha = 0f
    }

    @SuppressLint("ResourceType")
    private fun parseAttributes(attrs: AttributeSet) {
        // Styleable values are read by index: 0 is the illustration, 1 the button title, 2 the
        // description and 3 the title.
        context.obtainStyledAttributes(attrs, R.styleable.LegacySpinnerView).also {
            val ctaTitle = it.getString(1).orEmpty()

            setNoDataContent(
                title = it.getString(3).orEmpty(),
                description = it.getString(2).orEmpty(),
                illustrationResId = it.getResourceId(0, 0),
                ctaTitle = ctaTitle
            )

            // The title is gray when the button has no title and blue when it has one.
            viewBinding.noDataTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (ctaTitle.isBlank()) R.color.gm_gray70 else R.color.gm_blue80
                )
            )

            it.recycle()
        }
    }

    /**
     * Reuses the no-data panel and overwrites any content set earlier; the blank title and button
     * title make showNoDataLayout hide both.
     */
    private fun showLoadingError() {
        viewBinding.noDataTitle.text = ""
        viewBinding.noDataDescription.text = L10n.Error.unknown
        viewBinding.noDataIllustration.setImageResource(Assets.EmptyState.error.drawableResId)
        viewBinding.noDataCTA.title = ""
        showNoDataLayout()
    }

    /**
     * Each part is shown only if it has content. The view is made visible because FAILED or
     * STOPPED may have left it hidden.
     */
    private fun showNoDataLayout() {
        viewBinding.noDataIllustration.visibility = if (viewBinding.noDataIllustration.drawable != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.noDataTitle.visibility =
            if (viewBinding.noDataTitle.text.isNotBlank()) View.VISIBLE else View.GONE
        viewBinding.noDataDescription.visibility =
            if (viewBinding.noDataDescription.text.isNotBlank()) View.VISIBLE else View.GONE
        viewBinding.noDataCTA.visibility =
            if (viewBinding.noDataCTA.title.isNotBlank() && viewBinding.noDataCTA.hasOnClickListeners()) View.VISIBLE else View.GONE

        viewBinding.noDataLayout.visibility = View.VISIBLE
        viewBinding.noDataLayout.animate().alpha(1f).start()
        viewBinding.imageLoader.visibility = View.GONE

        visibility = VISIBLE
    }

    private fun start() {
        // The resource must be a TransitionDrawable whose first layer is an AnimationDrawable, or
        // these casts throw.
        val resources = ContextCompat.getDrawable(context, R.drawable.spinner_view_transition) as TransitionDrawable
        val succeedDrawable = resources.getDrawable(0) as AnimationDrawable
        viewBinding.imageLoader.setImageDrawable(resources)
        progressAnim = AnimationUtils.loadAnimation(context, R.anim.continous_rotation).apply {
            duration = ANIMATION_DURATION_MILLIS.toLong()
            interpolator = LinearInterpolator()

            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) { }
                // When the state leaves LOADING, the rotation is cancelled, which ends it and runs
                // onAnimationEnd.
                override fun onAnimationRepeat(animation: Animation?) {
                    if (state != State.LOADING) {
                        progressAnim?.cancel()
                    }
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // SUCCEEDED replays the success frames from frame 0. FAILED and STOPPED hide
                    // the view. NO_DATA and LOADING_ERROR only cancel.
                    when (state) {
                        State.SUCCEEDED -> {
                            succeedDrawable.stop()
                            succeedDrawable.selectDrawable(0)
                            succeedDrawable.start()
                        }

                        State.LOADING -> {
                            hideNoDataLayout()
                        }

                        State.FAILED, State.STOPPED -> visibility = INVISIBLE

                        State.NO_DATA,
                        State.LOADING_ERROR -> progressAnim?.cancel()
                    }
                }
            })
        }

        viewBinding.imageLoader.visibility = View.VISIBLE
        visibility = VISIBLE
        viewBinding.imageLoader.startAnimation(progressAnim)
    }

    /**
     * Only stores the content, which appears at the next NO_DATA. A null illustration clears the
     * image, so the panel then hides it.
     */
    public fun setNoDataContent(title: String, description: String, @DrawableRes illustrationResId: Int?, ctaTitle: String) {
        viewBinding.noDataTitle.text = title
        viewBinding.noDataDescription.text = description
        viewBinding.noDataCTA.title = ctaTitle

        if (illustrationResId != null) {
            viewBinding.noDataIllustration.setImageResource(illustrationResId)
        } else {
            viewBinding.noDataIllustration.setImageDrawable(null)
        }
    }

    /**
     * The listener goes on the panel's button, not on this view. Null removes it, so the button
     * stays hidden the next time the panel opens.
     */
    public fun setOnClickListener(l: ((View?) -> Unit)?) {
        val listener = l?.let { function -> View.OnClickListener { view -> function(view) } }
        viewBinding.noDataCTA.setOnClickListener(listener)
    }

    /**
     * The state is stored before the branch so a rotation that is already running sees the new
     * value.
     */
    public fun setState(state: State) {
        this.state = state
        when (state) {
            State.FAILED -> {
                val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                // Any running view animation is cancelled first so the fade-out starts at once.
                animation?.cancel()
                startAnimation(fadeOut)
            }

            State.STOPPED -> visibility = INVISIBLE
            State.LOADING -> {
                hideNoDataLayout()
                start()
            }
            State.SUCCEEDED -> start()
            State.NO_DATA -> {
                progressAnim?.cancel()
                showNoDataLayout()
            }
            State.LOADING_ERROR -> {
                progressAnim?.cancel()
                showLoadingError()
            }
        }
    }
}
