/*
 * Builds small composable lambdas for the cells of the automatic extra costs screen instead of
 * drawing directly, so a caller can hand each one to a cell slot while the data it shows (fuel,
 * fee, mileage, total or menu step) is captured when the function is called. Every amount goes
 * through the shared AmountText, so all amounts share one text style. Money amounts are first
 * turned into text by toAmountText, which calls CurrencyUtils.format. Fee amounts are passed on as
 * the text they already hold. Titles taken from L10n are read at composition time, not when the
 * lambda is built.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

// Cell slot contents of the automatic extra costs screen: titles and subtitles go in a cell's
// body, amounts and icons in its leading or trailing slot.

@Composable
private fun AmountText(text: String) {
    // Shared by every amount slot, so a change of style here changes every amount on the screen at
    // once.
    Text(text = text, style = TalroMexTheme.typography.bodyMStrong)
}

/**
 * The one place where Money becomes display text on this screen. It calls CurrencyUtils.format
 * without a logger argument.
 */
private fun Money.toAmountText(): String = CurrencyUtils.format(this)

/**
 * The returned lambda has no scope receiver, so it wraps the step count and step name in its own
 * Column to stack them, with the count drawn first.
 */
internal fun buttonLabelContent(contents: RentalContractAutomaticExtraCostsScreenContents): @Composable () -> Unit = {
    val step = contents.menuActions.step
    Column {
        Subtitle(text = step.count)
        Text(text = step.name, style = TalroMexTheme.typography.titleS)
    }
}

/**
 * Drawable and tint both come from the caller. A null contentDescription marks the image as
 * decorative, so accessibility services skip it.
 */
internal fun fuelIconContent(drawableResId: Int, color: Color): @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(id = drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color),
    )
}

/**
 * The fuel level text is shown exactly as the step data holds it.
 */
internal fun fuelTitleContent(fuel: RentalContractAutomaticExtraCosts.Fuel): @Composable ColumnScope.() -> Unit = {
    Title(text = fuel.level)
}

internal fun fuelExtraCostsTitleContent(): @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.ExtraCosts.title)
}

/**
 * Same path as the refund and the late return fee: Money is formatted with toAmountText, then
 * drawn with AmountText.
 */
internal fun extraCostsContent(fuelExtraCost: RentalContractAutomaticExtraCosts.Fuel.ExtraCosts): @Composable BoxScope.() -> Unit = {
    AmountText(fuelExtraCost.amount.toAmountText())
}

internal fun fuelRefundTitleContent(): @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.Refund.title)
}

internal fun refundContent(fuelRefund: RentalContractAutomaticExtraCosts.Fuel.Refund): @Composable BoxScope.() -> Unit = {
    AmountText(fuelRefund.amount.toAmountText())
}

internal fun lowBatteryTextContent(fuelLowBatteryFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable ColumnScope.() -> Unit = {
    Title(text = fuelLowBatteryFee.title)
    Subtitle(text = fuelLowBatteryFee.subtitle)
}

/**
 * Fee.amount is handed to AmountText as it is, without going through CurrencyUtils; the not
 * plugged in fee does the same.
 */
internal fun lowBatteryIconContent(fuelLowBatteryFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable BoxScope.() -> Unit = {
    AmountText(fuelLowBatteryFee.amount)
}

internal fun notPluggedInTextContent(notPluggedInFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable ColumnScope.() -> Unit = {
    Title(text = notPluggedInFee.title)
    Subtitle(text = notPluggedInFee.subtitle)
}

internal fun notPluggedInIconContent(notPluggedInFee: RentalContractAutomaticExtraCosts.Fuel.Fee): @Composable BoxScope.() -> Unit = {
    AmountText(notPluggedInFee.amount)
}

internal fun lateReturnTextContent(lateReturnFee: RentalContractAutomaticExtraCosts.LateReturn): @Composable ColumnScope.() -> Unit = {
    Title(text = lateReturnFee.title)
}

internal fun lateReturnIconContent(lateReturn: RentalContractAutomaticExtraCosts.LateReturn): @Composable BoxScope.() -> Unit = {
    AmountText(lateReturn.amount.toAmountText())
}

/**
 * Unlike fuelIconContent, the asset and the foregroundBlue60 tint are fixed here and cannot be set
 * by the caller.
 */
internal fun mileageIconContent(): @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(id = Assets.Rental.Other.mileage.drawableResId),
        contentDescription = "",
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
    )
}

internal fun mileageContent(mileage: RentalContractAutomaticExtraCosts.Mileage): @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title)
    Subtitle(text = mileage.value)
}

internal fun mileageExtraCostsTitleContent(): @Composable ColumnScope.() -> Unit = {
    Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.ExtraCosts.title)
}

internal fun mileageExtraCostsContent(mileageExtraCosts: RentalContractAutomaticExtraCosts.Mileage.ExtraCosts): @Composable BoxScope.() -> Unit = {
    AmountText(mileageExtraCosts.amount.toAmountText())
}

/**
 * The subtitle is optional. When it is null, the cell shows only the title.
 */
internal fun totalTextContent(total: RentalContractAutomaticExtraCosts.Total): @Composable ColumnScope.() -> Unit = {
    Title(text = total.title)
    total.subtitle?.let { Subtitle(text = it) }
}

internal fun totalIconContent(total: RentalContractAutomaticExtraCosts.Total): @Composable BoxScope.() -> Unit = {
    AmountText(total.amount.toAmountText())
}
