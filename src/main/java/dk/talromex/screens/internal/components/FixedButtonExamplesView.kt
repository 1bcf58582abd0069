/*
 * Builds a scrollable demo screen of FixedButton variants, grouped under section titles: loading,
 * text only, text with image, and text or text-with-image plus start content. Every button's click
 * reports a short message through the caller's showMessage callback, so the screen shows no
 * feedback itself. One scroll state links the fixed divider at the top to the scrolling inner
 * column. The preview connects showMessage to a short Toast.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * The function is one flat list of examples, so the LongMethod lint rule is suppressed here.
 */
@Suppress("LongMethod")
@Composable
fun FixedButtonExamplesView(
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The divider and the inner column must share this one instance, because the divider reads the
    // position that the column's scrolling updates.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The divider sits outside the scrolling column, so it stays pinned above the buttons
        // while still reading their scroll position.
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SectionTitle("Loading")
            FixedButton(
                text = "Loading",
                onClick = {
                    showMessage("\"Loading\" clicked")
                },
                loading = true,
            )

            SectionTitle("Text only")
            // remember keeps the counter across recompositions; without it the count would reset
            // to 0 each time the screen recomposes.
            val count = remember { mutableIntStateOf(0) }
            // The count is incremented before showMessage, so the first click reports "Click count
            // 1: 1" and the third reports "Click count 1: 3".
            FixedButton(
                text = "Count clicks 1 (throttled)",
                onClick = {
                    count.intValue++
                    showMessage("Click count 1: ${count.intValue}")
                },
            )

            SectionTitle("Text+image")
            FixedButton(
                text = "Start instant booking 2",
                onClick = {
                    showMessage("\"Start instant booking 2\" clicked")
                },
                image = {
                    Image(painter = painterResource(android.R.drawable.star_on), contentDescription = null)
                },
            )

            SectionTitle("Text (with start content)")
            // Buttons 3, 4, 5 and "Next" use the same price content and differ only in text and
            // whether loading is set, for side-by-side comparison.
            FixedButton(
                text = "Start booking 3",
                onClick = { showMessage("\"Start booking 3\" clicked") },
                content = { BasicText("100 kr.") },
                loading = true,
            )

            FixedButton(
                text = "Start booking 4",
                onClick = { showMessage("\"Start booking 4\" clicked") },
                content = { BasicText("100 kr.") },
            )

            FixedButton(
                text = "Start booking 5",
                onClick = { showMessage("\"Start booking 5\" clicked") },
                content = { BasicText("100 kr.") },
            )

            FixedButton(
                text = "Next",
                onClick = { showMessage("\"Next\" clicked") },
                content = { BasicText("100 kr.") },
                loading = true,
            )

            SectionTitle("Text+image (with start content)")
            // Buttons 6 and 7 combine start content with an image, the only examples that pass
            // both slots.
            FixedButton(
                text = "Start instant booking 6",
                onClick = { showMessage("\"Start instant booking 6\" clicked") },
                content = { BasicText("100 kr.") },
                image = {
                    Image(painter = painterResource(android.R.drawable.star_on), contentDescription = null)
                },
            )

            FixedButton(
                text = "Start instant booking 7",
                onClick = { showMessage("\"Start instant booking 7\" clicked") },
                content = { BasicText("100 kr.") },
                image = {
                    Image(painter = painterResource(android.R.drawable.star_on), contentDescription = null)
                },
            )
        }
    }
}

@Preview
@Composable
fun FixedButtonExamplesViewPreview() {
    // The context is read here during composition, because the showMessage lambda runs later on
    // click, where composition locals cannot be read.
    val context = LocalContext.current
    TalroMexThemePreview {
        FixedButtonExamplesView(
            showMessage = {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }
}
