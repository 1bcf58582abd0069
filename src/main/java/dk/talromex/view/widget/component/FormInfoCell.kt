/*
 * Renders a form row whose optional image, title, hint and text come from XML attributes or from
 * the public setters, with the title color set by a HighlightMode. Every setter writes into the
 * inflated binding and then recomputes some layout. The text and hint setters choose which of the
 * two is shown, while the title and image setters recompute the row padding from the title and
 * image state. Because the padding reads the image's visibility, the image must be set before the
 * title for the padding to match.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dk.talromex.AppResources
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentFormInfoCellBinding
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.HighlightMode.ERROR
import dk.talromex.view.widget.HighlightMode.GRAY
import dk.talromex.view.widget.HighlightMode.GREEN
import dk.talromex.view.widget.HighlightMode.INFO
import dk.talromex.view.widget.HighlightMode.NORMAL
import dk.talromex.view.widget.HighlightMode.WARNING
import io.ktor.http.Url

/**
 * Custom View class that extends FrameLayout.
 * This View is used for displaying a row with option to set an image, title, hint and text.
 *
 * For easier setup, this class also exposes the following attributes:
 * - image for setting the image resource id.
 * - imageTintColor for setting the image tint color which is applied only if an image resource id is provided.
 * - title for setting the row title.
 * - hint for setting the text that will be shown if the row doesn't have a text.
 * - text for setting the row text.
 * - highlightMode for setting the row highlight mode.
 */
class FormInfoCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout;
     * it is declared above init so it already exists when init applies the attributes.
     */
    private val viewBinding: ComponentFormInfoCellBinding =
        ComponentFormInfoCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The background is set here whether or not attributes were supplied.
        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.gm_cell_background))

        // A view built from code has no AttributeSet, so it takes the defaults, which hide the
        // image and leave title, hint and text null.
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }
    }

    private fun parseAttributes(attributeSet: AttributeSet) {
        val attributesArray = context.obtainStyledAttributes(
            attributeSet,
            AppResources.styleable.FormInfoCell
        )

        // Zero is the no-resource default, so a missing image attribute later hides the image
        // view.
        val imageResId = attributesArray
            .getResourceId(AppResources.styleable.FormInfoCell_image, DEFAULT_IMAGE_RES_ID)
        val tintColor = attributesArray
            .getColor(AppResources.styleable.FormInfoCell_imageTintColor, NO_TINT_COLOR)
        // The tint is applied only when both an image and an explicit imageTintColor exist;
        // hasValue is checked because the fallback value could also be a valid color.
        // requireNotNull throws if the id cannot be loaded as a drawable.
        if (imageResId != DEFAULT_IMAGE_RES_ID && attributesArray.hasValue(AppResources.styleable.FormInfoCell_imageTintColor)) {
            setImageDrawable(requireNotNull(ContextCompat.getDrawable(context, imageResId)).withTintColor(tintColor))
        } else {
            // Without a tint the id goes to setImageResource, which shows or hides the image but
            // does not refresh the padding; setTitle below does that.
            setImageResource(imageResId)
        }

        // Called after the image is set, so the padding refresh inside setTitle sees the final
        // image visibility.
        setTitle(attributesArray.getString(AppResources.styleable.FormInfoCell_title))

        setHint(attributesArray.getString(AppResources.styleable.FormInfoCell_hint))

        setText(attributesArray.getString(AppResources.styleable.FormInfoCell_text))

        // The stored integer is used as a HighlightMode ordinal, falling back to NORMAL when the
        // attribute is absent.
        setHighlightMode(
            HighlightMode.values()[attributesArray.getInt(
                AppResources.styleable.FormInfoCell_highlightMode,
                DEFAULT_HIGHLIGHT_MODE.ordinal
            )]
        )

        // Returns the TypedArray to the system; no attribute may be read after this.
        attributesArray.recycle()
    }

    private fun refreshPaddings() {
        val regularPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        val largerPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)

        // Larger vertical padding is used when the title is hidden or an image is shown, otherwise
        // the regular one. For example, a titled row with no image gets gc_spacing2 top and
        // bottom, and adding an image raises both to gc_spacing3.
        val verticalPadding = if (viewBinding.titleTextView.text.isNullOrBlank() || (viewBinding.imageView.visibility == View.VISIBLE)) {
            largerPadding
        } else {
            regularPadding
        }

        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    private fun refreshTextsVisibility() {
        // Exactly one of text or hint is visible: a blank text, whitespace only included, hides
        // the text view and shows the hint, even when the hint itself is null.
        if (viewBinding.textView.text.isNotBlank()) {
            viewBinding.textView.visibility = View.VISIBLE
            viewBinding.hintTextView.visibility = View.GONE
        } else {
            viewBinding.textView.visibility = View.GONE
            viewBinding.hintTextView.visibility = View.VISIBLE
        }
    }

    private fun setDefaultAttributes() {
        // The image goes first so the padding computed inside setTitle reflects a hidden image.
        setImageResource(DEFAULT_IMAGE_RES_ID)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
    }

    private fun setImageResource(@DrawableRes imageResId: Int) {
        viewBinding.imageView.setImageResource(imageResId)
        viewBinding.imageView.visibility = if (imageResId != DEFAULT_IMAGE_RES_ID) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to the inner text view, so the watcher sees changes made through setText.
     */
    fun addTextChangedListener(watcher: TextWatcher?) {
        viewBinding.textView.addTextChangedListener(watcher)
    }

    /**
     * Only the title color changes; NORMAL uses a color state list so the label can vary with view
     * state, while the other modes use a single color.
     */
    fun setHighlightMode(highlightMode: HighlightMode) {
        viewBinding.let {
            when (highlightMode) {
                NORMAL -> {
                    it.titleTextView.setTextColor(ContextCompat.getColorStateList(context, ComponentResources.color.gc_form_label))
                }
                INFO -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_blue60))
                }
                WARNING -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_yellow60))
                }
                ERROR -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_red60))
                }
                GREEN -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_green60))
                }
                GRAY -> {
                    it.titleTextView.setTextColor(ContextCompat.getColor(context, AppResources.color.gm_gray100))
                }
            }
        }
    }

    fun setHint(text: CharSequence?) {
        viewBinding.hintTextView.text = text
        refreshTextsVisibility()
    }

    /**
     * A null drawable hides the image; the padding is refreshed because image visibility is one of
     * its inputs.
     */
    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.imageView.setImageDrawable(drawable)
        viewBinding.imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        refreshPaddings()
    }

    /**
     * Visibility follows whether a URL was given, not whether loading succeeds; loadImage comes
     * from ImageHelper, brought into scope by with.
     */
    fun setImageUrl(url: Url?) {
        with(ImageHelper) {
            viewBinding.imageView.loadImage(url)
        }
        viewBinding.imageView.visibility = if (url != null) View.VISIBLE else View.GONE
        refreshPaddings()
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
        refreshTextsVisibility()
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
        // A blank title, whitespace only included, hides the title view, which also switches the
        // padding to the larger value.
        viewBinding.titleTextView.visibility = if (viewBinding.titleTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE

        refreshPaddings()
    }

    companion object {
        /**
         * Zero means no image; parseAttributes and setImageResource both compare against it to
         * decide visibility.
         */
        @DrawableRes
        private const val DEFAULT_IMAGE_RES_ID = 0

        private val DEFAULT_HINT: String? = null

        private val DEFAULT_TITLE: String? = null

        private val DEFAULT_TEXT: String? = null

        private val DEFAULT_HIGHLIGHT_MODE = NORMAL

        /**
         * The value getColor returns when imageTintColor is absent.
         */
        private const val NO_TINT_COLOR = -1
    }
}
