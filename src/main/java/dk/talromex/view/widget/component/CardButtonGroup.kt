/*
 * Builds a two-button row in which each button gets its own title, background color and text
 * color. Construction inflates the layout, then reads the six values from the ButtonGroup
 * styleable or falls back to defaults, and both paths end in setup. setup can be called again
 * later to restyle both buttons at once. The text and click-listener setters change one button
 * without touching its styling.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import dk.talromex.R
import dk.talromex.databinding.ComponentCardButtonGroupBinding
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color.WHITE
import dk.talromex.view.widget.component.abstracts.AbstractButton.TextColor
import dk.talromex.view.widget.component.abstracts.AbstractButton.TextColor.BLACK

class CardButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the binding exists when init runs: Kotlin runs property
     * initializers and init blocks in source order, and setup would otherwise use an unassigned
     * binding.
     */
    private val viewBinding = ComponentCardButtonGroupBinding.inflate(LayoutInflater.from(context), this)

    init {
        // A view built from code has no attribute set, so it gets white buttons with black text
        // and empty titles, the same values that missing XML attributes would give.
        if (attrs == null) {
            setDefaultAttributes()
        } else {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        // ButtonGroup indices: 0 left color, 1 left title, 2 left text color,
        // 3 right color, 4 right title, 5 right text color
        context.obtainStyledAttributes(attrs, R.styleable.ButtonGroup).apply {
            // Absent titles become empty strings, and absent enum attributes fall back to the
            // ordinal of WHITE or BLACK, which is passed through fromValue; apply returns the
            // TypedArray, so recycle runs only after setup.
            setup(
                leftButtonTitle = getString(1) ?: "",
                leftButtonColor = Color.fromValue(getInt(0, WHITE.ordinal)),
                leftButtonTextColor = TextColor.fromValue(getInt(2, BLACK.ordinal)),
                rightButtonTitle = getString(4) ?: "",
                rightButtonColor = Color.fromValue(getInt(3, WHITE.ordinal)),
                rightButtonTextColor = TextColor.fromValue(getInt(5, BLACK.ordinal))
            )
        }.recycle()
    }

    private fun setDefaultAttributes() {
        setup(
            leftButtonTitle = "",
            leftButtonColor = WHITE,
            leftButtonTextColor = BLACK,
            rightButtonTitle = "",
            rightButtonColor = WHITE,
            rightButtonTextColor = BLACK
        )
    }

    fun setLeftButtonText(text: String) {
        viewBinding.leftButton.setTitle(text)
    }

    fun setOnLeftButtonClickListener(l: OnClickListener) {
        viewBinding.leftButton.setOnClickListener(l)
    }

    fun setOnRightButtonClickListener(l: OnClickListener) {
        viewBinding.rightButton.setOnClickListener(l)
    }

    fun setRightButtonText(text: String) {
        viewBinding.rightButton.setTitle(text)
    }

    fun setup(
        leftButtonTitle: String,
        leftButtonColor: Color = WHITE,
        leftButtonTextColor: TextColor = BLACK,
        rightButtonTitle: String,
        rightButtonColor: Color = WHITE,
        rightButtonTextColor: TextColor = BLACK
    ) {
        // Auto-sizing needs a bounded width, so each title is stretched to its button before
        // uniform auto-size is enabled. Text then shrinks in 1 sp steps from 18 sp down to 1 sp to
        // fit, and this repeats on every setup call.
        viewBinding.leftButton.titleTextView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(viewBinding.leftButton.titleTextView, 1, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        viewBinding.rightButton.titleTextView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(viewBinding.rightButton.titleTextView, 1, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        viewBinding.leftButton.setTitle(leftButtonTitle)
        viewBinding.leftButton.setColor(leftButtonColor)
        viewBinding.leftButton.setTitleColor(leftButtonTextColor)
        viewBinding.rightButton.setTitle(rightButtonTitle)
        viewBinding.rightButton.setColor(rightButtonColor)
        viewBinding.rightButton.setTitleColor(rightButtonTextColor)
    }
}
