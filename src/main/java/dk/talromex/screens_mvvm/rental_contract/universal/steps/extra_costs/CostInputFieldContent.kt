/*
 * Renders a single-line numeric price field that shows its raw text with thousands separators
 * taken from the given DecimalFormatSymbols and passes every edit, unchanged, to onValueChange.
 * The field takes the minimum intrinsic width of its content plus a small margin, and then pins
 * both its min and max width to that value.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import java.text.DecimalFormatSymbols

@Composable
private fun CostInputField(
    priceText: String,
    decimalFormatSymbols: DecimalFormatSymbols,
    onValueChange: (String) -> Unit,
) {
    // The transformation is rebuilt only when decimalFormatSymbols changes, so recompositions
    // caused by new priceText reuse it; it changes only what is displayed, so priceText and the
    // values sent to onValueChange stay unformatted.
    val visualTransformation = remember(decimalFormatSymbols) { NumericThousandsSeparatorVisualTransformation(decimalFormatSymbols) }

    BasicTextField(
        value = priceText,
        onValueChange = onValueChange,
        singleLine = true,
        textStyle = TalroMexTheme.typography.titleS.copy(color = TalroMexTheme.colors.foregroundGreen60),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        visualTransformation = visualTransformation,
        modifier = Modifier
            .width(IntrinsicSize.Min)
            // Adds 3dp to the intrinsic width so the last character is not clipped
            .layout { measurable, constraints ->
                val extraWidth = 3.dp.roundToPx()
                // Here minWidth is the intrinsic minimum set by the width modifier above; for
                // example, 40px at density 2 gives 40 + 6 = 46px.
                val newWidth = constraints.minWidth + extraWidth
                // Setting min and max to the same value forces the measured width to be exactly
                // newWidth, however much room the parent offers.
                val modifiedConstraints = constraints.copy(minWidth = newWidth, maxWidth = newWidth)

                val placeable = measurable.measure(modifiedConstraints)
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            },
    )
}
