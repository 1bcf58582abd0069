/*
 * Holds the composition local for Borders, exposed to Java as BordersKt; reading it without a
 * provider throws.
 */
@file:JvmName("BordersKt")

package dk.talromex.components.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalBorders: ProvidableCompositionLocal<Borders> =
    staticCompositionLocalOf { error("No Borders provided") }
