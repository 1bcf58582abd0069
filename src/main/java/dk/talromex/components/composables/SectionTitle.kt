/*
 * Lays out a section heading as a full-width row with the title at the start and optional action
 * content after it. The String overload wraps the text in a weighted, vertically centred Text and
 * hands it to the slot overload, which builds the Row and applies the shared default padding. A
 * preview renders the String form with a button action inside the app theme.
 */
package dk.talromex.components.composables

import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme

/**
 * Default padding uses the same horizontal value on both sides, with separate top and bottom
 * values from SectionTitleDefaults.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        start = SectionTitleDefaults.paddingHorizontal,
        top = SectionTitleDefaults.paddingTop,
        end = SectionTitleDefaults.paddingHorizontal,
        bottom = SectionTitleDefaults.paddingBottom
    ),
    actionContent: @Composable RowScope.() -> Unit = {}
) {
    // weight(1f) makes the title take whatever width the action content leaves, so a long title
    // wraps instead of pushing the action out of the row; CenterVertically overrides the row's Top
    // alignment for the title only.
    SectionTitle(
        titleContent = {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .weight(1f),
                text = title,
                style = SectionTitleDefaults.titleStyle
            )
        },
        modifier = modifier,
        padding = padding,
        actionContent = actionContent
    )
}

/**
 * A section title with an optional action item at the end (but it can take up more space, if needed). The spacing
 * around it is set by the [padding] parameter.
 */
@Composable
fun SectionTitle(
    titleContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        start = SectionTitleDefaults.paddingHorizontal,
        top = SectionTitleDefaults.paddingTop,
        end = SectionTitleDefaults.paddingHorizontal,
        bottom = SectionTitleDefaults.paddingBottom
    ),
    actionContent: @Composable RowScope.() -> Unit = {}
) {
    // Padding is applied after fillMaxWidth, so it insets the content inside the full width;
    // SpaceBetween keeps the action at the far end when the title does not fill the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        titleContent()
        actionContent()
    }
}

@Preview
@Composable
fun SectionTitlePreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        SectionTitle(
            title = "SectionTitle",
            actionContent = {
                SecondaryXsButton(
                    onClick = {
                        Toast.makeText(context, "Action clicked", Toast.LENGTH_SHORT).show()
                    },
                    text = "Action",
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            }
        )
    }
}
