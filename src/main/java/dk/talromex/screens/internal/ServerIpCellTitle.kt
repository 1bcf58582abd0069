/*
 * Emits only a title, and with no ColumnScope receiver it can be called outside a Column.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title

@Composable
fun ServerIpCellTitle() {
    Title(text = "Server IP")
}
