/*
 * Shows a support phone blocker in a modal sheet. Its title becomes the sheet title, and its body
 * becomes a single text paragraph. Below them is one blue secondary button labelled with its
 * actionText. Links in the body go to onLinkClick, which ignores them by default. Pressing the
 * button first calls onBottomSheetClosed and then hands the given phoneNumber to
 * onSupportPhoneBlockerConfirmed.
 */
package dk.talromex.screens.composables.rental

import io.ktor.http.Url
import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet

/**
 * The sheet never displays phoneNumber. It is only passed through to
 * onSupportPhoneBlockerConfirmed when the button is pressed.
 */
@Composable
fun SupportPhoneBlockerScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    phoneNumber: String,
    supportPhoneBlocker: SupportPhoneBlocker,
    onLinkClick: (Url) -> Unit = { _ -> },
    onSupportPhoneBlockerConfirmed: (String) -> Unit,
) {
    // The button sits in bottomContent at full width, padded with spacing4 horizontally and
    // spacing2 vertically from the shared spacing tokens.
    TextParagraphsScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        title = supportPhoneBlocker.title,
        paragraphs = listOf(
            Paragraph(
                content = Paragraph.Content.Body(body = supportPhoneBlocker.body),
            ),
        ),
        onLinkClicked = onLinkClick,
        bottomContent = {
            SecondaryMediumButton(
                text = supportPhoneBlocker.actionText,
                colors = ButtonDefaults.colors(
                    style = SecondaryButtonStyle.Blue,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing2,
                    ),
                onClick = {
                    onBottomSheetClosed()
                    onSupportPhoneBlockerConfirmed.invoke(phoneNumber)
                },
            )
        },
    )
}
