package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import dk.talromex.R
import dk.talromex.components.R as ComponentResources

/**
 * BaseCell with a radio button on its right edge. A tap on an unchecked cell checks it and tells
 * the listener (a radio button is never unchecked by a tap); setChecked (used when rendering a
 * state) does not call the listener. A caller that sets its own click listener on the cell takes
 * over the tap.
 */
class RadioCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    private val radioButton = AppCompatRadioButton(context)

    /**
     * Property form of setCheckedChangeListener.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null
        @JvmName("assignCheckedChangeListener") set

    val isChecked: Boolean
        get() = radioButton.isChecked

    init {
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        addView(radioButton, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        ).apply { marginEnd = horizontalPadding })
        // Only the cell takes taps; the control mirrors the cell's enabled and pressed state.
        radioButton.isClickable = false
        radioButton.isFocusable = false
        radioButton.isDuplicateParentStateEnabled = true
        setOnClickListener {
            if (!radioButton.isChecked) {
                radioButton.isChecked = true
                checkedChangeListener?.invoke(true)
            }
        }

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RadioCell).apply {
                setChecked(getBoolean(R.styleable.RadioCell_checked, false))
                isEnabled = getBoolean(R.styleable.RadioCell_enabled, true)
                recycle()
            }
        }
    }

    fun setChecked(checked: Boolean, animated: Boolean = false) {
        radioButton.isChecked = checked
        if (!animated) radioButton.jumpDrawablesToCurrentState()
    }

    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }
}
