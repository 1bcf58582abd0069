/*
 * Builds a form row from an inflated binding that holds an image, title, hint, value text and
 * selection icon, and ties each child's visibility to its content. Construction inflates the
 * binding, then applies XML attributes through parseAttributes, or the defaults when there are
 * none, and finally passes a null click listener so the selection icon starts hidden. Public
 * setters write one child and then refresh visibility or padding. setText and setHint share
 * refreshTextsVisibility, which shows exactly one of value and hint, and setEnabled passes the
 * state to every child.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import dk.talromex.R
import dk.talromex.R.styleable
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.ComponentFormCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.darkModeEnabled
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine
import dk.talromex.view.widget.HighlightMode
import dk.talromex.view.widget.component.color.TitleColor

class FormCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ENABLED = true

        private const val DEFAULT_IMAGE_RES_ID = 0

        private val DEFAULT_TITLE: String? = null
        private val DEFAULT_HINT: String? = null
        private val DEFAULT_TEXT: String? = null
        private const val DEFAULT_SELECTION_ICON_RES_ID = 0
        /**
         * The value getColor returns when imageTintColor is absent.
         */
        private const val NO_TINT_COLOR = -1
        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.NORMAL
    }

    /**
     * Declared before the init block, so it is inflated and attached to this layout before
     * parseAttributes calls setters such as setEnabled that read it.
     */
    private val viewBinding: ComponentFormCellBinding =
        ComponentFormCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gm_cell_background))

        // With an AttributeSet, each value is read from it and falls back to its own DEFAULT_
        // constant when the attribute is absent.
        attrs?.let {
            parseAttributes(it)
        }
            ?: run {
                setDefaultAttributes()
            }

        // Reset clickable state
        setOnClickListener(null)
    }

    /**
     * Children get the same enabled flag, so state-dependent colors, such as the NORMAL title
     * color list, follow the cell.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.imageView.isEnabled = enabled
        viewBinding.titleTextView.isEnabled = enabled
        viewBinding.hintTextView.isEnabled = enabled
        viewBinding.valueTextView.isEnabled = enabled
        viewBinding.selectionIconImageView.isEnabled = enabled
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        when (highlightMode) {
            // NORMAL uses a color state list, which can vary with view state such as enabled;
            // every other mode sets one fixed color.
            HighlightMode.NORMAL -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColorStateList(
                    context, dk.talromex.components.R.color.gc_form_label
                )
            )

            HighlightMode.INFO -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColor(context, R.color.gm_blue60)
            )

            HighlightMode.WARNING -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColor(context, R.color.gm_yellow60)
            )

            HighlightMode.ERROR -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColor(context, R.color.gm_red60)
            )

            HighlightMode.GREEN -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColor(context, R.color.gm_green60)
            )

            HighlightMode.GRAY -> viewBinding.titleTextView.setTextColor(
                ContextCompat.getColor(context, R.color.gm_gray100)
            )
        }
    }

    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.imageView.setImageDrawable(drawable)
        viewBinding.imageView.isVisible = drawable != null

        // Padding is reapplied after each image change, and refreshPaddings writes the same
        // spacing values every time.
        refreshPaddings()
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        viewBinding.valueTextView.addTextChangedListener(watcher)
    }

    fun setTitle(text: CharSequence?) {
        viewBinding.titleTextView.text = text
        // TextView stores null as empty text, so null, empty and whitespace-only titles all hide
        // the title view.
        viewBinding.titleTextView.isVisible = viewBinding.titleTextView.text?.isNotBlank() ?: false

        refreshPaddings()
    }

    fun setHint(text: CharSequence?) {
        viewBinding.hintTextView.text = text

        refreshTextsVisibility()
    }

    fun setText(text: CharSequence?) {
        viewBinding.valueTextView.text = text

        refreshTextsVisibility()
    }

    fun setTextColor(textColor: TitleColor) {
        // The resource is chosen from the dark-mode flag at call time and set as a plain color.
        viewBinding.valueTextView.setTextColor(
            color(
                textColor.toColorRes(resources.configuration.darkModeEnabled)
            )
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Shown when a listener is given and hidden for null, including the null passed from init.
        viewBinding.selectionIconImageView.isVisible = l != null

        super.setOnClickListener(l)
    }

    /**
     * Checks against the value text view only, not the title or hint.
     */
    fun willTextFitInWidthSingleLine(text: String) =
        viewBinding.valueTextView.willTextFitInWidthSingleLine(text)

    private fun setImageResource(@DrawableRes resId: Int) {
        viewBinding.imageView.setImageResource(resId)
        // Resource 0 hides the image view, which setDefaultAttributes relies on.
        viewBinding.imageView.isVisible = resId != DEFAULT_IMAGE_RES_ID
    }

    private fun setSelectionIconResource(@DrawableRes resId: Int) {
        viewBinding.selectionIconImageView.setImageResource(resId)
    }

    private fun refreshPaddings() {
        val verticalPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
        val horizontalPadding = resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4)

        viewBinding.mainContainer.updatePadding(
            top = verticalPadding,
            bottom = verticalPadding,
            left = horizontalPadding,
            right = horizontalPadding
        )
    }

    private fun refreshTextsVisibility() {
        // Exactly one of value and hint is visible. A value of " " counts as blank, so the hint
        // shows even when it is empty too.
        if (viewBinding.valueTextView.text.isNotBlank()) {
            viewBinding.valueTextView.isVisible = true
            viewBinding.hintTextView.isVisible = false
        } else {
            viewBinding.valueTextView.isVisible = false
            viewBinding.hintTextView.isVisible = true
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.FormCell)

        isEnabled = typedArray.getBoolean(
            styleable.FormCell_enabled, DEFAULT_ENABLED
        )

        typedArray.getResourceId(styleable.FormCell_image, DEFAULT_IMAGE_RES_ID)
            .also { imageResId ->
                val imageTintColor =
                    typedArray.getColor(styleable.FormCell_imageTintColor, NO_TINT_COLOR)
                // Tinting needs both an image and an explicitly set tint. hasValue decides this
                // rather than a comparison with NO_TINT_COLOR, so any color value works as a tint.
                // Otherwise the image is set by resource id, and 0 hides it.
                if (imageResId != DEFAULT_IMAGE_RES_ID && typedArray.hasValue(styleable.FormCell_imageTintColor)) {
                    // requireNotNull throws when the image resource resolves to no drawable.
                    val imageDrawable = requireNotNull(
                        ContextCompat.getDrawable(context, imageResId)
                    ).withTintColor(imageTintColor)
                    setImageDrawable(imageDrawable)
                } else {
                    setImageResource(imageResId)
                }
            }

        typedArray.getString(styleable.FormCell_title)
            .also { titleText ->
                setTitle(titleText)
            }

        typedArray.getString(styleable.FormCell_hint)
            .also { hintText ->
                setHint(hintText)
            }

        typedArray.getString(styleable.FormCell_text)
            .also { text ->
                setText(text)
            }

        // The int attribute is an index into HighlightMode.entries, so its values must follow the
        // enum's declaration order; a value outside that range throws.
        typedArray.getInt(styleable.FormCell_highlightMode, DEFAULT_HIGHLIGHT_MODE.ordinal)
            .also { highlightMode ->
                setHighlightMode(HighlightMode.entries[highlightMode])
            }

        typedArray.getResourceId(styleable.FormCell_selectionIcon, DEFAULT_SELECTION_ICON_RES_ID)
            .also { selectionIconResId ->
                setSelectionIconResource(selectionIconResId)
            }

        // Recycled only after every read; the typed array must not be used afterwards.
        typedArray.recycle()
    }

    private fun setDefaultAttributes() {
        // Null title and text leave the title hidden and the hint view shown with no text.
        // Resource 0 hides the image and leaves the selection icon without a drawable.
        setImageResource(DEFAULT_IMAGE_RES_ID)
        setTitle(DEFAULT_TITLE)
        setHint(DEFAULT_HINT)
        setText(DEFAULT_TEXT)
        setHighlightMode(DEFAULT_HIGHLIGHT_MODE)
        setSelectionIconResource(DEFAULT_SELECTION_ICON_RES_ID)
    }
}
