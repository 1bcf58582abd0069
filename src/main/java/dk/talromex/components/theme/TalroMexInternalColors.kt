/*
 * Defines a raw color palette as constants grouped into blue, gray, green, red and yellow ramps.
 * The number after each hue name marks a step within that hue's ramp. The object only holds values
 * and has no logic of its own.
 */
package dk.talromex.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Silences the inspection named UnusedColorVariable for this object, so palette entries with no
 * caller raise no warning.
 */
@Suppress("UnusedColorVariable")
object TalroMexInternalColors {
    // @formatter:off
    val Blue5 = Color(0xFFE0FAFF)
    /**
     * Each Color(Long) literal is read as 0xAARRGGBB, and every entry here uses FF alpha, so all
     * colors are fully opaque.
     */
    val Blue10 = Color(0xFFB0EFFC)
    val Blue20 = Color(0xFF82DBED)
    val Blue60 = Color(0xFF00A6DB)
    val Blue80 = Color(0xFF09366D)
    val Blue100 = Color(0xFF00203F)

    /**
     * Gray has its own steps (0, 10, 20, 30, 40, 50, 70, 100), while the other hues use 5, 10, 20,
     * 60, 80 and 100.
     */
    val Gray0 = Color(0xFFFFFFFF)
    val Gray10 = Color(0xFFF7F8FA)
    val Gray20 = Color(0xFFEDF0F2)
    val Gray30 = Color(0xFFDAE0E3)
    val Gray40 = Color(0xFFB9C1C9)
    val Gray50 = Color(0xFF909BA3)
    val Gray70 = Color(0xFF576673)
    val Gray100 = Color(0xFF1B2530)
    val Green5 = Color(0xFFE6F9F2)
    val Green10 = Color(0xFFBDEFDE)
    val Green20 = Color(0xFF85E0C1)
    val Green60 = Color(0xFF2AC6AF)
    val Green80 = Color(0xFF1B5E56)
    val Green100 = Color(0xFF003E3B)
    val Red5 = Color(0xFFFFF2F0)
    val Red10 = Color(0xFFFFEAEA)
    val Red20 = Color(0xFFFFD1C7)
    val Red60 = Color(0xFFDA4D67)
    val Red80 = Color(0xFF8C2D32)
    val Red100 = Color(0xFF6B0505)
    val Yellow5 = Color(0xFFFFF6E0)
    val Yellow10 = Color(0xFFFEECBD)
    val Yellow20 = Color(0xFFFAD869)
    val Yellow60 = Color(0xFFF2A817)
    val Yellow80 = Color(0xFF6A562A)
    val Yellow100 = Color(0xFF5A4212)
    // @formatter:on
}
