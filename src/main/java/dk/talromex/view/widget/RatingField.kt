/*
 * Stacks a rating top to bottom: a BaseCell with the rater's avatar and name, a RatingsView with
 * the stars, and the message text. All three views are built once in init and bind only fills
 * them, so the same view can be rebound to another rating.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.components.R as ComponentResources
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * One rating a user received: the rater, the stars and the message.
 */
class RatingField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val raterCell = BaseCell(context)
    private val ratingsView = RatingsView(context)
    private val messageTextView = TextView(context)

    init {
        orientation = VERTICAL
        val horizontalPadding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        addView(raterCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The start margin lines the stars up with the message text, which uses the same spacing
        // as its padding.
        addView(ratingsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = horizontalPadding
        })
        messageTextView.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        messageTextView.setTextColor(color(ComponentResources.color.gc_label1))
        messageTextView.setPadding(horizontalPadding, 0, horizontalPadding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing3))
        addView(messageTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(rating: Rating) {
        raterCell.setImageMode(RoundedCornersImageView.ImageMode.Circled)
        raterCell.setImage(rating.rater.avatar, Assets.Avatar.Rounded.w48.getDrawable(context))
        raterCell.setTitle(rating.rater.fullName)
        ratingsView.setStars(rating.stars)
        messageTextView.text = rating.message
        // A null or blank message hides the text view, so no empty padded block is left under the
        // stars; visibility is set on every bind, so a rebound view shows the text again.
        messageTextView.isVisible = !rating.message.isNullOrBlank()
    }

    /**
     * Passing null removes both the click listener and the ripple foreground.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // A ripple shows only while a listener is set.
        foreground = l?.let { context.getSelectableDrawable() }
    }
}
