/*
 * Defines a typography set for Jetpack Compose: an immutable data class with ten named TextStyle
 * roles, plus one prebuilt instance in its companion object. Callers read a style by its role from
 * an instance, and BASE supplies the default values. Because it is a data class, a variant can be
 * built with copy, which replaces only the roles that differ and keeps the rest from BASE.
 */
package dk.talromex.components.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * No field has a default, so every construction must supply all ten roles, and adding a role means
 * updating the BASE call too. The generated equals and hashCode compare all ten styles. Line
 * heights are fixed in sp, so their ratio to font size varies by role: body is 16sp on 24sp (1.5),
 * largeTitle is 24sp on 30sp (1.25), mediumTitle is 20sp on 26sp (1.3).
 */
data class TalroMexTypography(
    val body: TextStyle,
    val bodySmall: TextStyle,
    val label: TextStyle,
    val largeBrandTitle: TextStyle,
    val largeButton: TextStyle,
    val largeTitle: TextStyle,
    val mediumTitle: TextStyle,
    val regularButton: TextStyle,
    val regularTitle: TextStyle,
    val subtitle: TextStyle,
) {
    /**
     * BASE is one shared instance, created when the companion object is first accessed rather than
     * on each read. Callers that need different values should derive them with copy instead of
     * rebuilding the whole set.
     */
    companion object {
        /**
         * Every style uses LarsseitFontFamily except largeBrandTitle, which uses TalroMexFontFamily.
         * largeTitle and mediumTitle set letterSpacing in em, so it scales with font size: -0.01em
         * is -0.24sp at 24sp and -0.2sp at 20sp. All other styles set a fixed 0.sp. regularButton
         * and regularTitle hold identical values but remain separate fields, so either can change
         * without affecting the other.
         */
        val BASE = TalroMexTypography(
            body = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            bodySmall = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            label = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            largeBrandTitle = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
                fontFamily = talroMexFontFamily,
                letterSpacing = 0.sp,
            ),
            largeButton = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            largeTitle = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 30.sp,
                letterSpacing = (-0.01).em,
                fontFamily = larsseitFontFamily,
            ),
            mediumTitle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp,
                letterSpacing = (-0.01).em,
                fontFamily = larsseitFontFamily,
            ),
            regularButton = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            regularTitle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
            subtitle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
            ),
        )
    }
}
