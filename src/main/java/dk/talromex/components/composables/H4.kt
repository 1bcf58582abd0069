/*
 * Shows a string in the h4 style of the MaterialTheme in scope, passing the caller's modifier
 * straight through.
 */
package dk.talromex.components.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Text in the theme's h4 style.
 */
@Composable
fun H4(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Uses the Material, not Material3, Text.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.h4,
    )
}
