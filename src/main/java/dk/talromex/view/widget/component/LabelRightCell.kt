/*
 * Adds a value text to the cell, placed at the end edge, centred vertically and inset by the
 * standard end margin. The value and its color are set from XML attributes in init, or later
 * through setValue, setValueColor and setValueStyle.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * BaseCell with a value text on its right edge.
 */
class LabelRightCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    /**
     * The valueColor attribute holds an ordinal of this enum, so the order must not change.
     */
    enum class ValueColor {
        GRAY_70,
        GRAY_100,
        GREEN_60,
        RED_60,
        RED_80;

        @ColorRes
        fun toColorRes(): Int = when (this) {
            GRAY_70 -> R.color.gm_gray70
            GRAY_100 -> R.color.gm_gray100
            GREEN_60 -> R.color.gm_green60
            RED_60 -> R.color.gm_red60
            RED_80 -> R.color.gm_red80
        }
    }

    private val valueTextView = TextView(context)

    var value: CharSequence?
        get() = valueTextView.text
        /**
         * The setter goes through setValue, so assigning the property also updates the view's
         * visibility.
         */
        @JvmName("assignValue") set(value) = setValue(value)

    init {
        valueTextView.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        // This gravity aligns the text inside its own box; the layout params below place the box
        // itself in the cell.
        valueTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        addView(valueTextView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        ).apply { marginEnd = horizontalPadding })

        var value: String? = null
        // With no attributes the value is hidden and its color is GRAY_100.
        var valueColor = DEFAULT_VALUE_COLOR
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LabelRightCell).apply {
                value = getString(R.styleable.LabelRightCell_value)
                // Out-of-range ordinals fall back to the default color.
                valueColor = ValueColor.entries.getOrElse(
                    getInt(R.styleable.LabelRightCell_valueColor, DEFAULT_VALUE_COLOR.ordinal)
                ) { DEFAULT_VALUE_COLOR }
                recycle()
            }
        }
        setValue(value)
        // The color is applied on every path, so it replaces any color that came from the text
        // appearance set at the start of init.
        setValueColor(valueColor)
    }

    /**
     * Blank text hides the value.
     */
    fun setValue(text: CharSequence?) {
        valueTextView.text = text
        valueTextView.isVisible = !text.isNullOrBlank()
    }

    fun setValueStyle(@StyleRes style: Int) {
        // A style that sets a text color replaces the one from setValueColor, so call
        // setValueColor afterwards to keep a chosen color.
        valueTextView.setTextAppearance(style)
    }

    fun setValueColor(valueColor: ValueColor) {
        // The enum is mapped to a color resource first, and color then resolves that resource to a
        // color value.
        valueTextView.setTextColor(color(valueColor.toColorRes()))
    }

    companion object {
        private val DEFAULT_VALUE_COLOR = ValueColor.GRAY_100
    }
}
