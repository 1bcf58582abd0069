/*
 * Shows one reaction in a stream: an optional avatar and a reaction picture chosen by reaction
 * type and by the side the message came from. The binding is inflated once per instance, and every
 * constructor sets the avatar to circled mode. In the layout editor, every constructor also binds
 * a randomly built sample so the preview is not empty. At runtime a caller invokes bind, which
 * passes avatar URL, side and listener to the shared bindOptionalAvatar helper, then positions the
 * reaction picture for the side and sets its drawable.
 */
package dk.talromex.view.widget.component.stream

import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.components.assets.getDrawable
import dk.talromex.view.widget.image.RoundedCornersImageView
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.bindOptionalAvatar
import dk.talromex.view.widget.component.stream.StreamCellsPresentation.updateMainContentHorizontalConstraints

class StreamReactionCell : ConstraintLayout {
    /**
     * Kotlin runs this initializer after the super call and before any constructor body, so
     * avatarImageView already exists when the constructors use it. The inflated views are added to
     * this ConstraintLayout as their parent.
     */
    private val viewBinding: dk.talromex.databinding.ComponentStreamReactionCellBinding = dk.talromex.databinding.ComponentStreamReactionCellBinding.inflate(
        android.view.LayoutInflater.from(context), this
    )

    constructor(context: android.content.Context) : super(context) {
        // Done before any bind, so the editor preview below is also drawn circled.
        viewBinding.avatarImageView.setMode(RoundedCornersImageView.ImageMode.Circled)
        // Only true in the layout editor, so runtime instances stay empty until bind is called.
        // The random picks mean each preview render may show a different side, type and theme.
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            val type = dk.talromex.screens.stream.StreamReactionType.values().random()
            // USER always gets GRAY, and PEER gets BLUE or WHITE at random. The when covers every
            // Side with no else branch, so a new Side value must be handled here before this
            // compiles.
            val theme = when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> listOf(dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.BLUE, dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.WHITE).random()
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.GRAY
            }

            // The sample message carries the reaction type's encodedString as one of its
            // positional values. Its side is the same one used to pick the theme above.
            val reactionItem = dk.talromex.screens.stream.StreamElementItem.Reaction(
                message = dk.talromex.backend.model.domain.stream.stream.StreamElement.Message(
                    null,
                    "stream_element_reaction_id",
                    side,
                    type.encodedString,
                    theme,
                    1234L
                ),
                streamReactionType = type
            )

            // The null listener leaves the preview avatar with no click action.
            bind(reactionItem, null)
        }
    }

    /**
     * Used when the view is inflated from XML. It repeats the first constructor's setup line for
     * line, so a change to the avatar mode or the preview must be made in all three constructors.
     */
    constructor(context: android.content.Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        viewBinding.avatarImageView.setMode(RoundedCornersImageView.ImageMode.Circled)
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            val type = dk.talromex.screens.stream.StreamReactionType.values().random()
            val theme = when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> listOf(dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.BLUE, dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.WHITE).random()
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.GRAY
            }

            val reactionItem = dk.talromex.screens.stream.StreamElementItem.Reaction(
                message = dk.talromex.backend.model.domain.stream.stream.StreamElement.Message(
                    null,
                    "stream_element_reaction_id",
                    side,
                    type.encodedString,
                    theme,
                    1234L
                ),
                streamReactionType = type
            )

            bind(reactionItem, null)
        }
    }

    /**
     * Same setup as the other two constructors, with an extra style attribute passed to the super
     * constructor.
     */
    constructor(context: android.content.Context, attrs: android.util.AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding.avatarImageView.setMode(RoundedCornersImageView.ImageMode.Circled)
        if (isInEditMode) {
            val side = dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.values().random()
            val type = dk.talromex.screens.stream.StreamReactionType.values().random()
            val theme = when (side) {
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> listOf(dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.BLUE, dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.WHITE).random()
                dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> dk.talromex.backend.model.domain.stream.stream.StreamElement.Theme.GRAY
            }

            val reactionItem = dk.talromex.screens.stream.StreamElementItem.Reaction(
                message = dk.talromex.backend.model.domain.stream.stream.StreamElement.Message(
                    null,
                    "stream_element_reaction_id",
                    side,
                    type.encodedString,
                    theme,
                    1234L
                ),
                streamReactionType = type
            )

            bind(reactionItem, null)
        }
    }

    /**
     * First asks the shared helper to set the reaction picture's horizontal constraints for the
     * side. It then picks the drawable in two steps, reaction type and then side. For example,
     * THUMBS_UP from USER gives tomatoOneThumbUp, and from PEER gives duckOneThumbUp. Both whens
     * cover every value with no else branch, so a new reaction type or side needs its own drawable
     * here.
     */
    private fun bindReactionType(reaction: dk.talromex.screens.stream.StreamElementItem.Reaction) {
        this.updateMainContentHorizontalConstraints(
            dk.talromex.R.id.reactionImageView,
            resources,
            reaction.message.side
        )

        val reactionImageView = viewBinding.reactionImageView
        reactionImageView.setImageDrawable(
            when (reaction.streamReactionType) {
                dk.talromex.screens.stream.StreamReactionType.DOUBLE_THUMBS_UP -> {
                    when (reaction.message.side) {
                        dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> dk.talromex.components.assets.Assets.Stream.Reaction.duckTwoThumbsUp.getDrawable(context)
                        dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> dk.talromex.components.assets.Assets.Stream.Reaction.tomatoTwoThumbsUp.getDrawable(context)
                    }
                }
                dk.talromex.screens.stream.StreamReactionType.THUMBS_UP -> {
                    when (reaction.message.side) {
                        dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.PEER -> dk.talromex.components.assets.Assets.Stream.Reaction.duckOneThumbUp.getDrawable(context)
                        dk.talromex.backend.model.domain.stream.stream.StreamElement.Side.USER -> dk.talromex.components.assets.Assets.Stream.Reaction.tomatoOneThumbUp.getDrawable(context)
                    }
                }
            }
        )
    }

    /**
     * The avatar is bound before the reaction picture. onAvatarClickedListener may be null, and it
     * is passed to the helper unchanged together with the message's avatar URL and side.
     */
    fun bind(reaction: dk.talromex.screens.stream.StreamElementItem.Reaction, onAvatarClickedListener: (() -> Unit)?) {
        viewBinding.avatarImageView.bindOptionalAvatar(
            reaction.message.avatarUrl,
            reaction.message.side,
            onAvatarClickedListener
        )

        bindReactionType(reaction)
    }
}
