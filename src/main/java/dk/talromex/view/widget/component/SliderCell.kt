/*
 * Stacks a title, a value line and a seek bar, and keeps both texts in step with the bar's
 * progress, which is the step index. refreshTexts rebuilds both texts from the mappers on every
 * progress change, on each mapper change and after setStepIndex, so the mappers must accept any
 * index from 0 to the bar's max. The bar caps progress at its max, so setNumSteps must run before
 * an index beyond the old range can be shown. Only moves made by the user reach
 * onStepIndexChangedListener.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.darkModeEnabled
import dk.talromex.view.widget.component.color.TitleColor

/**
 * Slider over a fixed number of steps. The title and the value shown above the slider come from
 * the mappers; without a value mapper no value is shown.
 */
class SliderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView = TextView(context)
    private val valueTextView = TextView(context)
    private val seekBar = SeekBar(context)

    var onStepIndexChangedListener: ((Int) -> Unit)? = null

    var stepIndexToTitleMapper: ((Int) -> CharSequence)? = null
        set(value) {
            field = value
            refreshTexts()
        }

    var stepIndexToValueMapper: ((Int) -> String)? = null
        set(value) {
            field = value
            refreshTexts()
        }

    @ColorRes
    var progressTint: Int = R.color.gm_blue60
        set(value) {
            field = value
            seekBar.progressTintList = ColorStateList.valueOf(color(value))
            seekBar.thumbTintList = ColorStateList.valueOf(color(value))
        }

    val stepIndex: Int
        get() = seekBar.progress

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        titleTextView.setTextAppearance(R.style.gc_BodyMStrong_TextAppearance)
        valueTextView.setTextAppearance(R.style.gc_TitleS_TextAppearance)
        valueTextView.setTextColor(color(ComponentResources.color.gc_label1))
        addView(titleTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(valueTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setTitleColor(TitleColor.GRAY_100)
        // Self-assignment runs the setter, so the default tint reaches the bar and thumb.
        progressTint = progressTint

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                refreshTexts()
                // Only the user's moves are reported, not setStepIndex.
                if (fromUser) onStepIndexChangedListener?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
        refreshTexts()
    }

    /**
     * The slider offers the indices 0 until [numSteps]; the current index is clamped into them.
     */
    fun setNumSteps(numSteps: Int, animate: Boolean) {
        // The index is clamped into the new range before max changes; e.g. at index 7,
        // setNumSteps(5) gives max 4 and index 4, and setNumSteps(0) gives max 0 and index 0.
        val index = stepIndex.coerceIn(0, (numSteps - 1).coerceAtLeast(0))
        seekBar.max = (numSteps - 1).coerceAtLeast(0)
        setStepIndex(index, animate)
    }

    fun setStepIndex(index: Int, animate: Boolean) {
        seekBar.setProgress(index, animate)
        // setProgress reports fromUser as false, so the listener is not called. When the progress
        // does not change, no callback fires, so the texts are refreshed here explicitly.
        refreshTexts()
    }

    fun setTitleColor(titleColor: TitleColor) {
        titleTextView.setTextColor(color(titleColor.toColorRes(resources.configuration.darkModeEnabled)))
    }

    private fun refreshTexts() {
        val index = seekBar.progress
        val title = stepIndexToTitleMapper?.invoke(index)
        titleTextView.text = title
        titleTextView.isVisible = !title.isNullOrBlank()
        val value = stepIndexToValueMapper?.invoke(index)
        valueTextView.text = value
        // Only null hides the value, so an empty string still shows an empty line; the title, by
        // contrast, hides on any blank text.
        valueTextView.isVisible = value != null
    }
}
