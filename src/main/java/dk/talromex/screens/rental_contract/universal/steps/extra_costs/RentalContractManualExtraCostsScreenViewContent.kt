/*
 * Lays out the manual extra-costs screen once its state carries contents. A scrolling column shows
 * the sections, each an extension composable on the activity, all reading the same contents. The
 * excess fuel, fuel and other sections also share one set of locale-aware decimal symbols. The
 * payment dialog and two bottom sheets come after the column.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

import java.text.DecimalFormatSymbols

import o0.D_2
import o0.b_2

internal class RentalContractManualExtraCostsScreenViewContent(
    private val scrollState: ScrollState,
    private val activity: RentalContractManualExtraCostsActivity,
) {
    @Composable
    operator fun invoke(
        screenWithStatusBarContents: b_2,
        innerPaddingModifier: D_2,
        screenState: ScreenState.ScreenStateWithContents<RentalContractManualExtraCostsScreenContents>,
    ) {
        val contents = screenState.contents
        // Padding comes before verticalScroll, so the inner padding stays fixed around the
        // viewport instead of scrolling away with the sections.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // Calls run top to bottom in screen order, so the total section is always last.
            activity.LateReturnSection(contents)
            activity.MileageSection(contents)
            // Symbols are recreated only when the contents' locale changes
            val decimalFormatSymbols =
                remember(contents.locale) { DecimalFormatSymbols.getInstance(contents.locale) }
            activity.LowBatterySection(contents)
            activity.ExcessFuelSection(contents, decimalFormatSymbols)
            activity.FuelSection(contents, decimalFormatSymbols)
            activity.OtherSection(contents, decimalFormatSymbols)
            activity.TotalSection(contents)
        }
        // These are emitted outside the column, so they are not part of the scrolled content.
        activity.ManualPaymentDialog(contents, activity.viewModel)
        activity.BottomSheet(contents.bottomSheetContent)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}
