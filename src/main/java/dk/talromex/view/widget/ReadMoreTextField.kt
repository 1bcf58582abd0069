/*
 * Shows a body text cut to four lines with a read-more link, without a title or an icon. bind
 * resets the line limit, sets the text and defers updateText until layout, so the decision uses
 * the real line count. The link's click sets a flag that keeps every later text fully expanded.
 * The text may also come from the android:text XML attribute at construction.
 */
package dk.talromex.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible

import dk.talromex.R
import dk.talromex.databinding.FormFieldTextReadMoreBinding

class ReadMoreTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = FormFieldTextReadMoreBinding.inflate(LayoutInflater.from(context), this)

    private var textForceExpanded = false

    init {
        setBackgroundResource(R.color.gm_cell_background)

        viewBinding.readMoreTextView.setOnClickListener {
            textForceExpanded = true
            updateText()
        }

        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextField).run {
            bind(bodyText = getString(R.styleable.ReadMoreTextField_android_text))

            recycle()
        }
    }

    private fun updateText() {
        // With 5 measured lines and a limit of 4, the text is cut with an ellipsis and the link is
        // shown. With 4 lines or fewer, or after a click, the text shows in full.
        if (textForceExpanded || viewBinding.textView.lineCount <= MAX_LINES_COMPRESSED) {
            viewBinding.textView.run {
                maxLines = 1000
            }
            viewBinding.readMoreTextView.isVisible = false
        } else {
            viewBinding.textView.run {
                maxLines = MAX_LINES_COMPRESSED
                ellipsize = TextUtils.TruncateAt.END
            }
            viewBinding.readMoreTextView.isVisible = true
        }
    }

    fun bind(bodyText: String?) {
        // Must come before the text is set, or lineCount would be capped by an earlier truncation.
        viewBinding.textView.maxLines = 1000
        viewBinding.textView.text = bodyText

        // Deferred because lineCount is only known after the layout pass that the new text
        // triggers.
        viewBinding.textView.doOnLayout { updateText() }
    }

    companion object {
        private const val MAX_LINES_COMPRESSED = 4
    }
}
