/*
 * Feeds previews four aspect ratios, from 1.6 down to 0.8, and each one is rendered as its own
 * preview variant.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class CameraPlaceholderAtomViewAspectRatioPreviewParameterProvider : CollectionPreviewParameterProvider<Float>(
    listOf(
        1.6f,
        1.3f,
        0.9f,
        0.8f,
    ),
)
