/*
 * Vertical box of a title and a body on a colored background. One GradientDrawable serves as the
 * background for the whole life of the view. setHighlightMode repaints it and both text colors,
 * reading cornerRadius each time so subclasses can round the corners. Each text line hides itself
 * when blank.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.formattedString
import dk.talromex.view.widget.HighlightMode

/**
 * Colored notice with an optional title and a body. The colors follow the highlight mode.
 */
open class NoticeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView = TextView(context)
    private val bodyTextView = TextView(context)

    /**
     * Kept as a field so setHighlightMode can change its color and radius in place instead of
     * building a new background.
     */
    private val backgroundDrawable = GradientDrawable()

    var title: CharSequence?
        get() = titleTextView.text
        @JvmName("assignTitle") set(value) = setTitle(value)

    var body: CharSequence?
        get() = bodyTextView.text
        @JvmName("assignBody") set(value) = setBody(value)

    /**
     * Corner radius of the colored box; cells are square, cards override this.
     */
    protected open val cornerRadius: Float
        get() = 0f

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3), padding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3))
        titleTextView.setTextAppearance(R.style.gc_BodyMStrong_TextAppearance)
        bodyTextView.setTextAppearance(R.style.gc_BodyS_TextAppearance)
        addView(titleTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bodyTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setBackground(backgroundDrawable)

        // Without attributes the mode stays INFO, which maps to the blue color pair.
        var highlightMode = DEFAULT_HIGHLIGHT_MODE
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.NoticeCell).apply {
                setTitle(getString(R.styleable.NoticeCell_title))
                setBody(getString(R.styleable.NoticeCell_body))
                // Out-of-range ordinals fall back to the default mode.
                highlightMode = HighlightMode.entries.getOrElse(
                    getInt(R.styleable.NoticeCell_highlightMode, DEFAULT_HIGHLIGHT_MODE.ordinal)
                ) { DEFAULT_HIGHLIGHT_MODE }
                recycle()
            }
        } else {
            // Both texts are cleared so both lines start hidden.
            setTitle(null)
            setBody(null)
        }
        // Runs on both paths, so the background gets its color and radius at construction.
        // cornerRadius is read here while NoticeCell is still being constructed, so an override
        // must not depend on its own class's fields. NoticeCard reads a resource dimension, which
        // is already available.
        setHighlightMode(highlightMode)
    }

    /**
     * Blank text hides the title.
     */
    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
        titleTextView.isVisible = !text.isNullOrBlank()
    }

    fun setBody(text: CharSequence?) {
        bodyTextView.text = text
        bodyTextView.isVisible = !text.isNullOrBlank()
    }

    /**
     * Body text only; the title is hidden.
     */
    fun setContent(text: CharSequence?) {
        // Clearing the title first means a title from an earlier call does not stay above the new
        // body.
        setTitle(null)
        setBody(text)
    }

    /**
     * The title (hidden when null) above the paragraphs, formatted as the bottom sheets format them.
     */
    fun setContent(title: String?, paragraphs: List<Paragraph>) {
        setTitle(title)
        // formattedString turns the paragraphs into one text using this view's context, so the
        // body stays a single text view however many paragraphs there are.
        setBody(paragraphs.formattedString(context))
    }

    fun setHighlightMode(highlightMode: HighlightMode) {
        // The radius is set again on each call together with the color; both text lines always
        // share one text color.
        backgroundDrawable.cornerRadius = cornerRadius
        backgroundDrawable.setColor(color(highlightMode.toBackgroundColorRes()))
        titleTextView.setTextColor(color(highlightMode.toTextColorRes()))
        bodyTextView.setTextColor(color(highlightMode.toTextColorRes()))
    }

    companion object {
        private val DEFAULT_HIGHLIGHT_MODE = HighlightMode.INFO

        /**
         * NORMAL and GRAY share the gray pair. Every other mode has its own hue, with a light
         * background in shade 10 and dark text in shade 100.
         */
        @ColorRes
        private fun HighlightMode.toBackgroundColorRes(): Int = when (this) {
            HighlightMode.NORMAL, HighlightMode.GRAY -> R.color.gm_gray10
            HighlightMode.INFO -> R.color.gm_blue10
            HighlightMode.WARNING -> R.color.gm_yellow10
            HighlightMode.ERROR -> R.color.gm_red10
            HighlightMode.GREEN -> R.color.gm_green10
        }

        @ColorRes
        private fun HighlightMode.toTextColorRes(): Int = when (this) {
            HighlightMode.NORMAL, HighlightMode.GRAY -> R.color.gm_gray100
            HighlightMode.INFO -> R.color.gm_blue100
            HighlightMode.WARNING -> R.color.gm_yellow100
            HighlightMode.ERROR -> R.color.gm_red100
            HighlightMode.GREEN -> R.color.gm_green100
        }
    }
}
