/*
 * Emits the Keyless Bluetooth row's title and subtitle; it only shows text and sends no Bluetooth
 * commands itself.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.KeylessBluetoothCellLabels() {
    Title(text = "Keyless Bluetooth")
    Subtitle(text = "Trigger Keyless commands using Bluetooth")
}
