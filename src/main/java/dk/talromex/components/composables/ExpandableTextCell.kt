/*
 * Shows text clipped to a line limit with an ellipsis, and offers a tappable expand label only
 * when the clipped text really overflows. The text layout callback writes the overflow result into
 * remembered state, and that state decides whether the label appears. Tapping the label lifts the
 * line limit. An optional leading content slot and an optional title sit beside and above the
 * text.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun ExpandableTextCell(
    text: String,
    expandText: String,
    modifier: Modifier = Modifier,
    content: (@Composable RowScope.() -> Unit)? = null,
    title: String? = null,
    maxLines: Int = 4,
    textStyle: TextStyle = TalroMexTheme.typography.bodyM.copy(
        color = TalroMexTheme.colors.foregroundGray100
    ),
) {
    // Only ever set to true here, so the text stays expanded while this composable remains in
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // Starts false, so the first frame shows no label; the layout callback then sets it, and the
    // recomposition that follows adds the label if needed.
    var hasVisualOverflow by remember { mutableStateOf(false) }

    Row(modifier = modifier) {
        // The spacer comes before the content, leaving a spacing4 gap at the start of the row.
        content?.let {
            Spacer(Modifier.width(SpacingTokens.spacing4))
            it.invoke(this)
        }

        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            title?.let {
                Title(
                    text = it,
                    modifier = Modifier.padding(
                        start = SpacingTokens.spacing4,
                        end = SpacingTokens.spacing4,
                        bottom = SpacingTokens.spacing1
                    )
                )
            }

            // With the default limit of 4 and text that wraps to 6 lines, the layout overflows and
            // the label appears. After the tap the limit becomes Int.MAX_VALUE, and the overflow
            // flag goes back to false.
            Text(
                text = text,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) Int.MAX_VALUE else maxLines,
                onTextLayout = { result -> hasVisualOverflow = result.hasVisualOverflow },
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)
            )

            // Checking expanded as well hides the label right after the tap, before the new layout
            // clears the overflow flag.
            if (hasVisualOverflow && !expanded) {
                Cell(
                    onClick = { expanded = true },
                    style = Cell.Style.Regular()
                ) {
                    Title(
                        text = expandText,
                        color = TalroMexTheme.colors.foregroundBlue60
                    )
                }
            }

            Spacer(Modifier.height(SpacingTokens.spacing3))
        }
    }
}
