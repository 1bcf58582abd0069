/*
 * Lays out the body of the automatic extra-costs screen once contents exist. A full-width
 * scrolling column on the plain background holds the fuel, mileage and late-return sections,
 * followed by the support-phone bottom sheet outside that column. The sections and the sheet are
 * reached through with(activity). ScreenScaffoldContent also takes a ScrollState, so one instance
 * can drive both.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import W0.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import o0.PaddingValues
import o0.Spacer
import o0.b_2

internal class ScreenContentLayout(
    private val scrollState: ScrollState,
    private val activity: RentalContractAutomaticExtraCostsActivity,
) : @Composable (b_2.(
    scaffoldScope: PaddingValues,
    screenState: ScreenState.ScreenStateWithContents<RentalContractAutomaticExtraCostsScreenContents>,
) -> Unit) {
    @Composable
    override fun invoke(
        scaffoldScope: b_2,
        innerPadding: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractAutomaticExtraCostsScreenContents>,
    ) {
        with(scaffoldScope) {
            val contents = screenStateWithContents.contents

            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
            ) {
                // The sections appear top to bottom in this order, and each reads the same
                // contents value.
                with(activity) {
                    FuelSection(contents = contents)
                    MileageSection(contents = contents)
                    LateReturnSection(contents = contents)
                }

                // The trailing spacer leaves room below the last section when the column is
                // scrolled to its end.
                Spacer(Modifier.height(SpacingTokens.spacing5))
            }

            // Bottom sheet sits outside the scrolling column
            with(activity) {
                // This call still runs inside with(scaffoldScope), so it sees the same receiver as
                // the column.
                SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
            }
        }
    }
}
