/*
 * Draws the body of the damage screen as one scrolling list on the plain background colour. The
 * item sections are added by the activity's own functions, and their call order is the order they
 * appear on screen. In EDIT mode a red delete button follows the picture section, and a spacer
 * always ends the list. The padding changes while the keyboard is open. The delete dialog is
 * composed after the list, outside it, on every pass.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * The list state comes from outside, so whoever passes it in can watch the scroll position of this
 * list or drive it.
 */
internal class RentalContractDamageActivityScreenView5Lambda(
    private val lazyListState: LazyListState,
    private val activity: RentalContractDamageActivity,
) {
    /**
     * The opt-in is required because WindowInsets.isImeVisible is marked as an experimental layout
     * API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    ) {
        val contents: RentalContractDamageScreenContents = screenStateWithContents.contents
        val colorDefaultPlain: Color = TalroMexTheme.colors.backgroundPlain
        // The padding is chained after the background, so the background also fills the padded
        // strip under the system bars and the keyboard.
        val modifier: Modifier =
            Modifier
                .background(color = colorDefaultPlain)
                .fillMaxSize()
        val modifier0: Modifier =
            modifier.then(
                // While the keyboard is shown, the IME padding takes the place of the scaffold's bottom padding.
                if (WindowInsets.isImeVisible) {
                    Modifier.padding(top = innerPaddingModifier.calculateTopPadding()).imePadding()
                } else {
                    Modifier.padding(innerPaddingModifier)
                },
            )
        // The same lazyListState is given on each recomposition, so the list keeps its scroll
        // position while the contents change.
        LazyColumn(
            modifier = modifier0,
            state = lazyListState,
        ) {
            // Each section function adds its items into this LazyListScope, so moving one of these
            // calls moves that section on screen.
            activity.incidentDateTimeSectionItems(this, contents)
            activity.whatHappenedSectionItems(this, contents)
            activity.descriptionSectionItems(this, contents)
            activity.otherCommentsSectionItems(this, contents)
            activity.damagePicturesSectionItems(this, contents)
            // Only an existing damage can be deleted, so in NEW mode the list ends with the
            // pictures and the spacer.
            if (activity.viewModel.args.mode == RentalContractDamageScreenArgs.Mode.EDIT) {
                // The fixed key keeps the button's identity stable as the picture items above it
                // are added or removed.
                item(key = "delete_damage_button", contentType = "button_cell") {
                    Cell(
                        Cell.Style.Regular(),
                        modifier = Modifier.padding(top = SpacingTokens.spacing4),
                        content = {
                            SecondaryMediumButton(
                                { activity.viewModel.onDeleteDamage() },
                                L10n.Rental.Contract.Steps.Damage.delete,
                                ButtonDefaults.colors(SecondaryButtonStyle.Red),
                                Modifier.fillMaxWidth(),
                            )
                        },
                    )
                }
            }
            // Whatever the mode, this spacer stays the last item, so the final row never sits
            // flush against the bottom padding or the keyboard.
            item(key = "bottom_spacer", contentType = "spacer") {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
            }
        }
        // The dialog is composed outside the list with the same contents, so it does not depend on
        // which list items are currently composed.
        activity.DeleteDamageDialog(contents)
    }
}
