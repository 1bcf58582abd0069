/*
 * Pairs an asset's name with the drawable resource id it draws.
 */
package dk.talromex.components.assets

import androidx.annotation.DrawableRes

data class Asset(
    val name: String,
    @DrawableRes
    val drawableResId: Int,
)
