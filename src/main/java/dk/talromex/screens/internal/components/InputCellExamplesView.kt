/*
 * Shows a scrollable catalogue of four InputCell variants, each holding its own remembered text
 * and sending every edit to the caller's showMessage callback. One ScrollState is shared by
 * DividerOnScrollTop, which sits above the scrolled content, and the inner column that scrolls.
 * The first example also runs a one-second spinner from a LaunchedEffect keyed on its text, and
 * has a trailing close image that clears the text. The preview sends showMessage to a short Toast.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.delay

/**
 * showMessage receives a formatted string on every value change in any of the four fields. The
 * caller's modifier is applied to the outer column, with fillMaxWidth chained after it.
 */
@Composable
fun InputCellExamplesView(
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Created in the outer column and remembered across recompositions, so the divider and the
        // inner verticalScroll read the same position. The divider stays outside the scrolled
        // content, so it does not scroll away with it.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle("InputCell + TextLine")
            Divider()

            // 1) Full example: leading icon + title + trailing button
            var textLine1Loading: Boolean by remember { mutableStateOf(false) }
            var textLine1Value: String by remember { mutableStateOf("") }
            // Shows the spinner for a second after every non-empty change
            LaunchedEffect(textLine1Value) {
                // The effect restarts whenever the value changes, cancelling any run still inside
                // its delay. Example: with edits at 0 ms and 600 ms, the first run is cancelled
                // before it clears the flag, the second sets it again, and the spinner hides at
                // about 1600 ms. An empty value starts no new spinner cycle.
                if (textLine1Value.isNotEmpty()) {
                    textLine1Loading = true
                    delay(1000)
                    textLine1Loading = false
                }
            }
            // Only this example sets explicit paddings, all spacing2. The other cells use
            // InputCell's own defaults.
            InputCell(
                horizontalPadding = SpacingTokens.spacing2,
                topPadding = SpacingTokens.spacing2,
                bottomPadding = SpacingTokens.spacing2,
                title = "InputCell+TextLine 1, full",
                leadingIcon = {
                    Image(
                        painter = painterResource(id = Assets.HomeScreen.check.drawableResId),
                        contentDescription = null,
                    )
                },
                supportingText = {
                    TextLine(
                        value = textLine1Value,
                        onValueChange = {
                            textLine1Value = it
                            showMessage("TextLine 1 value: $it")
                        },
                        placeholder = {
                            BasicText("TextLine 1 placeholder")
                        }
                    )
                },
                trailingIcon = {
                    if (textLine1Loading) {
                        // Takes the place of the close image while loading, so the clear action
                        // cannot be used during that second. Its 40.dp height matches the image's
                        // 40.dp size.
                        Spinner(
                            modifier = Modifier.padding(end = SpacingTokens.spacing1).height(40.dp),
                            size = SpinnerDefaults.iconSize
                        )
                    } else {
                        // Clicking sets the value to "", which restarts the LaunchedEffect, but
                        // the empty check skips the spinner. clip comes before background and
                        // clickable, so the gray fill and the touch area both follow the theme's
                        // circle shape.
                        Image(
                            painter = painterResource(Assets.Navigation.TopBar.close.drawableResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(TalroMexTheme.shapes.circle)
                                .background(TalroMexTheme.colors.backgroundGray10)
                                .clickable { textLine1Value = "" },
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray40)
                        )
                    }
                }
            )
            Divider()

            // 2) Basic example: no icons
            var textLine2Value: String by remember { mutableStateOf("") }
            // Each example keeps its own remembered state. The remember calls run in the same
            // order on every composition, so each cell keeps its value.
            InputCell(
                title = "InputCell+TextLine 2, basic",
                supportingText = {
                    TextLine(
                        value = textLine2Value,
                        onValueChange = {
                            textLine2Value = it
                            showMessage("TextLine 2 value: $it")
                        },
                        placeholder = {
                            BasicText("TextLine 2 placeholder")
                        }
                    )
                }
            )
            Divider()

            // 3) Basic example: no icons, no title
            var textLine3Value: String by remember { mutableStateOf("InputCell+TextLine 3, basic, no title") }
            InputCell(
                supportingText = {
                    TextLine(
                        value = textLine3Value,
                        onValueChange = {
                            textLine3Value = it
                            showMessage("TextLine 3 value: $it")
                        },
                        placeholder = {
                            BasicText("TextLine 3 placeholder")
                        }
                    )
                }
            )
            Divider()

            // 4) TextArea example: no icons
            var textAreaValue: String by remember { mutableStateOf("") }
            // Same state and callback pattern as the TextLine examples, but the cell holds a
            // TextArea.
            InputCell(
                title = "InputCell+TextArea",
                supportingText = {
                    TextArea(
                        value = textAreaValue,
                        onValueChange = {
                            textAreaValue = it
                            showMessage("TextArea value: $it")
                        },
                        placeholder = {
                            BasicText("TextArea placeholder")
                        }
                    )
                }
            )
            Divider()
        }
    }
}

/**
 * Preview entry point that renders the catalogue inside the preview theme wrapper.
 */
@Preview
@Composable
fun InputCellExamplesViewPreview() {
    // The context is read here in composable scope because the showMessage lambda runs later,
    // outside composition, where LocalContext.current cannot be read. Toast.makeText needs this
    // Context.
    val context = LocalContext.current
    TalroMexThemePreview {
        InputCellExamplesView(
            showMessage = {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        )
    }
}
