package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import dk.talromex.R
import dk.talromex.components.R as ComponentResources

/**
 * BaseCell with a check box on its right edge. A tap on the cell toggles the box and tells the
 * listener the new state; setChecked (used when rendering a state) does not call the listener.
 * A caller that sets its own click listener on the cell takes over the tap.
 */
class CheckboxCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    private val checkBox = AppCompatCheckBox(context)

    /**
     * Property form of setCheckedChangeListener.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null
        @JvmName("assignCheckedChangeListener") set

    val isChecked: Boolean
        get() = checkBox.isChecked

    init {
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        addView(checkBox, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        ).apply { marginEnd = horizontalPadding })
        // Only the cell takes taps; the control mirrors the cell's enabled and pressed state.
        checkBox.isClickable = false
        checkBox.isFocusable = false
        checkBox.isDuplicateParentStateEnabled = true
        setOnClickListener {
            checkBox.toggle()
            checkedChangeListener?.invoke(checkBox.isChecked)
        }

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CheckboxCell).apply {
                setChecked(getBoolean(R.styleable.CheckboxCell_checked, false))
                isEnabled = getBoolean(R.styleable.CheckboxCell_enabled, true)
                recycle()
            }
        }
    }

    fun setChecked(checked: Boolean, animate: Boolean = false) {
        checkBox.isChecked = checked
        if (!animate) checkBox.jumpDrawablesToCurrentState()
    }

    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }
}
