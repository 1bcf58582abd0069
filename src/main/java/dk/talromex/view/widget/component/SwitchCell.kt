package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import dk.talromex.R
import dk.talromex.components.R as ComponentResources

/**
 * BaseCell with a switch on its right edge. A tap on the cell toggles the switch and tells the
 * listener the new state; setChecked (used when rendering a state) does not call the listener.
 * A caller that sets its own click listener on the cell takes over the tap.
 */
class SwitchCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    private val switchView = SwitchCompat(context)

    /**
     * Property form of setCheckedChangeListener.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null
        @JvmName("assignCheckedChangeListener") set

    val isChecked: Boolean
        get() = switchView.isChecked

    init {
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        addView(switchView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        ).apply { marginEnd = horizontalPadding })
        // Only the cell takes taps; the control mirrors the cell's enabled and pressed state.
        switchView.isClickable = false
        switchView.isFocusable = false
        switchView.isDuplicateParentStateEnabled = true
        setOnClickListener {
            switchView.toggle()
            checkedChangeListener?.invoke(switchView.isChecked)
        }

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SwitchCell).apply {
                setChecked(getBoolean(R.styleable.SwitchCell_checked, false))
                isEnabled = getBoolean(R.styleable.SwitchCell_enabled, true)
                recycle()
            }
        }
    }

    fun setChecked(checked: Boolean, animate: Boolean = false) {
        switchView.isChecked = checked
        if (!animate) switchView.jumpDrawablesToCurrentState()
    }

    fun setCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }
}
