/*
 * Base activity for rental contract step screens that can show a modal bottom sheet about a
 * support-phone blocker. The nullable blocker value drives the sheet: a non-null value composes
 * the sheet and opens it, and null hides it. Closing the sheet and pressing its button both report
 * back to the step view model, and tapped links start a web view screen.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

/**
 * The type parameters tie the args and contents to a matching step view model, so the viewModel
 * here exposes the blocker callbacks used below.
 */
abstract class RentalContractStepActivity<Args: RentalContractStepArgs, Contents: RentalContractStepContents, ViewModel: RentalContractStepViewModel<Args, Contents>>: ScreenActivity<Args, Contents, ViewModel>() {

    /**
     * Returns nothing and draws the sheet only while the blocker is non-null. Passing null removes
     * the sheet content and asks the sheet state to hide.
     */
    @Composable
    fun SupportPhoneBlockerTextBottomSheet(supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) {
        // Created outside the let so the same state persists while the blocker switches between
        // null and non-null. skipPartiallyExpanded makes show open the sheet fully rather than
        // half way.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        supportPhoneBlocker?.let {
            TextParagraphsScreenModalBottomSheet(
                onBottomSheetClosed = viewModel::onDismissSupportPhoneBlockerBottomSheet,
                sheetState = modalBottomSheetState,
                title = supportPhoneBlocker.title,
                paragraphs = listOf(
                    Paragraph(content = Paragraph.Content.Body(supportPhoneBlocker.body)),
                ),
                onLinkClicked = { url ->
                    navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                },
            ) {
                // One tap first dismisses the sheet and then confirms the blocker, so both view
                // model callbacks run in that order.
                SecondaryMediumButton(
                    text = supportPhoneBlocker.actionText,
                    onClick = {
                        viewModel.onDismissSupportPhoneBlockerBottomSheet()
                        viewModel.onSupportPhoneBlockerConfirmed()
                    },
                    colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                )
            }
        }
        // Keyed on the blocker, so the effect restarts whenever the value changes. A new non-null
        // blocker reopens the sheet, and null closes it.
        LaunchedEffect(supportPhoneBlocker) {
            if (supportPhoneBlocker != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

}
