/*
 * Passes Sizes to composables through a static composition local that throws when no provider sets
 * it.
 */
@file:JvmName("SizesKt")

package dk.talromex.components.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalSizes: ProvidableCompositionLocal<Sizes> = staticCompositionLocalOf {
    error("No Sizes provided")
}
