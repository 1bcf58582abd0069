/*
 * A ConstraintLayout that shows one image element of a stream as a card, with an optional avatar
 * beside it. Callers fill it through bind, which hands the avatar to the shared
 * StreamCellsPresentation helper and then calls bindCard for the card itself. bindCard places the
 * card by side, colors its stroke by theme, loads the image with a placeholder and an error
 * fallback, sets or clears the click handler, and shows the caption only when it has text. Every
 * constructor makes the avatar circular and, inside the layout editor, binds a random sample image
 * so the preview has content.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ComponentStreamImageCellBinding
import coil3.request.error
import coil3.request.placeholder
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.widget.image.RoundedCornersImageView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamImageCell : ConstraintLayout {
    /**
     * Built once per cell and reused on every bind as the loading placeholder; the super
     * constructor has already run, so context is usable here.
     */
    private val imageLoadingPlaceholderDrawable: ColorDrawable = ColorDrawable(
        ContextCompat.getColor(context, R.color.gm_gray10),
    )

    /**
     * Property initializers run before any constructor body, so the inflated children, attached
     * directly under this layout, exist when the constructors touch avatarImageView.
     */
    private val viewBinding: ComponentStreamImageCellBinding =
        ComponentStreamImageCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * In edit mode the sample pairs side and theme as real data would: PEER gets BLUE or WHITE at
     * random, USER always GRAY; both URLs are null, so the card shows the no-image drawable.
     */
    constructor(context: Context) : super(context) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (this.isInEditMode) {
            val side = StreamElement.Side.entries.random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    userId = null,
                    url = null,
                ),
                onAvatarClickedListener = null,
                onImageClickedListener = null,
            )
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the cell is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (this.isInEditMode) {
            val side = StreamElement.Side.entries.random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    userId = null,
                    url = null,
                ),
                onAvatarClickedListener = null,
                onImageClickedListener = null,
            )
        }
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (this.isInEditMode) {
            val side = StreamElement.Side.entries.random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            bind(
                image = StreamElement.Image(
                    avatarUrl = null,
                    id = "stream_element_image_id",
                    side = side,
                    text = "This is an image description",
                    theme = theme,
                    userId = null,
                    url = null,
                ),
                onAvatarClickedListener = null,
                onImageClickedListener = null,
            )
        }
    }

    private fun bindCard(
        image: StreamElement.Image,
        onImageClickedListener: (() -> Unit)?,
    ) {
        // The card's id is passed so the helper aligns the card, not the avatar, to the element's
        // side.
        this.updateMainContentHorizontalConstraints(
            mainContentViewId = R.id.materialCardView,
            resources = this.resources,
            side = image.side,
        )

        // GRAY and WHITE share one stroke color; only BLUE gets its own.
        val strokeColorRes = when (image.theme) {
            StreamElement.Theme.BLUE -> R.color.gm_blue10
            StreamElement.Theme.GRAY -> R.color.gm_gray30
            StreamElement.Theme.WHITE -> R.color.gm_gray30
        }
        viewBinding.materialCardView.setStrokeColor(ContextCompat.getColor(context, strokeColorRes))

        // One drawable serves two cases: a null URL and a load that fails.
        val customErrorDrawableRes = Assets.Stream.noImage.drawableResId

        // With a URL, the image loads asynchronously, with the gray placeholder shown meanwhile
        // and the no-image drawable on error; with a null URL that drawable is set at once.
        image.url?.let { url ->
            viewBinding.imageView.loadImage(url) {
                error(customErrorDrawableRes)
                placeholder(imageLoadingPlaceholderDrawable)
            }
        } ?: run {
            viewBinding.imageView.setImageResource(customErrorDrawableRes)
        }

        // A null listener clears the handler, so a view bound again never keeps the click action
        // of an earlier element.
        onImageClickedListener?.let { nonNullListener ->
            viewBinding.imageView.setOnClickListener { nonNullListener() }
        } ?: viewBinding.imageView.setOnClickListener(null)

        // The caption background depends on side, not theme: PEER uses gm_gray0, USER gm_gray10.
        viewBinding.textView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (image.side) {
                    StreamElement.Side.PEER -> R.color.gm_gray0
                    StreamElement.Side.USER -> R.color.gm_gray10
                },
            ),
        )
        viewBinding.textView.text = image.text
        // The text is always assigned but shown only when non-null and non-blank; for example, "
        // " or null hides the caption.
        viewBinding.textView.isVisible = image.text?.isNotBlank() ?: false
    }

    /**
     * Binds the avatar first, then the card; either listener may be null, which leaves that part
     * without a click action.
     */
    fun bind(image: StreamElement.Image, onImageClickedListener: (() -> Unit)?, onAvatarClickedListener: (() -> Unit)?) {
        viewBinding.avatarImageView.bindOptionalAvatar(
            avatarUrl = image.avatarUrl,
            side = image.side,
            onAvatarClickedListener = onAvatarClickedListener,
        )
        bindCard(image = image, onImageClickedListener = onImageClickedListener)
    }
}
