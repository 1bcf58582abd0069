/*
 * Builds a horizontal header row from three child views made in code: a title that takes all
 * leftover width, then a question mark icon and an action text at the right end. Both extras start
 * hidden. setActionText shows the action only for non-blank text, and setQuestionMarkClickListener
 * shows the icon only while a listener is set. The action's click listener does not change its
 * visibility, so a listener set before any text stays hidden until non-blank text arrives. Layout
 * attributes, when present, supply the title and action text once in the constructor.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.utils.extensions.color

/**
 * Header above a group of cells, with an optional question mark and an optional action text on
 * the right. Both extras show only once they have something to do.
 */
class SectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context)
    private val questionMarkImageView = ImageView(context)
    private val actionTextView = TextView(context)

    var text: CharSequence?
        get() = textView.text
        /**
         * The setter has its own JVM name because a generated setText(CharSequence?) would clash
         * with the setText function below; both paths end in setText.
         */
        @JvmName("assignText") set(value) = setText(value)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(
            horizontalPadding,
            resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing5),
            horizontalPadding,
            resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        )

        textView.setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        textView.setTextColor(color(ComponentResources.color.gc_label2))
        // Width 0 with weight 1 lets the title fill whatever space the icon and action leave,
        // which pushes them to the right edge.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        questionMarkImageView.setImageResource(Assets.Component.SectionTitle.info.drawableResId)
        questionMarkImageView.isVisible = false
        addView(questionMarkImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        })

        actionTextView.setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        actionTextView.setTextColor(color(R.color.gm_blue60))
        actionTextView.isVisible = false
        addView(actionTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = horizontalPadding
        })

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SectionTitle).apply {
                // A missing attribute gives null, which leaves the title empty and, for the
                // action, keeps it hidden.
                setText(getString(R.styleable.SectionTitle_text))
                setActionText(getString(R.styleable.SectionTitle_actionText))
                recycle()
            }
        }
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /**
     * Blank text hides the action.
     */
    fun setActionText(text: CharSequence?) {
        actionTextView.text = text
        actionTextView.isVisible = !text.isNullOrBlank()
    }

    fun setActionClickListener(listener: OnClickListener?) {
        actionTextView.setOnClickListener(listener)
    }

    /**
     * The question mark shows only while a listener is set.
     */
    fun setQuestionMarkClickListener(listener: OnClickListener?) {
        questionMarkImageView.setOnClickListener(listener)
        questionMarkImageView.isVisible = listener != null
    }
}
