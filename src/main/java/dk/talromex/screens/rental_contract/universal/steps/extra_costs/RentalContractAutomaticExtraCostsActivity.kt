/*
 * Shows the automatic extra-costs step of a rental contract as a scrolling list of fuel,
 * late-return and mileage sections, with a bottom bar that holds the total and a next button.
 * ScreenScaffold supplies the current screen contents to both the body and the bottom bar. Each
 * section is an extension on RentalContractAutomaticExtraCostsScreenContents, so it reads
 * rentalContractAutomaticExtraCosts straight from that receiver. The only call back into the view
 * model is onActionButtonClicked from the bottom button.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts.Fuel
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding


/**
 * Hilt generates Hilt_RentalContractAutomaticExtraCostsActivity as a subclass of the named
 * RentalContractStepActivity, and this class extends that generated class with the args, contents
 * and view model types.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractAutomaticExtraCostsActivity : Hilt_RentalContractAutomaticExtraCostsActivity<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsViewModel>() {

    /**
     * Hands the base class the runtime Class of the args, which the generic type parameter alone
     * cannot supply because of type erasure.
     */
    override val argsClass: Class<RentalContractAutomaticExtraCostsScreenArgs> = RentalContractAutomaticExtraCostsScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel: RentalContractAutomaticExtraCostsViewModel by viewModels()

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Remembered across recompositions for the scrolling column.
        val scrollState = rememberScrollState()
        // navigationBarsPadding insets the whole scaffold so that the bottom bar is not drawn
        // under the system navigation bar.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            innerContents = { _, screenStateWithContents ->
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The with block makes the contents the receiver that the section extensions
                    // need, and the call order fixes the on-screen order: fuel, then late return,
                    // then mileage.
                    with(screenStateWithContents.contents) {
                        FuelSection()
                        LateReturnSection()
                        MileageSection()
                    }
                }
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    Divider()
                    // The total sits in the bottom bar rather than in the scrolling column, so it
                    // stays visible while the sections scroll.
                    TotalBottomSummary(total = contents.rentalContractAutomaticExtraCosts.total)
                    FixedButton(
                        onClick = { viewModel.onActionButtonClicked() },
                        text = L10n.Shared.next,
                        content = buttonLabelContent(contents = contents),
                    )
                }
            },
        )
    }

    @Composable
    private fun RentalContractAutomaticExtraCostsScreenContents.FuelSection() {
        val fuel = rentalContractAutomaticExtraCosts.fuel
        SectionTitle(fuel.title)

        // This when is exhaustive over the enum, so adding a Color value stops compilation here
        // until it is mapped: ALERT draws red and DEFAULT draws blue.
        val color = when (fuel.icon.color) {
            Fuel.Icon.Color.ALERT -> TalroMexTheme.colors.foregroundRed60
            Fuel.Icon.Color.DEFAULT -> TalroMexTheme.colors.foregroundBlue60
        }
        // Five battery levels map to the battery drawables, and FOSSIL maps to the generic fuel
        // drawable.
        val painterResourceId = when (fuel.icon.type) {
            Fuel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging.drawableResId
            Fuel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full.drawableResId
            Fuel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high.drawableResId
            Fuel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low.drawableResId
            Fuel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium.drawableResId
            Fuel.Icon.Type.FOSSIL -> Assets.Rental.Other.fuel.drawableResId
        }
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = fuelIconContent(drawableResId = painterResourceId, color = color),
            content = fuelTitleContent(fuel = fuel),
        )

        val extraCosts = fuel.extraCosts
        val refund = fuel.refund
        val footerText = fuel.footer
        // Only the first matching branch renders, so extra costs win over a refund; if both are
        // non-null, the refund is not shown at all.
        when {
            extraCosts != null -> {
                Cell(
                    style = Cell.Style.Regular(),
                    content = fuelExtraCostsTitleContent(),
                    trailingContent = extraCostsContent(fuelExtraCost = extraCosts)
                )
                // listOfNotNull drops the missing parts before joining with a space: subtitle "A"
                // with footer "B" gives "A B", "A" with no footer gives "A", and with both missing
                // the cell gets an empty string.
                TextCell(
                    text = listOfNotNull(extraCosts.subtitle, footerText).joinToString(" "),
                    style = TalroMexTheme.typography.bodyM
                )
            }
            refund != null -> {
                Cell(
                    style = Cell.Style.Regular(),
                    content = fuelRefundTitleContent(),
                    trailingContent = refundContent(fuelRefund = refund)
                )
                TextCell(
                    text = listOfNotNull(refund.subtitle, footerText).joinToString(" "),
                    style = TalroMexTheme.typography.bodyM
                )
            }
            // The footer appears on its own only when there is neither an extra cost nor a refund.
            footerText != null -> TextCell(text = footerText, style = TalroMexTheme.typography.bodyM)
            else -> {
                // Don't show footer
            }
        }

        // The low-battery fee and the not-plugged-in fee below are checked separately from the
        // branch above, so either or both can appear alongside an extra cost or a refund.
        val lowBatteryFee = fuel.lowBatteryFee
        if (lowBatteryFee != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = lowBatteryTextContent(fuelLowBatteryFee = lowBatteryFee),
                trailingContent = lowBatteryIconContent(fuelLowBatteryFee = lowBatteryFee)
            )
        }

        val notPluggedInFee = fuel.notPluggedInFee
        if (notPluggedInFee != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = notPluggedInTextContent(notPluggedInFee = notPluggedInFee),
                trailingContent = notPluggedInIconContent(notPluggedInFee = notPluggedInFee)
            )
        }
    }

    @Composable
    private fun RentalContractAutomaticExtraCostsScreenContents.LateReturnSection() {
        val lateReturn = rentalContractAutomaticExtraCosts.lateReturn

        // When there is no late-return data, the whole section is skipped, including its title.
        if (lateReturn != null) {
            SectionTitle(lateReturn.sectionTitle)

            Cell(
                style = Cell.Style.Regular(),
                content = lateReturnTextContent(lateReturnFee = lateReturn),
                trailingContent = lateReturnIconContent(lateReturn = lateReturn)
            )

            // The footer is passed directly, with no null check, unlike the fuel and mileage
            // footers.
            TextCell(text = lateReturn.footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    @Composable
    private fun RentalContractAutomaticExtraCostsScreenContents.MileageSection() {
        val mileage = rentalContractAutomaticExtraCosts.mileage
        // The mileage section is always shown, and its title comes from L10n rather than from the
        // data, unlike the fuel and late-return titles.
        SectionTitle(L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.sectionTitle)

        Cell(
            style = Cell.Style.Regular(),
            leadingContent = mileageIconContent(),
            content = mileageContent(mileage = mileage)
        )

        val extraCosts = mileage.extraCosts
        val footerText = mileage.footer
        // This follows the same precedence as the fuel section but has no refund case: extra costs
        // with a joined subtitle and footer, otherwise the footer alone, otherwise nothing.
        when {
            extraCosts != null -> {
                Cell(
                    style = Cell.Style.Regular(),
                    content = mileageExtraCostsTitleContent(),
                    trailingContent = mileageExtraCostsContent(mileageExtraCosts = extraCosts)
                )
                TextCell(
                    text = listOfNotNull(extraCosts.subtitle, footerText).joinToString(" "),
                    style = TalroMexTheme.typography.bodyM
                )
            }
            footerText != null -> TextCell(text = footerText, style = TalroMexTheme.typography.bodyM)
            else -> {
                // Don't show footer
            }
        }
    }

    /**
     * Uses spacing3 horizontal padding for the total row in the bottom bar.
     */
    @Composable
    private fun TotalBottomSummary(total: RentalContractAutomaticExtraCosts.Total) = Cell(
        style = Cell.Style.Regular(),
        horizontalPadding = SpacingTokens.spacing3,
        content = totalTextContent(total = total),
        trailingContent = totalIconContent(total = total)
    )
}
