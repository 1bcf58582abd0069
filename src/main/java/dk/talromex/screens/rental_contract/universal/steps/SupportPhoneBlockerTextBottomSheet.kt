/*
 * Shows a full-height modal bottom sheet with a support phone blocker's title, body and action
 * button while a blocker is given, and hides it once the blocker is null. Closing the sheet
 * reports a dismissal to the view model, and the button reports a dismissal followed by a
 * confirmation. Links in the body open a web view screen, and a keyed effect drives the sheet
 * state so that visibility follows the parameter.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <
    Args : RentalContractStepScreenArgs,
    Contents : RentalContractStepContents,
    ViewModel : RentalContractStepViewModel<Args, Contents>,
    > ScreenScope.SupportPhoneBlockerTextBottomSheet(
    supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    viewModel: ViewModel,
) {
    // Skipping the partial state means show() opens the sheet straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // With a null blocker nothing is composed here, so there is no sheet content for the state to
    // show.
    if (supportPhoneBlocker != null) {
        // Keyed on the view model, so the same lambda is kept across recompositions until the view
        // model changes.
        val onDismiss = remember(viewModel) { { viewModel.onDismissSupportPhoneBlockerBottomSheet() } }
        TextParagraphsScreenModalBottomSheet(
            onBottomSheetClosed = onDismiss,
            sheetState = modalBottomSheetState,
            title = supportPhoneBlocker.title,
            paragraphs = listOf(Paragraph(content = Paragraph.Content.Body(supportPhoneBlocker.body))),
            onLinkClicked = { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it))) },
        ) {
            // The dismissal is reported before the confirmation, always in that order.
            val onConfirmComplete = remember(viewModel) {
                {
                    viewModel.onDismissSupportPhoneBlockerBottomSheet()
                    viewModel.onSupportPhoneBlockerConfirmed()
                }
            }
            SecondaryMediumButton(
                onClick = onConfirmComplete,
                text = supportPhoneBlocker.actionText,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing2,
                    ),
            )
        }
    }

    // Restarts whenever the blocker changes, cancelling any show or hide still running from the
    // previous value.
    LaunchedEffect(supportPhoneBlocker) {
        if (supportPhoneBlocker != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
