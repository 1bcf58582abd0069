/*
 * Shows one given rating as a row with an optional circled avatar and a star view. bind hands the
 * avatar URL, side and click listener to bindOptionalAvatar and sets the stars from the element's
 * given count. It then aligns the whole row by side, which also sets the vertical centring again.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.R as ComponentResources
import dk.talromex.view.widget.RatingsView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * A given rating in the stream: the rater's avatar (peer side only) and the stars given.
 */
class StreamRatingCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val avatarImageView = RoundedCornersImageView(context)
    private val ratingsView = RatingsView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        // The horizontal padding is spacing4 but the vertical padding is only spacing1, so
        // consecutive rating rows sit close together.
        setPadding(padding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing1), padding, resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing1))
        avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled
        val avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
        // A fixed square of avatar_size, so the Circled outline is a full circle rather than an
        // oval crop of a wider box.
        addView(avatarImageView, LayoutParams(avatarSize, avatarSize).apply {
            marginEnd = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing2)
        })
        addView(ratingsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * onAvatarClickedListener defaults to null and is passed on unchanged to bindOptionalAvatar.
     */
    fun bind(viewData: StreamElement.Rating, onAvatarClickedListener: (() -> Unit)? = null) {
        avatarImageView.bindOptionalAvatar(
            avatarUrl = viewData.avatarUrl,
            side = viewData.side,
            onAvatarClickedListener = onAvatarClickedListener
        )
        ratingsView.setStars(viewData.given)
        // The user's own ratings sit on the right, the peer's on the left.
        gravity = Gravity.CENTER_VERTICAL or if (viewData.side == StreamElement.Side.USER) Gravity.END else Gravity.START
    }
}
