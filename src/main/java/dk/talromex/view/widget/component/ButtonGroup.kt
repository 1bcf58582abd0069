/*
 * Row of two regular buttons that share the width equally. Titles and colors come from XML
 * attributes in init or from setup. Each setup call sets every property of both buttons and uses
 * the side's default for any color not passed, so no earlier value is kept. Click listeners are
 * attached per side and are not touched by setup.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color
import dk.talromex.view.widget.component.abstracts.AbstractButton.TextColor

/**
 * Two buttons side by side, for example reject and accept.
 */
class ButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftButton = Button(context)
    private val rightButton = Button(context)

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 on both buttons gives each one half of the row.
        addView(leftButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ButtonGroup).apply {
                // An unset color falls back to the default of its side; a missing title is empty.
                setup(
                    leftButtonTitle = getString(R.styleable.ButtonGroup_leftButtonText) ?: "",
                    leftButtonColor = Color.fromValue(getInt(R.styleable.ButtonGroup_leftButtonBackgroundColor, DEFAULT_LEFT_COLOR.ordinal)),
                    leftButtonTextColor = TextColor.fromValue(getInt(R.styleable.ButtonGroup_leftButtonTextColor, DEFAULT_LEFT_TEXT_COLOR.ordinal)),
                    rightButtonTitle = getString(R.styleable.ButtonGroup_rightButtonText) ?: "",
                    rightButtonColor = Color.fromValue(getInt(R.styleable.ButtonGroup_rightButtonBackgroundColor, DEFAULT_RIGHT_COLOR.ordinal)),
                    rightButtonTextColor = TextColor.fromValue(getInt(R.styleable.ButtonGroup_rightButtonTextColor, DEFAULT_RIGHT_TEXT_COLOR.ordinal))
                )
                // Recycled only after setup has read every attribute.
                recycle()
            }
        } else {
            // Without attributes both titles are empty, and each side gets its default colors and
            // the default padding.
            setup(leftButtonTitle = "", rightButtonTitle = "")
        }
    }

    /**
     * Resets titles and colors of both buttons. [padding] is the space in pixels around each
     * button's box.
     */
    fun setup(
        leftButtonTitle: String,
        leftButtonColor: Color = DEFAULT_LEFT_COLOR,
        leftButtonTextColor: TextColor = DEFAULT_LEFT_TEXT_COLOR,
        rightButtonTitle: String,
        rightButtonColor: Color = DEFAULT_RIGHT_COLOR,
        rightButtonTextColor: TextColor = DEFAULT_RIGHT_TEXT_COLOR,
        padding: Int = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
    ) {
        leftButton.setTitle(leftButtonTitle)
        leftButton.setColor(leftButtonColor)
        leftButton.setTitleColor(leftButtonTextColor)
        // The same padding goes on all four sides of each button, so the two buttons end up two
        // paddings apart.
        leftButton.setOuterPadding(padding, padding, padding, padding)
        rightButton.setTitle(rightButtonTitle)
        rightButton.setColor(rightButtonColor)
        rightButton.setTitleColor(rightButtonTextColor)
        rightButton.setOuterPadding(padding, padding, padding, padding)
    }

    fun setOnLeftButtonClickListener(l: OnClickListener?) {
        leftButton.setOnClickListener(l)
    }

    fun setOnRightButtonClickListener(l: OnClickListener?) {
        rightButton.setOnClickListener(l)
    }

    /**
     * By default the left button is white with black text and the right button is green with white
     * text. When an attribute is unset, the XML path passes these values' ordinals to fromValue.
     */
    companion object {
        private val DEFAULT_LEFT_COLOR = Color.WHITE
        private val DEFAULT_LEFT_TEXT_COLOR = TextColor.BLACK
        private val DEFAULT_RIGHT_COLOR = Color.GREEN
        private val DEFAULT_RIGHT_TEXT_COLOR = TextColor.WHITE
    }
}
