/*
 * A FrameLayout placeholder that inflates its own layout and offers setters for a title, a
 * description, an illustration or animation, and a call-to-action button. Each text setter shows
 * or hides its view depending on whether the value is null. The illustration and animation setters
 * hide each other, so whichever was called last is the one shown. Inflating from XML reads an
 * optional background from a styled attribute, while building in code applies a fixed color.
 * Clicks on the whole view are refused, so the CTA button must be given its own listener.
 */
package dk.talromex.screens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.withTintColorRes
import dk.talromex.databinding.ViewScreenPlaceholderBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton

class ScreenPlaceholder : FrameLayout {

    /**
     * Property initializers run after the super call but before any constructor body, so the
     * binding exists before attributes are applied or setters run.
     */
    private val viewBinding = ViewScreenPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        setDefaultAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Passes 0 as defStyleAttr and the ScreenPlaceholder style as defStyleRes, so that style
        // supplies the defaults for XML inflation.
        parseAttributes(attrs, 0, R.style.ScreenPlaceholder)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        parseAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun parseAttributes(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ScreenPlaceholder, defStyleAttr, defStyleRes
        )

        // First styleable attribute: optional background resource
        val background = typedArray.getResourceId(0, 0)
        // A value of 0 means no resource was given, and the existing background is then left
        // unchanged.
        if (background != 0)
            setBackgroundResource(background)

        // The TypedArray is recycled only after its value has been read.
        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        // Code-built instances read no attributes and get this color instead.
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
    }

    fun setAnimationAsset(asset: AnimationAsset, loopMode: AnimationAsset.LoopMode) {
        viewBinding.animatedView.play(asset, loopMode)
        viewBinding.illustrationView.isVisible = false
        viewBinding.animatedView.isVisible = true
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Throws for every argument, null included.
        throw UnsupportedOperationException(
            "Can't set a listener on ScreenPlaceholder. " +
                "Use setCtaListener() instead to set a listener on the CTA button."
        )
    }

    fun setCtaColor(color: AbstractButton.Color?) {
        // A null color leaves the button's current color unchanged.
        color?.let {
            viewBinding.ctaButton.setColor(it)
        }
    }

    fun setCtaListener(listener: (() -> Unit)?) {
        // Whether a listener is present controls visibility: null clears the click handler and
        // hides the button.
        if (listener != null) {
            viewBinding.ctaButton.setOnClickListener { listener() }
            viewBinding.ctaButton.isVisible = true
        } else {
            viewBinding.ctaButton.setOnClickListener(null)
            viewBinding.ctaButton.isVisible = false
        }
    }

    fun setCtaTitle(title: CharSequence?) {
        // A null title keeps the previous one, unlike setTitle, which clears and hides.
        title?.let {
            viewBinding.ctaButton.setTitle(it)
        }
    }

    fun setDescription(description: CharSequence?) {
        viewBinding.descriptionView.text = description
        // An empty string still counts as non-null, so the view stays visible.
        viewBinding.descriptionView.isVisible = description != null
    }

    fun setIllustration(@DrawableRes illustrationResId: Int, @ColorRes illustrationTintColorRes: Int?) {
        if (illustrationTintColorRes != null) {
            // requireNotNull throws IllegalArgumentException if the drawable cannot be loaded;
            // without a tint, the resource is set directly.
            viewBinding.illustrationView.setImageDrawable(
                requireNotNull(ContextCompat.getDrawable(context, illustrationResId))
                    .withTintColorRes(context, illustrationTintColorRes)
            )
        } else {
            viewBinding.illustrationView.setImageResource(illustrationResId)
        }
        viewBinding.animatedView.isVisible = false
        viewBinding.illustrationView.isVisible = true
    }

    fun setTitle(title: CharSequence?) {
        viewBinding.titleView.text = title
        viewBinding.titleView.isVisible = title != null
    }
}
