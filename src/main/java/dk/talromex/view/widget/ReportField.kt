/*
 * A frame view that wraps the single TextView in its inflated layout. The text can come from a
 * styled XML attribute or from any of the setText overloads, each of which forwards its arguments
 * unchanged to that inner TextView.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import dk.talromex.R
import dk.talromex.databinding.FormFieldReportBinding

class ReportField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = FormFieldReportBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Runs after viewBinding is set, because viewBinding is declared above it; setText depends on
     * that order.
     */
    init {
        attrs?.let { parseAttributes(it) }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ReportField)

        // Reads the first attribute of the ReportField styleable, which is null when absent.
        setText(attributes.getString(0))

        attributes.recycle()
    }

    fun setText(text: CharSequence?) {
        viewBinding.textView.setText(text)
    }

    fun setText(text: CharSequence?, type: TextView.BufferType) {
        viewBinding.textView.setText(text, type)
    }

    fun setText(text: CharArray?, start: Int, len: Int) {
        viewBinding.textView.setText(text, start, len)
    }

    fun setText(resId: Int) {
        viewBinding.textView.setText(resId)
    }

    fun setText(resId: Int, type: TextView.BufferType) {
        viewBinding.textView.setText(resId, type)
    }
}
