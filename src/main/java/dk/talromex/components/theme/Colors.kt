/*
 * Holds one complete set of Compose colors for the theme as a single value, with background and
 * foreground tones grouped by hue and step, plus ripple, separator and a dark-mode flag.
 */
package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, palettes with equal fields compare equal, and copy() can derive a variant by
 * replacing single entries; isDark travels with the colors it describes.
 */
data class Colors(
    val backgroundBar: Color,
    val backgroundBlue5: Color,
    val backgroundBlue10: Color,
    val backgroundBlue60: Color,
    val backgroundBrand: Color,
    val backgroundDimmed: Color,
    val backgroundFacebook: Color,
    val backgroundFloating: Color,
    val backgroundGray0: Color,
    val backgroundGray10: Color,
    val backgroundGray30: Color,
    val backgroundGreen5: Color,
    val backgroundGreen10: Color,
    val backgroundGreen60: Color,
    val backgroundRed5: Color,
    val backgroundRed10: Color,
    val backgroundRed60: Color,
    val backgroundYellow5: Color,
    val backgroundYellow10: Color,
    val backgroundYellow60: Color,
    val backgroundPlain: Color,
    val backgroundSecondary: Color,
    val foregroundBlue60: Color,
    val foregroundBlue100: Color,
    val foregroundGray0: Color,
    val foregroundGray40: Color,
    val foregroundGray70: Color,
    val foregroundGray100: Color,
    val foregroundGreen60: Color,
    val foregroundGreen100: Color,
    val foregroundRed60: Color,
    val foregroundRed100: Color,
    val foregroundYellow60: Color,
    val foregroundYellow100: Color,
    val ripple: Color,
    val separator: Color,
    val isDark: Boolean
)
