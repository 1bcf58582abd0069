/*
 * A compound view that inflates its layout into itself and shows a text label on a rounded
 * background whose colors come from a Style. Construction either reads the text and style XML
 * attributes or falls back to no text and BLUE, then clears the click listener so the cell starts
 * without a ripple. setOnClickListener ties the ripple foreground to having a listener, and
 * setEnabled dims the background.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.R
import dk.talromex.view.widget.component.color.TextColor
import dk.talromex.databinding.ComponentButtonCellBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawableBorderless

class ButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ------------------------------------------------------------------------------------------
    // region Fields

    companion object {
        private val DEFAULT_TEXT: String? = null
        private val DEFAULT_STYLE = Style.BLUE
    }

    enum class Style {
        /**
         * Jackson reads and writes the styles under the lowercase names given here.
         */
        @JsonProperty("blue")
        BLUE,
        @JsonProperty("red")
        RED;

        companion object {
            /**
             * Maps the integer style attribute: 0 is BLUE, 1 is RED, and any other value falls
             * back to BLUE.
             */
            fun fromValue(value: Int): Style {
                return when (value) {
                    0 -> BLUE
                    1 -> RED

                    else -> BLUE
                }
            }
        }

        @ColorRes
        fun toBackgroundColorRes(): Int {
            return when (this) {
                BLUE -> R.color.gm_blue5
                RED -> R.color.gm_red5
            }
        }

        @ColorRes
        fun toTextColorRes(): Int {
            return when (this) {
                BLUE -> R.color.gm_blue60
                RED -> R.color.gm_red60
            }
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. It is declared
     * before init so the calls there can find it.
     */
    private val viewBinding = ComponentButtonCellBinding.inflate(LayoutInflater.from(context), this, true)

    // endregion Fields

    // ------------------------------------------------------------------------------------------
    // region Methods

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        } else {
            setDefaultAttributes()
        }

        // Starts with no listener, so no ripple foreground is shown.
        setOnClickListener(null)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Only the background view is dimmed, to 30% opacity when disabled.
        viewBinding.backgroundView.alpha = if (enabled) 1f else 0.3f
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The borderless ripple appears only while a listener is set; passing null removes it.
        viewBinding.backgroundView.foreground = l?.let { context.getSelectableDrawableBorderless() }
        super.setOnClickListener(l)
    }

    // endregion Methods

    // ------------------------------------------------------------------------------------------
    // region Methods | Internal

    private fun parseAttributes(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ButtonCell)
        setText(arr.getString(R.styleable.ButtonCell_text))
        // The default is BLUE's ordinal, 0, which fromValue maps back to BLUE when the attribute
        // is absent.
        setStyle(Style.fromValue(arr.getInt(R.styleable.ButtonCell_style, DEFAULT_STYLE.ordinal)))
        // The typed array must be recycled once both values are read.
        arr.recycle()
    }

    private fun setDefaultAttributes() {
        setText(DEFAULT_TEXT)
        setStyle(DEFAULT_STYLE)
    }

    fun setStyle(style: Style) {
        // Each call replaces the background with a new drawable and resets the text color to the
        // style's, undoing any earlier setTextColor.
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(color(style.toBackgroundColorRes()))
        backgroundDrawable.cornerRadius = resources.getDimension(R.dimen.radius_inner)
        viewBinding.backgroundView.background = backgroundDrawable

        viewBinding.textView.setTextColor(color(style.toTextColorRes()))
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.text = text
    }

    /**
     * The label shown: the layout's text until setText replaces it.
     */
    val text: CharSequence
        get() = viewBinding.textView.text

    /**
     * Recolors the text only; the background keeps the color of the current style.
     */
    fun setTextColor(textColor: TextColor) {
        viewBinding.textView.setTextColor(color(textColor.toColorRes()))
    }

    // endregion Methods | Internal
}
