/*
 * Wraps child views declared in XML in a card whose inflated content holds a linear layout and a
 * CardButtonGroup. Attributes set the two button titles and whether the group shows. After
 * inflation finishes, the XML children are moved into the linear layout and the button group is
 * placed after them. Text and click-listener calls are forwarded to the group.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.databinding.ComponentCardViewBinding

class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the inflated content child 0, which getOptionalViews relies on
     * to skip it.
     */
    private val viewBinding = ComponentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    var showCardButtonGroup: Boolean = false
        set(value) {
            field = value
            viewBinding.cardButtonGroup.isVisible = value
        }
    val leftButtonText: String = ""
    val rightButtonText: String = ""

    private fun getOptionalViews(): List<View> {
        // Builds the whole list before rearrangeViews removes anything, so removals do not shift
        // the indices being read; with two XML children, childCount is 3 and indices 1 and 2 are
        // returned.
        return (1 until childCount).map { getChildAt(it) }
    }

    init {
        if (attrs != null) {
            parseAttributes(attrs)
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        // CardView indices: 13 left button text, 14 right button text, 15 show button group
        context.obtainStyledAttributes(attrs, R.styleable.CardView).apply {
            // Defaults to the current value, false, when the attribute is absent; the setter also
            // updates the group's visibility at once.
            showCardButtonGroup = getBoolean(15, showCardButtonGroup)
            setLeftButtonText(getString(13) ?: "")
            setRightButtonText(getString(14) ?: "")
        }.recycle()
    }

    private fun rearrangeViews() {
        getOptionalViews()
            .forEach {
                removeView(it)
                viewBinding.linearLayout.addView(it)
            }
        // Removing and re-adding the group puts it last in the linear layout, below the children
        // that were just moved.
        if (showCardButtonGroup) {
            val cardButtonGroup = viewBinding.linearLayout.findViewById<CardButtonGroup>(R.id.cardButtonGroup)
            viewBinding.linearLayout.removeView(cardButtonGroup)
            viewBinding.linearLayout.addView(cardButtonGroup)
            viewBinding.cardButtonGroup.isVisible = true
        } else {
            viewBinding.cardButtonGroup.isVisible = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rearrangeViews()
    }

    fun setLeftButtonText(text: String) {
        viewBinding.cardButtonGroup.setLeftButtonText(text)
    }

    fun setOnLeftButtonClickListener(l: OnClickListener) {
        viewBinding.cardButtonGroup.setOnLeftButtonClickListener(l)
    }

    fun setOnRightButtonClickListener(l: OnClickListener) {
        viewBinding.cardButtonGroup.setOnRightButtonClickListener(l)
    }

    fun setRightButtonText(text: String) {
        viewBinding.cardButtonGroup.setRightButtonText(text)
    }
}
