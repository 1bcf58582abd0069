/*
 * Builds a scrolling demo screen of FixedButton variants grouped under section titles: plain text,
 * custom label content, an icon image, and start content beside the button. Each button reports a
 * click only by passing a fixed message to the caller's showMessage callback, so the caller
 * decides how messages appear. The column attaches the top app bar's nested scroll connection,
 * letting the bar react as the list scrolls. The preview creates its own connection, shows
 * messages as toasts and wraps the view in the theme.
 */
package dk.talromex.screens_mvvm.internal.components

import android.widget.Toast

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

/**
 * The caller owns both the scroll connection and message display; the only state held here is the
 * column's remembered scroll position.
 */
@Composable
internal fun FixedButtonExamplesView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    showMessage: (message: String) -> Unit
) {
    // nestedScroll comes before verticalScroll, so the connection is a parent of the scrolling
    // node and receives the scroll deltas it dispatches.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState())
    ) {

        SectionTitle(titleContent = { Text(text = "Long texts") })
        // This example uses the text parameter for its label, while the next one passes its label
        // as a trailing content lambda.
        FixedButton(
            text = "Start booking 1",
            onClick = { showMessage("\"Start booking 1\" clicked") }
        )

        SectionTitle(titleContent = { Text(text = "Long texts") })
        // The trailing lambda replaces the text parameter, so the label's color and alignment are
        // set here by the caller.
        FixedButton(
            onClick = { showMessage("\"Start instant booking 1\" clicked") }
        ) {
            Text(text = "âš¡ Start instant booking 1", color = Color.Black, textAlign = TextAlign.Center)
        }

        SectionTitle(titleContent = { Text(text = "Short texts") })

        // The icon is passed through the image slot at 28 dp and tinted black; its null
        // contentDescription means only the button text describes the action.
        FixedButton(
            text = "Start booking 2",
            onClick = { showMessage("\"Start booking 2\" clicked") },
            image = {
                Icon(
                    painter = painterResource(id = dk.talromex.R.drawable.ic_header_car),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color.Black
                )
            }
        )

        // This is the same shape as the previous button with a different drawable, so the two can
        // be compared side by side.
        FixedButton(
            text = "Start booking 3",
            onClick = { showMessage("\"Start booking 3\" clicked") },
            image = {
                Icon(
                    painter = painterResource(id = dk.talromex.R.drawable.icon_position_bolt),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color.Black
                )
            }
        )

        SectionTitle(titleContent = { Text(text = "Short texts") })

        // The start content sits in a weight(1f) box of the bar's row, so it takes the width the
        // button leaves.
        FixedButton(
            startContent = {
                Text(
                    text = "<3 min. walking",
                    color = Color.Black.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 12.dp)
                )
            },
            onClick = { showMessage("\"Start instant booking 2\" clicked") }
        ) {
            Text(text = "âš¡ Start instant booking 1", color = Color.Black, textAlign = TextAlign.Center)
        }

        // The start text is drawn at 0.6 alpha so it reads as secondary to the button label.
        FixedButton(
            startContent = {
                Text(
                    text = "ðŸ’ƒ Lets go!",
                    color = Color.Black.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 12.dp)
                )
            },
            onClick = { showMessage("\"Start instant booking 3\" clicked") }
        ) {
            Text(text = "âš¡ Start instant booking 1", color = Color.Black, textAlign = TextAlign.Center)
        }
    }
}

@Preview
@Composable
internal fun FixedButtonExamplesViewPreview() {
    // The context is read during composition because LocalContext.current cannot be read inside
    // the click callbacks, which run later.
    val context = LocalContext.current
    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()

    // The theme follows the system dark mode setting.
    TalroMexTheme(isSystemInDarkTheme()) {
        FixedButtonExamplesView(talroMexTopAppBarNestedScrollConnection, showMessage = { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() })
    }
}
