package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * Body content of a [Cell] made of the given text composables, stacked.
 */
@Composable
fun SimpleCellBodyContent(text: @Composable () -> Unit) {
    Column {
        text()
    }
}

/**
 * Body text of a [Cell]. A relaxed body wraps over as many lines as it needs; otherwise the text
 * keeps to one line and is ellipsized.
 */
@Composable
fun BodyLayout(
    text: String,
    isBodyContentRelaxed: Boolean = false,
    bodyContentTopPadding: Dp = 0.dp,
    bodyContentMinWidth: Dp = CellDefaults.BodyContentMinWidth,
    textStyle: TextStyle = TalroMexTheme.typography.bodyM,
) {
    Text(
        modifier = Modifier
            .padding(top = bodyContentTopPadding)
            .widthIn(min = bodyContentMinWidth),
        text = text,
        style = textStyle,
        maxLines = if (isBodyContentRelaxed) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis,
    )
}
