/*
 * Shows an optional icon, an optional title and a body text that is cut to four lines with a
 * read-more link when it is longer. bind sets the text at full height, then waits for layout so
 * that updateText can compare the real line count with the limit. Tapping the link sets a flag
 * that keeps the text expanded, and bind never resets it, so later texts also stay fully shown.
 * The icon can come from a resource, a drawable or a URL, and the XML attributes feed the same
 * setters.
 */
package dk.talromex.view.widget

import io.ktor.http.Url

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible

import dk.talromex.R
import dk.talromex.components.assets.withTintColor
import dk.talromex.databinding.FormFieldTextAndIconReadMoreBinding
import dk.talromex.utils.extensions.color
import dk.talromex.utils.image.ImageHelper.loadImage

class ReadMoreTextAndIconField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = FormFieldTextAndIconReadMoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by the read-more click; once true, updateText always takes the expanded branch.
     */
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
        context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextAndIconField).run {
            val srcResId = getResourceId(R.styleable.ReadMoreTextAndIconField_android_src, 0)
            val titleText = getString(R.styleable.ReadMoreTextAndIconField_android_title)
            val bodyText = getString(R.styleable.ReadMoreTextAndIconField_android_text)
            val tintColor = getColor(R.styleable.ReadMoreTextAndIconField_android_tint, NO_TINT_COLOR)
            // A tint is applied only when both a source and a tint attribute are present, so the
            // NO_TINT_COLOR default is never applied as a color here.
            if (srcResId != 0 && hasValue(R.styleable.ReadMoreTextAndIconField_android_tint)) {
                requireNotNull(androidx.core.content.ContextCompat.getDrawable(context, srcResId)).apply {
                    setImageDrawable(withTintColor(tintColor))
                }
            } else {
                // With no source, srcResId is 0 and setImageResource hides the icon.
                setImageResource(srcResId)
            }
            bind(titleText, bodyText)

            recycle()
        }
    }

    private fun updateText() {
        // lineCount is only meaningful after layout. For a text of 6 lines with a limit of 4, the
        // else branch runs and shows the link; with 4 lines or fewer, the link stays hidden.
        if (textForceExpanded || viewBinding.textView.lineCount <= MAX_LINES_COMPRESSED) {
            viewBinding.textView.run {
                // 1000 acts as an effectively unlimited line count.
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

    fun bind(titleText: String?, bodyText: String?) {
        viewBinding.titleView.apply {
            text = titleText
            isVisible = !titleText.isNullOrBlank()
        }
        // Raised before the text is set so that the next layout measures every line, not the count
        // left over from an earlier truncation.
        viewBinding.textView.maxLines = 1000
        viewBinding.textView.text = bodyText

        // Runs after the next layout pass, which setting the text requests, so updateText sees the
        // new line count.
        viewBinding.textView.doOnLayout { updateText() }
    }

    /**
     * Unlike the other icon setters, this one leaves visibility unchanged, so a null drawable
     * keeps the view shown.
     */
    fun setImageDrawable(drawable: Drawable?) {
        viewBinding.iconImage.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        viewBinding.iconImage.run {
            setImageResource(resId)
            isVisible = resId != 0
        }
    }

    fun setImageUrl(url: Url?) {
        viewBinding.iconImage.loadImage(url)
        // A non-null URL shows the view whatever the outcome of the load.
        viewBinding.iconImage.isVisible = url != null
    }

    fun setReadMoreTextColor(@ColorRes colorRes: Int) {
        viewBinding.readMoreTextView.setTextColor(color(colorRes))
    }

    companion object {
        private const val MAX_LINES_COMPRESSED = 4
        private const val NO_TINT_COLOR = -1
    }
}
