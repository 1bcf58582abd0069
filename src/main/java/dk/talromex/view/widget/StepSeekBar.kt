package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar over a list of values: each position of the bar is one value of the list.
 */
class StepSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var steps: List<Int> = emptyList()

    private var onStepChangedListener: ((Int) -> Unit)? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's moves are reported, with the value at the new position.
                if (fromUser) steps.getOrNull(progress)?.let { onStepChangedListener?.invoke(it) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    fun setSteps(steps: List<Int>) {
        this.steps = steps
        max = (steps.size - 1).coerceAtLeast(0)
    }

    fun setOnStepChangedListener(listener: ((Int) -> Unit)?) {
        onStepChangedListener = listener
    }

    /**
     * Moves to the step holding [value], or to the nearest step when no step holds it exactly.
     */
    fun setPositionByValue(value: Int) {
        val index = steps.indexOf(value).takeIf { it >= 0 }
            ?: steps.indices.minByOrNull { kotlin.math.abs(steps[it] - value) }
            ?: return
        progress = index
    }
}
