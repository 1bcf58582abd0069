/*
 * A ConstraintLayout that shows one text message of a stream as a themed bubble, with an optional
 * avatar beside it. bind hands the avatar to the shared StreamCellsPresentation helper, then
 * bindText aligns the text view by side, picks the bubble background and text color from the
 * theme, sets the text and, outside the layout editor, turns phone numbers, web URLs, email
 * addresses and map addresses into tappable links. Each constructor makes the avatar circular and,
 * in edit mode, binds a random sample message. The ViewBinding is created in a property
 * initializer, so it is ready before any constructor body runs.
 */
package dk.talromex.view.widget.component.stream

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.databinding.ComponentStreamMessageCellBinding
import dk.talromex.view.widget.image.RoundedCornersImageView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamMessageCell : ConstraintLayout {
    /**
     * Inflating with this as parent places the layout's views directly inside this cell.
     */
    private val viewBinding: ComponentStreamMessageCellBinding =
        ComponentStreamMessageCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * In edit mode the theme follows the side: PEER gets BLUE or WHITE at random, USER always
     * GRAY.
     */
    constructor(context: Context) : super(context) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (this.isInEditMode) {
            val side = StreamElement.Side.values().random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            // A PEER sample uses a long text, the sentence repeated five times, while a USER
            // sample uses a short one, so the preview shows both a long and a short bubble.
            when (side) {
                StreamElement.Side.PEER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )

                StreamElement.Side.USER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )
            }
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the cell is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding.avatarImageView.mode = RoundedCornersImageView.ImageMode.Circled

        if (this.isInEditMode) {
            val side = StreamElement.Side.values().random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            when (side) {
                StreamElement.Side.PEER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )

                StreamElement.Side.USER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )
            }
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
            val side = StreamElement.Side.values().random()

            val theme = when (side) {
                StreamElement.Side.PEER -> listOf(StreamElement.Theme.BLUE, StreamElement.Theme.WHITE).random()
                StreamElement.Side.USER -> StreamElement.Theme.GRAY
            }

            when (side) {
                StreamElement.Side.PEER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "A message just to see in the preview. ".repeat(5),
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )

                StreamElement.Side.USER -> bind(
                    message = StreamElement.Message(
                        avatarUrl = null,
                        id = "stream_element_message_id",
                        side = side,
                        text = "No problem",
                        theme = theme,
                        userId = null,
                    ),
                    onAvatarClickedListener = null,
                )
            }
        }
    }

    private fun bindText(message: StreamElement.Message) {
        // The text view itself is the main content, so the helper positions the bubble by side.
        this.updateMainContentHorizontalConstraints(
            mainContentViewId = R.id.textView,
            resources = this.resources,
            side = message.side,
        )

        // Each theme has its own bubble drawable: BLUE, GRAY and WHITE map to three separate
        // backgrounds.
        viewBinding.textView.background = ContextCompat.getDrawable(
            context,
            when (message.theme) {
                StreamElement.Theme.BLUE -> R.drawable.background_stream_message_text_themed_blue
                StreamElement.Theme.GRAY -> R.drawable.background_stream_message_text_themed_gray
                StreamElement.Theme.WHITE -> R.drawable.background_stream_message_text_themed_white
            }
        )

        // These colors come from the components module's R, not the app's; GRAY and WHITE share
        // gc_gray100, while BLUE uses gc_blue100.
        val solidColorRes = when (message.theme) {
            StreamElement.Theme.BLUE -> dk.talromex.components.R.color.gc_blue100
            StreamElement.Theme.GRAY -> dk.talromex.components.R.color.gc_gray100
            StreamElement.Theme.WHITE -> dk.talromex.components.R.color.gc_gray100
        }
        viewBinding.textView.setTextColor(ContextCompat.getColor(context, solidColorRes))

        // The text has to be set before Linkify runs, because addLinks scans the view's current
        // text and replaces it with a spannable carrying the link spans; the reverse order would
        // find nothing to link.
        viewBinding.textView.text = message.text

        // In the layout editor the preview keeps plain text, with no link color, movement method
        // or link detection.
        if (!this.isInEditMode) {
            viewBinding.textView.setLinkTextColor(ContextCompat.getColor(context, R.color.gm_gray100))
            // Installing the link-aware movement method is what makes the spans added below
            // respond to taps.
            viewBinding.textView.movementMethod = BetterLinkMovementMethod.getInstance()

            // The four Linkify masks are OR-ed into one bit set, so a single addLinks pass detects
            // all four kinds.
            val linkifyFlags = Linkify.PHONE_NUMBERS or
                Linkify.WEB_URLS or
                Linkify.EMAIL_ADDRESSES or
                Linkify.MAP_ADDRESSES

            Linkify.addLinks(viewBinding.textView, linkifyFlags)
        }
    }

    /**
     * Binds the avatar first, then the text; a null listener leaves the avatar without a click
     * action.
     */
    fun bind(message: StreamElement.Message, onAvatarClickedListener: (() -> Unit)?) {
        viewBinding.avatarImageView.bindOptionalAvatar(
            avatarUrl = message.avatarUrl,
            side = message.side,
            onAvatarClickedListener = onAvatarClickedListener,
        )
        bindText(message)
    }
}
