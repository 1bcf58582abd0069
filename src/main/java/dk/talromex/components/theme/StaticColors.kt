/*
 * Internal palette of color constants, grouped by hue in numbered steps, plus two brand colors.
 */
package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

internal object StaticColors {
    /**
     * Each value is a 32-bit ARGB literal; the leading FF byte makes the color fully opaque.
     */
    val Blue5 = Color(0xFFE0FAFF)

    val Blue10 = Color(0xFFB0EFFC)
    val Blue60 = Color(0xFF00A6DB)
    val Blue100 = Color(0xFF00203F)
    val Gray0 = Color(0xFFFFFFFF)
    val Gray10 = Color(0xFFF3F4F4)
    val Gray30 = Color(0xFFDFE4E7)
    val Gray40 = Color(0xFFB9C1C9)
    val Gray70 = Color(0xFF576673)
    val Gray100 = Color(0xFF1B2530)
    val Green5 = Color(0xFFE6F9F2)
    val Green10 = Color(0xFFBDEFDE)
    val Green60 = Color(0xFF2AC6AF)
    val Green100 = Color(0xFF003E3B)
    val Red5 = Color(0xFFFFF2F0)
    val Red10 = Color(0xFFFFEAEA)
    val Red60 = Color(0xFFDA4D67)
    val Red100 = Color(0xFF6B0505)
    val Yellow5 = Color(0xFFFFF6E0)
    val Yellow10 = Color(0xFFFEECBD)
    val Yellow60 = Color(0xFFF2A817)
    val Yellow100 = Color(0xFF5A4212)

    val BrandLight = Color(0xFFFFD1C7)
    /**
     * Uses the same value as Blue100.
     */
    val BrandDark = Color(0xFF00203F)
}
