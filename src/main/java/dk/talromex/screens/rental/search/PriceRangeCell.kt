/*
 * Shows the chosen price range as two formatted labels above a range slider, and passes slider
 * moves on to the activity's view model. The labels and the slider position both come only from
 * minPrice and maxPrice, so the cell holds no state of its own and shows a new position only after
 * the caller recomposes it with updated values. The upper label gains a plus sign once it sits at
 * the largest possible price.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

// region Price

@Composable
internal fun ColumnScope.PriceRangeCell(
    activity: RentalAdSearchFilterActivity,
    minPrice: Int,
    maxPrice: Int,
    minPricePossible: Int,
    maxPricePossible: Int,
    stepPrice: Int,
    currencyCode: String,
) {
    // The same composition-provided logger is handed to both currency-formatting calls below.
    val logger = LocalLogger.current

    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = CurrencyUtils.format(minPrice, currencyCode, logger),
                style = TalroMexTheme.typography.bodyM,
            )
            // When maxPrice equals maxPricePossible, the number is prefixed with "+" before
            // currency formatting, so a range at the top of the scale reads as that amount or
            // more.
            Text(
                text = CurrencyUtils.format(
                    if (maxPrice == maxPricePossible)
                        "+" + CurrencyUtils.format(maxPrice.toFloat())
                    else
                        CurrencyUtils.format(maxPrice.toFloat()),
                    currencyCode,
                    logger,
                ),
                style = TalroMexTheme.typography.bodyM,
            )
        }

        // Slider positions are floats, and toInt truncates them before the range reaches
        // onPricePerDayRangeChanged. Example: for 0..1000 with stepPrice 100, the progression has
        // 11 values, so steps is 9. stepPrice must be positive, because Kotlin's step rejects zero
        // or negative values.
        RangeSlider(
            value = minPrice.toFloat()..maxPrice.toFloat(),
            onValueChange = { range ->
                activity.viewModel.onPricePerDayRangeChanged(range.start.toInt()..range.endInclusive.toInt())
            },
            valueRange = minPricePossible.toFloat()..maxPricePossible.toFloat(),
            // Number of intermediate stops between the two ends of the range.
            steps = ((minPricePossible.toInt()..maxPricePossible.toInt()) step stepPrice).count() - 2,
            colors = TalroMexTheme.sliderColors,
        )
    }
}

// endregion
