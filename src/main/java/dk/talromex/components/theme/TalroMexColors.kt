/*
 * Holds one complete theme palette as a single immutable value. It groups background and
 * foreground colors by hue, each at numbered steps, plus colors for ripple and separator. The
 * isDark flag records whether the set is a dark palette.
 */
package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, two palettes with equal colors and flags compare equal, and copy() can derive a
 * variant by changing single fields. No property has a default, so every palette must supply all
 * of them.
 */
data class TalroMexColors(
    val backgroundBar: Color,
    val backgroundBlue10: Color,
    val backgroundBlue60: Color,
    val backgroundBlue80: Color,
    val backgroundDefault: Color,
    val backgroundDimmed: Color,
    val backgroundGray10: Color,
    val backgroundGray20: Color,
    val backgroundGray40: Color,
    val backgroundGray100: Color,
    val backgroundGreen5: Color,
    val backgroundGreen10: Color,
    val backgroundGreen20: Color,
    val backgroundGreen60: Color,
    val backgroundGreen80: Color,
    val backgroundRed5: Color,
    val backgroundRed10: Color,
    val backgroundRed20: Color,
    val backgroundRed60: Color,
    val backgroundYellow5: Color,
    val backgroundYellow10: Color,
    val backgroundYellow60: Color,
    val backgroundPlain: Color,
    val backgroundSecondary: Color,
    val foregroundBlue60: Color,
    val foregroundBlue80: Color,
    val foregroundBlue100: Color,
    val foregroundGray0: Color,
    val foregroundGray10: Color,
    val foregroundGray40: Color,
    val foregroundGray70: Color,
    val foregroundGray100: Color,
    val foregroundGreen20: Color,
    val foregroundGreen60: Color,
    val foregroundGreen80: Color,
    val foregroundGreen100: Color,
    val foregroundRed20: Color,
    val foregroundRed60: Color,
    val foregroundRed80: Color,
    val foregroundRed100: Color,
    val foregroundYellow60: Color,
    val foregroundYellow80: Color,
    val foregroundYellow100: Color,
    val ripple: Color,
    val separator: Color,
    val isDark: Boolean
)
