/*
 * Draws one row of a cancellation fee table, with the time text at the start and the payment text
 * at the end of one full-width box, both centred vertically. When a color is given, a thin bar in
 * that color runs down the start edge and both texts take that color. When it is null, no bar is
 * drawn and both texts keep the style's own color.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun CancellationFeeTableRow(
    color: Color? = null,
    paymentString: String,
    timeString: String,
    style: TextStyle = TalroMexTheme.typography.bodyM,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(bottom = SpacingTokens.spacing1),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 3 dp bar shares the start edge with the time text, so the horizontal padding on both
        // texts keeps the time clear of it.
        if (color != null) {
            Box(
                Modifier
                    .background(color = color)
                    .width(3.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
            )
        }
        Text(
            text = timeString,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .align(Alignment.CenterStart),
            style = style.copy(color = color ?: style.color),
        )
        Text(
            text = paymentString,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .align(Alignment.CenterEnd),
            style = style.copy(color = color ?: style.color)
        )
    }
}
