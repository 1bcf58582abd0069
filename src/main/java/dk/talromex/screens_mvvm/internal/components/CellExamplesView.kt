/*
 * Shows a scrollable demo screen of the Cell composable in four titled sections (Card, Card Badge,
 * Regular, Standalone), each separated by dividers. Every click handler reports a distinct string
 * through the caller's showMessage, so the host decides how feedback appears. The preview supplies
 * a Toast for that and a remembered top-app-bar scroll connection.
 */
package dk.talromex.screens_mvvm.internal.components

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

@Composable
public fun CellExamplesView(
  talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
  showMessage: (String) -> Unit,
) {
  // The nestedScroll modifier sits before verticalScroll, which makes it the parent of the
  // scrollable node. That lets the top-app-bar connection see the scroll deltas this column
  // produces.
  Column(
    modifier = Modifier
        .fillMaxSize()
        .nestedScroll(talroMexTopAppBarNestedScrollConnection)
        .verticalScroll(rememberScrollState())
  ) {
    // Only the two Card cells sit inside this red-tinted column. Its background therefore stops at
    // the divider after the second card, and later sections use the outer column's background.
    Column(
      modifier = Modifier.background(TalroMexTheme.colors.backgroundRed10)
    ) {
      SectionTitle({ Text(text = "Card Style") })
      TalroMexDivider()
      // Passes an explicit plain background so the card stands out against the red section colour.
      Cell(
        style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
        content = {
          Text(
            text = "Card Title",
            fontWeight = FontWeight.Bold,
            modifier = Modifier
          )
          Text(text = "This is a card style cell")
          Text(text = "Supporting text", color = Color.Gray)
        },
        onClick = { showMessage("Card 1 clicked") }
      )
      TalroMexDivider()
      // The cell's onClick and the bottom button report different messages ("Card 2 clicked" and
      // "Button clicked"), so it is visible which handler fired.
      Cell(
        style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
        content = {
          Text(
            text = "Card with Action",
            fontWeight = FontWeight.Bold,
            modifier = Modifier
          )
          Text(text = "Cell with button")
          Text(text = "With actions", color = Color.Gray)
        },
        bottomContent = {
          ButtonRow(modifier = Modifier.fillMaxWidth()) {
            Button2(
              { showMessage("Button clicked") },
              TalroMexTheme.colors.backgroundBlue60
            ) {
              Text(text = "Action")
            }
          }
        },
        onClick = { showMessage("Card 2 clicked") }
      )
      TalroMexDivider()
    }
    // Placed outside the red column, so this section has no tinted background.
    SectionTitle({ Text(text = "Card Badge") })
    TalroMexDivider()
    // Card with a thin gray border (badge-like effect)
    Cell(
      style = Cell.Style.Card(
        borderStroke = BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray10)
      ),
      content = {
        Text(text = "Badge card")
        Text(text = "● Active", color = Color.Green)
      }
    )
    TalroMexDivider()
    SectionTitle({ Text(text = "Regular Style") })
    TalroMexDivider()
    // Uses Regular's default parameters. Its two bottom buttons get identical colour arguments and
    // differ only in label and message.
    Cell(
      style = Cell.Style.Regular(),
      content = {
        Text(
          text = "Regular Card",
          fontWeight = FontWeight.Bold,
          modifier = Modifier
        )
        Text(text = "Regular style with tertiary label")
        Text(text = "Additional info", color = Color.Gray)
      },
      bottomContent = {
        ButtonRow(modifier = Modifier.fillMaxWidth()) {
          Button2(
            { showMessage("Button 1 clicked") },
            TalroMexTheme.colors.backgroundPlain,
            TalroMexTheme.colors.separator
          ) {
            Text(text = "Cancel")
          }
          Button2(
            { showMessage("Button 2 clicked") },
            TalroMexTheme.colors.backgroundPlain,
            TalroMexTheme.colors.separator
          ) {
            Text(text = "OK")
          }
        }
      },
      onClick = { showMessage("Regular clicked") }
    )
    TalroMexDivider()
    SectionTitle({ Text(text = "Standalone Style") })
    TalroMexDivider()
    // Uses Standalone's default parameters and has no bottomContent, unlike the Regular example.
    Cell(
      style = Cell.Style.Standalone(),
      content = {
        Text(
          text = "Standalone Cell",
          fontWeight = FontWeight.Bold,
          modifier = Modifier
        )
        Text(text = "This should work")
        Text(text = "Standalone label", color = Color.Gray)
      },
      onClick = { showMessage("Standalone clicked") }
    )
    TalroMexDivider()

  }
}

/**
 * Design-time preview that wires the view to real platform feedback.
 */
@Composable
@Preview
public fun CellExamplesViewPreview() {
  // Read here, in composable scope, because the showMessage lambda runs later on click and cannot
  // access LocalContext itself.
  val context = LocalContext.current
  val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection(
  )
  // The theme wrapper is needed because CellExamplesView reads TalroMexTheme.colors; it follows
  // the system dark-mode setting.
  TalroMexTheme(isSystemInDarkTheme()) {
    CellExamplesView(
      talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
      showMessage = {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
      }
    )
  }
}
