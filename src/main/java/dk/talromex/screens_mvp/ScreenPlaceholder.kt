/*
 * Shows a full-screen placeholder built from an inflated binding that holds a title, a
 * description, either a static illustration or an animation, and a CTA button. Every constructor
 * inflates that binding into this layout before styling it, so the setters can safely reach the
 * child views afterwards. Callers then fill the content through the setters. Passing null hides
 * the title, description or button, but leaves the CTA colour or title unchanged. Clicks are taken
 * only through the CTA listener, because a listener on the placeholder itself throws.
 */
package dk.talromex.screens_mvp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.withTintColorRes
import dk.talromex.databinding.ViewScreenPlaceholderBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton

class ScreenPlaceholder : FrameLayout {

    /**
     * Without attributes, no styled attributes are parsed and the fixed default background colour
     * is applied instead.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewScreenPlaceholderBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        setDefaultAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewScreenPlaceholderBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        // The XML constructor falls back to the ScreenPlaceholder style as its default style
        // resource.
        parseAttributes(attrs, 0, R.style.ScreenPlaceholder)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = ViewScreenPlaceholderBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        parseAttributes(attrs, defStyleAttr, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        viewBinding =
            ViewScreenPlaceholderBinding.inflate(LayoutInflater.from(getContext()), this, true)
        parseAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Declared without an initializer, so each secondary constructor must assign it before any
     * setter runs.
     */
    private val viewBinding: ViewScreenPlaceholderBinding

    /**
     * Reads the background from XML, the theme attribute or the default style. The lookup defaults
     * to 0 when no resource is found, and in that case the current background is kept.
     */
    private fun parseAttributes(attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ScreenPlaceholder,
            defStyleAttr,
            defStyleRes
        )
        val background =
            styledAttributes.getResourceId(R.styleable.ScreenPlaceholder_android_background, 0)

        if (background != 0) {
            setBackgroundResource(background)
        }

        // The typed array must be recycled once reading is done.
        styledAttributes.recycle()
    }

    private fun setDefaultAttributes() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))
    }

    /**
     * The animation and the illustration share one slot. Whichever of this method or
     * setIllustration runs last decides which view stays visible.
     */
    fun setAnimationAsset(
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode
    ) {
        viewBinding.animatedView.play(asset, loopMode)
        viewBinding.illustrationView.visibility = View.GONE
        viewBinding.animatedView.visibility = View.VISIBLE
    }

    fun setCtaColor(color: AbstractButton.Color?) {
        color?.let { viewBinding.ctaButton.setColor(it) }
    }

    /**
     * A null listener both clears the click handler and hides the button, so the button shows only
     * while it has an action.
     */
    fun setCtaListener(listener: (() -> Unit)?) {
        if (listener != null) {
            viewBinding.ctaButton.setOnClickListener { listener() }
            viewBinding.ctaButton.visibility = View.VISIBLE
        } else {
            viewBinding.ctaButton.setOnClickListener(null)
            viewBinding.ctaButton.visibility = View.GONE
        }
    }

    fun setCtaTitle(title: CharSequence?) {
        title?.let {
            viewBinding.ctaButton.setTitle(it)
        }
    }

    fun setDescription(description: CharSequence?) {
        viewBinding.descriptionView.text = description
        viewBinding.descriptionView.visibility = if (description != null) View.VISIBLE else View.GONE
    }

    /**
     * With a tint, the drawable is loaded and tinted in code, and requireNotNull throws if the
     * resource can't be resolved. Without a tint, the resource is set directly.
     */
    fun setIllustration(
        @DrawableRes illustrationResId: Int,
        @ColorRes illustrationTintColorRes: Int?
    ) {
        if (illustrationTintColorRes != null) {
            viewBinding.illustrationView.setImageDrawable(
                requireNotNull(ContextCompat.getDrawable(context, illustrationResId)).withTintColorRes(
                    context,
                    illustrationTintColorRes
                )
            )
        } else {
            viewBinding.illustrationView.setImageResource(illustrationResId)
        }

        viewBinding.animatedView.visibility = View.GONE
        viewBinding.illustrationView.visibility = View.VISIBLE
    }

    /**
     * Always throws, so clicks can only be handled by the CTA button through setCtaListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        throw UnsupportedOperationException("Can't set a listener on ScreenPlaceholder. Use setCtaListener() instead to set a listener on the CTA button.")
    }

    /**
     * A null title clears the text and hides the view, which removes its space from the layout.
     */
    fun setTitle(title: CharSequence?) {
        viewBinding.titleView.text = title
        viewBinding.titleView.visibility = if (title != null) View.VISIBLE else View.GONE
    }
}
