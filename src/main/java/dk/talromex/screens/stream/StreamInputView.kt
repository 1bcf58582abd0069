/*
 * Draws the message input bar of a stream screen: either a centered notice, or a row with an
 * optional picture button, a text field of up to four lines with a placeholder, and one end button
 * that either sends or reacts. The composable keeps no message state of its own. The text, the
 * progress flags and every action come in as parameters and go back out through the callbacks, so
 * the caller owns the message and must feed each onMessageChanged value back as inputMessage. The
 * end button picks both its icon and its click behaviour from two things: enableReactions and
 * whether inputMessage is blank. Those two decisions have to stay matched.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.CellInnerLayout
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.interaction.ClickableUtils
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.modifiers.combinedClickableSingle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Apart from the remembered interaction sources, everything shown comes from the arguments, so
 * recomposing with new values is the only way to change what is displayed.
 */
@Composable
fun StreamInputView(
    notice: String?,
    enablePictureUpload: Boolean,
    enableReactions: Boolean,
    inputMessage: String,
    pictureUploadInProgress: Boolean,
    userInputInProgress: Boolean,
    onDoubleThumbsUpAction: () -> Unit,
    onMessageChanged: (String) -> Unit,
    onSendMessageAction: () -> Unit,
    onSendPictureAction: () -> Unit,
    onThumbsUpAction: () -> Unit,
) {
    // Any non-null notice hides the text field and both buttons completely. Input only comes back
    // once the caller passes null again.
    if (notice != null) {
        Text(
            text = notice,
            modifier = Modifier.padding(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing3,
            ),
            style = TalroMexTheme.typography.bodyM.copy(textAlign = TextAlign.Center),
        )
    } else {
        // When the picture button is present, the start padding drops to zero because that
        // button's own start padding of spacing4 provides the inset. Without the button, the
        // column adds spacing4 itself, so the text field starts at the same distance from the edge
        // in both cases.
        Column(
            modifier = Modifier.padding(
                start = if (enablePictureUpload) SpacingTokens.spacing0 else SpacingTokens.spacing4,
                top = SpacingTokens.spacing2,
                bottom = SpacingTokens.spacing2,
            ),
        ) {
            CellInnerLayout(
                startContent = {
                    if (enablePictureUpload) {
                        // The source is remembered so that the clickable and the alpha animation
                        // watch the same presses across recompositions. A new source on each
                        // recomposition would break the fade that tracks a press.
                        val pictureButtonInteractionSource = remember { MutableInteractionSource() }
                        // The indication is set to null below, so this animated alpha is the only
                        // visual feedback when the button is pressed.
                        val alpha by ClickableUtils.getPressedOpacityAnimatedAlpha(pictureButtonInteractionSource)
                        // The padding is added after clickableSingle, so the touch area includes
                        // the padding around the icon and not just the icon. Aligning to
                        // BottomStart keeps the button on the last line while the text field grows
                        // to four lines.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .clip(TalroMexTheme.shapes.circle)
                                .alpha(alpha)
                                .clickableSingle(
                                    enabled = !pictureUploadInProgress,
                                    interactionSource = pictureButtonInteractionSource,
                                    indication = null,
                                    onClick = onSendPictureAction,
                                )
                                .padding(
                                    start = SpacingTokens.spacing4,
                                    top = SpacingTokens.spacing3,
                                    end = SpacingTokens.spacing2,
                                    bottom = SpacingTokens.spacing3,
                                ),
                        ) {
                            // The gray tint appears under the same condition,
                            // pictureUploadInProgress, that disables the clickable, so the icon
                            // looks disabled exactly when taps are ignored.
                            Image(
                                painter = painterResource(Assets.Stream.picture.drawableResId),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    if (pictureUploadInProgress) {
                                        TalroMexTheme.colors.foregroundGray40
                                    } else {
                                        TalroMexTheme.colors.foregroundBlue60
                                    },
                                ),
                            )
                        }
                    }
                },
                bodyContent = {
                    InputCell(
                        horizontalPadding = 0.dp,
                        topPadding = 0.dp,
                        bottomPadding = 0.dp,
                        supportingText = {
                            BasicTextField(
                                value = inputMessage,
                                onValueChange = onMessageChanged,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = InputCellDefaults.textStyle,
                                maxLines = 4,
                                minLines = 1,
                                cursorBrush = SolidColor(InputCellDefaults.cursorColor),
                                decorationBox = { innerTextField ->
                                    Box {
                                        // Placeholder shown while nothing has been typed
                                        if (inputMessage.isEmpty()) {
                                            // The placeholder checks isEmpty, while the end button
                                            // checks isBlank. With a message of a single space,
                                            // the placeholder is hidden but the button still shows
                                            // the thumb and reacts.
                                            Text(
                                                text = L10n.Conversation.writeAMessage,
                                                style = InputCellDefaults.textStyle.copy(
                                                    color = TalroMexTheme.colors.foregroundGray40,
                                                ),
                                            )
                                        }
                                        // BasicTextField needs its decorationBox to call
                                        // innerTextField exactly once. It is called after the
                                        // placeholder so the cursor and text are drawn on top of
                                        // it.
                                        innerTextField()
                                    }
                                },
                            )
                        },
                    )
                },
                endContent = {
                    val thumbUpAndSendInteractionSource = remember { MutableInteractionSource() }
                    val alpha by ClickableUtils.getPressedOpacityAnimatedAlpha(thumbUpAndSendInteractionSource)
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clip(TalroMexTheme.shapes.circle)
                            .alpha(alpha)
                            .then(
                                if (enableReactions) {
                                    // With blank input the button reacts with thumbs up instead of sending
                                    Modifier.combinedClickableSingle(
                                        enabled = !userInputInProgress,
                                        interactionSource = thumbUpAndSendInteractionSource,
                                        indication = null,
                                        onDoubleClick = {
                                            if (inputMessage.isBlank()) {
                                                // A double tap only does something when the message
                                                // is blank. With text present, a double tap does
                                                // nothing here.
                                                onDoubleThumbsUpAction()
                                            }
                                        },
                                        onClick = {
                                            if (inputMessage.isNotBlank()) {
                                                // For example, with "hi" a tap sends the message,
                                                // and with "   " it calls onThumbsUpAction. This is
                                                // the same blank test that picks the thumb icon
                                                // further down.
                                                onSendMessageAction()
                                            } else {
                                                onThumbsUpAction()
                                            }
                                        },
                                    )
                                } else {
                                    // Without reactions the button only sends, and it is disabled
                                    // while userInputInProgress is set.
                                    Modifier.clickableSingle(
                                        enabled = !userInputInProgress,
                                        interactionSource = thumbUpAndSendInteractionSource,
                                        indication = null,
                                        onClick = onSendMessageAction,
                                    )
                                },
                            )
                            .padding(
                                start = SpacingTokens.spacing2,
                                top = SpacingTokens.spacing3,
                                end = SpacingTokens.spacing4,
                                bottom = SpacingTokens.spacing3,
                            ),
                    ) {
                        // The icon uses the same conditions as the click handler above. With
                        // enableReactions true and a blank message it shows the thumb, and in
                        // every other case the send arrow. Changing only one of these two places
                        // would show an icon that does not match what a tap does.
                        if (enableReactions && inputMessage.isBlank()) {
                            Image(
                                painter = painterResource(Assets.Stream.thumb.drawableResId),
                                contentDescription = L10n.Conversation.sendAction,
                                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                            )
                        } else {
                            // The send icon turns gray on userInputInProgress, the same flag that
                            // disables both clickable variants. The thumb icon above stays blue
                            // even while that flag is set.
                            Image(
                                painter = painterResource(Assets.Stream.send.drawableResId),
                                contentDescription = L10n.Conversation.sendAction,
                                colorFilter = ColorFilter.tint(
                                    if (userInputInProgress) {
                                        TalroMexTheme.colors.foregroundGray40
                                    } else {
                                        TalroMexTheme.colors.foregroundBlue60
                                    },
                                ),
                            )
                        }
                    }
                },
                bottomContent = {},
            )
        }
    }
}
