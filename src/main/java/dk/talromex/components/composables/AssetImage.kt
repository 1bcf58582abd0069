package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.getPainter

/**
 * Draws an asset's drawable as it is, untinted; decorative, so it has no content description.
 */
@Composable
fun AssetImage(asset: Asset, modifier: Modifier = Modifier) {
    Image(painter = asset.getPainter(), contentDescription = null, modifier = modifier)
}
