/*
 * Horizontal bar with a column of three text lines on the left and an arrow or a spinner on the
 * right. Texts and the loading flag are read once from XML attributes in init, and the setters
 * change them afterwards. isLoading swaps the arrow and the spinner so that exactly one of them is
 * visible. The bar always shows a pressed ripple.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Summary bar at the bottom of a screen: a title (for example a total price), an optional
 * subtitle and text, and an arrow. While loading, a spinner takes the arrow's place.
 */
class BottomSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView = TextView(context)
    private val subtitleTextView = TextView(context)
    private val textView = TextView(context)
    private val arrowImageView = ImageView(context)
    private val progressBar = ProgressBar(context)

    var title: CharSequence?
        get() = titleTextView.text
        /**
         * The setter gets its own JVM name because setTitle(CharSequence?) already exists with the
         * same signature.
         */
        @JvmName("assignTitle") set(value) = setTitle(value)

    /**
     * The setter does not run for this initial false, so init assigns the property explicitly to
     * set both views' visibility.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            progressBar.isVisible = value
            arrowImageView.isVisible = !value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(color(R.color.gm_cell_background))
        foreground = context.getSelectableDrawable()

        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        titleTextView.setTextAppearance(R.style.gc_BodyLStrong_TextAppearance)
        titleTextView.setTextColor(color(ComponentResources.color.gc_label1))
        subtitleTextView.setTextAppearance(R.style.gc_BodyS_TextAppearance)
        subtitleTextView.setTextColor(color(ComponentResources.color.gc_label2))
        textView.setTextAppearance(R.style.gc_BodyXS_TextAppearance)
        textView.setTextColor(color(ComponentResources.color.gc_label2))
        texts.addView(titleTextView)
        texts.addView(subtitleTextView)
        texts.addView(textView)
        // Width 0 with weight 1 lets the text column take all the width that the arrow and spinner
        // leave.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        arrowImageView.setImageResource(Assets.Component.BottomSummary.arrow.drawableResId)
        addView(arrowImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        progressBar.isIndeterminate = true
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // These are the values used when no attributes are given: no title, a hidden subtitle and
        // text, and not loading.
        var title: String? = null
        var subtitle: String? = null
        var text: String? = null
        var loading = false
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.BottomSummary).apply {
                title = getString(R.styleable.BottomSummary_title)
                subtitle = getString(R.styleable.BottomSummary_subtitle)
                text = getString(R.styleable.BottomSummary_text)
                loading = getBoolean(R.styleable.BottomSummary_loading, false)
                // The typed array is recycled as soon as all four values are read.
                recycle()
            }
        }
        setTitle(title)
        setSubtitle(subtitle)
        setText(text)
        // Assigning through the setter hides the spinner in the default case; both the arrow and
        // the spinner are visible when they are first added.
        isLoading = loading
    }

    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
    }

    /**
     * Blank text hides the subtitle.
     */
    fun setSubtitle(text: CharSequence?) {
        subtitleTextView.text = text
        subtitleTextView.isVisible = !text.isNullOrBlank()
    }

    fun setText(text: CharSequence?) {
        textView.text = text
        // Null or blank text hides the line, the same rule the subtitle follows.
        textView.isVisible = !text.isNullOrBlank()
    }
}
