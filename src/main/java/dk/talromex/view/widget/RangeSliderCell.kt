/*
 * Lets the user pick an integer range: a Material RangeSlider keeps the two thumb values as
 * floats, and a text line above it shows them through a mapper. The caller sets the bounds with
 * setValueProgression and then the range with setValueRange, because setValueRange clamps into
 * whatever bounds the slider has at that moment. Every change of the slider rewrites the text, but
 * only the user's own moves reach the listener.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color

/**
 * Cell with a two-thumb slider over a progression of values, and the chosen range as text.
 */
class RangeSliderCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rangeTextView = TextView(context)
    private val rangeSlider = RangeSlider(context)

    private var onValueRangeChanged: ((IntRange) -> Unit)? = null
    private var valueToPresentationStringMapper: (Int) -> String = { it.toString() }

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        val verticalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        rangeTextView.setTextAppearance(R.style.gc_BodyMStrong_TextAppearance)
        rangeTextView.setTextColor(color(ComponentResources.color.gc_label1))
        addView(rangeTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rangeSlider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        rangeSlider.addOnChangeListener { slider, _, fromUser ->
            refreshText()
            // Only the user's moves are reported, not setValueRange.
            if (fromUser) onValueRangeChanged?.invoke(currentRange(slider))
        }
    }

    fun setOnValueRangeChanged(listener: ((IntRange) -> Unit)?) {
        onValueRangeChanged = listener
    }

    fun setValueToPresentationStringMapper(mapper: (Int) -> String) {
        valueToPresentationStringMapper = mapper
        refreshText()
    }

    /**
     * The slider runs from the first to the last value in steps of the progression's step.
     */
    fun setValueProgression(progression: IntProgression) {
        // The current thumbs are clamped into the new bounds before those bounds are set; for
        // example, thumbs at 10 and 90 with a progression of 20..60 become 20 and 60. If the
        // slider does not hold exactly two values, both thumbs go to the ends instead.
        val values = rangeSlider.values.map { it.coerceIn(progression.first.toFloat(), progression.last.toFloat()) }
        rangeSlider.valueFrom = progression.first.toFloat()
        rangeSlider.valueTo = progression.last.toFloat()
        rangeSlider.stepSize = progression.step.toFloat()
        rangeSlider.values = if (values.size == 2) values else listOf(rangeSlider.valueFrom, rangeSlider.valueTo)
        refreshText()
    }

    /**
     * Moves both thumbs; the range is clamped into the slider's bounds.
     */
    fun setValueRange(range: IntRange, animate: Boolean) {
        rangeSlider.values = listOf(
            range.first.toFloat().coerceIn(rangeSlider.valueFrom, rangeSlider.valueTo),
            range.last.toFloat().coerceIn(rangeSlider.valueFrom, rangeSlider.valueTo)
        )
        // Without animate the drawables jump straight to their current state; the thumbs move to
        // the new values in both cases.
        if (!animate) rangeSlider.jumpDrawablesToCurrentState()
        refreshText()
    }

    /**
     * Min and max are used rather than the first and last value because a thumb can be dragged
     * past the other one; the floats are truncated, so 12.7 gives 12.
     */
    private fun currentRange(slider: RangeSlider): IntRange =
        slider.values.min().toInt()..slider.values.max().toInt()

    private fun refreshText() {
        val range = currentRange(rangeSlider)
        rangeTextView.text = "${valueToPresentationStringMapper(range.first)} – ${valueToPresentationStringMapper(range.last)}"
    }
}
