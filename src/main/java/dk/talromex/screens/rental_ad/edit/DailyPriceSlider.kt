/*
 * Shows the chosen daily price as a formatted title above a slider over price option indices, both
 * tinted by the current alert range's color. Slider moves become integer indices passed to the
 * view model's onDailyPriceChanged; neither part changes on its own, so they move only when the
 * caller recomposes with the new index and price.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing.PriceSuggestions
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger
import kotlin.ranges.ClosedFloatingPointRange

@Composable
internal fun DailyPriceSlider(
    selectedDailyPriceValue: Money,
    alertRange: PriceSuggestions.AlertRange?,
    selectedDailyPriceIndex: Int,
    selectedDailyPriceIndexValueRange: ClosedFloatingPointRange<Float>,
    priceOptions: List<Money>,
    viewModel: RentalAdEditPricingViewModel,
) {
    run {
        Title(
            text = CurrencyUtils.format(selectedDailyPriceValue, LocalLogger.current),
            color = when (alertRange?.color) {
                PriceSuggestions.AlertRange.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                PriceSuggestions.AlertRange.Color.GRAY -> TalroMexTheme.colors.foregroundGray100
                // A missing alert range is shown in the same green as an explicit GREEN alert.
                PriceSuggestions.AlertRange.Color.GREEN, null -> TalroMexTheme.colors.foregroundGreen60
                // Orange alerts are shown with the yellow palette
                PriceSuggestions.AlertRange.Color.ORANGE -> TalroMexTheme.colors.foregroundYellow60
                PriceSuggestions.AlertRange.Color.RED -> TalroMexTheme.colors.foregroundRed60
            },
        )
        // Thumb and active track take the background shade of the same alert color, so they match
        // the title; gray uses a lighter 30 shade rather than 60.
        val pickedSliderColor =
            when (alertRange?.color) {
                PriceSuggestions.AlertRange.Color.RED -> TalroMexTheme.colors.backgroundRed60
                PriceSuggestions.AlertRange.Color.ORANGE -> TalroMexTheme.colors.backgroundYellow60
                PriceSuggestions.AlertRange.Color.BLUE -> TalroMexTheme.colors.backgroundBlue60
                PriceSuggestions.AlertRange.Color.GREEN, null -> TalroMexTheme.colors.backgroundGreen60
                PriceSuggestions.AlertRange.Color.GRAY -> TalroMexTheme.colors.backgroundGray30
            }
        // Drag values are cut to an int, so 2.9 selects index 2. Steps counts the stops between
        // the two ends, so five price options give 3 steps and 5 stops, while one or two options
        // give 0.
        Slider(
            value = selectedDailyPriceIndex.toFloat(),
            onValueChange = {
                viewModel.onDailyPriceChanged(it.toInt())
            },
            modifier = Modifier.systemGestureExclusion(),
            valueRange = selectedDailyPriceIndexValueRange,
            steps = (priceOptions.size - 2).coerceAtLeast(0),
            colors = TalroMexTheme.sliderColors.copy(
                thumbColor = pickedSliderColor,
                activeTrackColor = pickedSliderColor,
            ),
        )
    }
}
