/*
 * Stacks a circled avatar, a five-star rating bar, a message field and a full-width submit button,
 * all centred horizontally. The whole layout is built once in init. bind only fills in the hint
 * and button title from the element and sets a click handler. That handler reads the bar and the
 * field when it is tapped, not when bind runs, so it reports what the user entered last.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.component.Button
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * Asks for a rating in the stream: stars, an optional message and a submit button. Submitting
 * hands the chosen stars and the typed message to the listener given to bind.
 */
class StreamRatingRequestCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarImageView = RoundedCornersImageView(context)
    private val ratingBar = RatingBar(context)
    private val messageEditText = EditText(context)
    private val submitButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, padding, padding, padding)
        avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        val avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
        addView(avatarImageView, LayoutParams(avatarSize, avatarSize))
        // numStars 5 with step 1 allows only whole ratings, so rating.toInt() at submit loses
        // nothing; an untouched bar reads 0.
        ratingBar.numStars = MAX_STARS
        ratingBar.stepSize = 1f
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        messageEditText.setTextAppearance(R.style.gc_BodyM_TextAppearance)
        messageEditText.setTextColor(color(ComponentResources.color.gc_form_value))
        addView(messageEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(submitButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(viewData: StreamElement.RatingRequest, onSubmitClicked: (stars: Int, message: String) -> Unit) {
        avatarImageView.bindOptionalAvatar(
            avatarUrl = viewData.avatarUrl,
            side = viewData.side,
            onAvatarClickedListener = null
        )
        messageEditText.hint = viewData.placeholder
        submitButton.setTitle(viewData.buttonText)
        submitButton.setOnClickListener {
            // stars is an Int from 0 to MAX_STARS, and message may be an empty string.
            onSubmitClicked(ratingBar.rating.toInt(), messageEditText.text.toString())
        }
    }

    companion object {
        /**
         * The number of stars the bar offers, and so the highest value that submit can report.
         */
        private const val MAX_STARS = 5
    }
}
