/*
 * Builds the about screen as a full-size, scrollable column of three standalone cells. Each cell's
 * click passes one URL from the loaded account details' environment to
 * AboutViewModel.onCellClicked, which opens a web view screen. The column applies the scaffold's
 * inner padding and routes nested scrolling through the top app bar connection, so the bar reacts
 * when this content scrolls. The composable takes already loaded contents and reads the
 * environment directly from them.
 */
@file:JvmName("AboutActivityKt")

package dk.talromex.screens_mvvm.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun AboutView(
    innerPaddingModifier: PaddingValues,
    contents: AboutScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: AboutViewModel
) {

    // Read once per composition and captured by all three click lambdas, so a click uses the
    // environment from the contents this composition received.
    val environment = contents.accountDetails.environment

    // Background comes before padding, so the colour also fills the padded area. The nestedScroll
    // modifier sits outside verticalScroll, so the top app bar connection receives the scroll
    // deltas this column dispatches.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = TalroMexTheme.colors.backgroundPlain
            )
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState())
    ) {

        // Opens privacyPolicyUrl through the shared view model path.
        Cell(
            style = Cell.Style.Standalone(),
            content = {
                Row {
                    Text(
                        text = "Privatlivspolitik"
                    )
                    // A 4.dp gap keeps the title apart from the trailing hint text in the same
                    // row.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "(Åben i browser)"
                    )
                }
            },
            bottomContent = {
                Text(
                    "Læs om hvad vi bruger oplysningerne til, og hvordan vi beskytter dem."
                )
            },
            onClick = {
                viewModel.onCellClicked(
                    environment.privacyPolicyUrl
                )
            }
        )

        // Same layout as the first cell, but it opens termsUrl.
        Cell(
            style = Cell.Style.Standalone(),
            content = {
                Row {
                    Text(
                        text = "Vilkår"
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "(Åben i browser)"
                    )
                }
            },
            bottomContent = {
                Text(
                    "Læs om vores vilkår og betingelser."
                )
            },
            onClick = {
                viewModel.onCellClicked(
                    environment.termsUrl
                )
            }
        )

        // This cell has a single title with no hint text, and it opens acknowledgementsUrl.
        Cell(
            style = Cell.Style.Standalone(),
            content = {
                Text(
                    text = "Licenser"
                )
            },
            bottomContent = {
                Text(
                    "Se de licenser"
                )
            },
            onClick = {
                viewModel.onCellClicked(
                    environment.acknowledgementsUrl
                )
            }
        )
    }
}
