/*
 * Vertical stack of an image, a title and a body text, centred horizontally inside the padding.
 * Each of the three parts hides itself when it has nothing to show, so the cell shrinks to what is
 * set. Content comes from XML attributes in init or from the three setters. A ripple appears only
 * while a click listener is set.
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
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable

/**
 * Centred illustration with a title and a body text below it.
 */
class IllustrationTextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val titleTextView = TextView(context)
    private val bodyTextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, padding, padding, padding)
        titleTextView.setTextAppearance(R.style.gc_TitleS_TextAppearance)
        titleTextView.setTextColor(color(ComponentResources.color.gc_label1))
        // This gravity centres the lines inside the text view, while the layout's gravity centres
        // the narrower image.
        titleTextView.gravity = Gravity.CENTER_HORIZONTAL
        bodyTextView.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        bodyTextView.setTextColor(color(ComponentResources.color.gc_label2))
        bodyTextView.gravity = Gravity.CENTER_HORIZONTAL
        // The image keeps its own size, while both text views span the full width so that their
        // gravity centres each wrapped line.
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bodyTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Zero and null mean "not set", so without attributes all three parts start hidden.
        var image = 0
        var title: String? = null
        var body: String? = null
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.IllustrationTextCell).apply {
                image = getResourceId(R.styleable.IllustrationTextCell_image, 0)
                title = getString(R.styleable.IllustrationTextCell_title)
                body = getString(R.styleable.IllustrationTextCell_body)
                recycle()
            }
        }
        setImage(image)
        setTitle(title)
        setBody(body)
    }

    /**
     * 0 hides the illustration.
     */
    fun setImage(imageRes: Int) {
        // For 0 the previous image stays in the view, but the view is hidden.
        if (imageRes != 0) imageView.setImageResource(imageRes)
        imageView.isVisible = imageRes != 0
    }

    fun setTitle(text: CharSequence?) {
        titleTextView.text = text
        // Blank text, such as only spaces, hides the title just as null does.
        titleTextView.isVisible = !text.isNullOrBlank()
    }

    fun setBody(text: CharSequence?) {
        bodyTextView.text = text
        bodyTextView.isVisible = !text.isNullOrBlank()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A ripple shows only while a listener is set.
        foreground = l?.let { context.getSelectableDrawable() }
    }
}
