/*
 * Defines an immutable set of fourteen text styles, one shared default set called BASE, and a
 * conversion from any set into a Material 3 Typography. BASE draws its body and plain title styles
 * from larsseitFontFamily and its Brand titles from talroMexFontFamily, both declared in
 * TypographyKt. Every style in BASE shares one LineHeightStyle object. The conversion reads only
 * bodyXs from the set it is given, so changes to the other thirteen styles never reach Material 3
 * components through it.
 */
package dk.talromex.components.theme

import androidx.compose.material3.Typography as Material3Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holds one complete TextStyle per role; nothing here fills in defaults or checks the values, so
 * whatever a caller passes is kept as given. Being a data class, two instances are equal only when
 * all fourteen styles are equal. Its copy lets a caller start from BASE and replace single roles,
 * for example copy(bodyM = BASE.bodyM.copy(fontSize = 17.sp)), while the untouched roles stay as
 * they are in BASE.
 */
public data class Typography(
    public val bodyL: TextStyle,
    public val bodyLStrong: TextStyle,
    public val bodyM: TextStyle,
    public val bodyMStrong: TextStyle,
    public val bodyS: TextStyle,
    public val bodySStrong: TextStyle,
    public val bodyXs: TextStyle,
    public val bodyXsStrong: TextStyle,
    public val titleL: TextStyle,
    public val titleLBrand: TextStyle,
    public val titleM: TextStyle,
    public val titleMBrand: TextStyle,
    public val titleS: TextStyle,
    public val titleXlBrand: TextStyle,
) {
    /**
     * Its properties initialize in declaration order when the companion is first used, so
     * lineHeightStyle must stay above BASE, which reads it. BASE also reads the two font families,
     * which are initialized when their own file's class is first accessed. BASE is built once and
     * then shared by every caller, and buildTypographyM3System builds a new Material 3 Typography
     * on each call.
     */
    public companion object {
        /**
         * Shared by every style in BASE. Center alignment splits the space that a style's
         * lineHeight adds beyond the font's own line metrics evenly above and below each line's
         * glyphs. Trim.Both removes that added space above the first line and below the last, so
         * one-line text sits tighter than its nominal line height, while multi-line bodyM text
         * still keeps 24sp between baselines.
         */
        private val lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        )

        /**
         * Body styles use a line height of 1.5 times the font size, so 16sp gives 24sp. Titles are
         * tighter: 28sp gives 32sp, and 48sp gives 55sp. Each Strong variant differs from its base
         * only in weight. titleM and titleS tighten letter spacing by 0.01em, which is -0.24sp at
         * 24sp. Brand styles stay Bold because talroMexFontFamily declares only a Bold face.
         */
        public val BASE: Typography = Typography(
            bodyL = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 27.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyLStrong = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 27.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyM = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 24.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyMStrong = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 24.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyS = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 21.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodySStrong = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 21.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyXs = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            bodyXsStrong = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleL = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = larsseitFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 32.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleLBrand = TextStyle(
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = talroMexFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 41.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleM = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = larsseitFontFamily,
                letterSpacing = (-0.01).em,
                lineHeight = 28.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleMBrand = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = talroMexFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 28.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleS = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = larsseitFontFamily,
                letterSpacing = (-0.01).em,
                lineHeight = 23.sp,
                lineHeightStyle = lineHeightStyle,
            ),
            titleXlBrand = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = talroMexFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 55.sp,
                lineHeightStyle = lineHeightStyle,
            ),
        )

        // Every Material 3 text style is mapped to the same small variant of bodyXs.
        public fun buildTypographyM3System(typography: Typography): Material3Typography =
            typography.bodyXs.copy(color = Color.Magenta, fontSize = 9.sp).let { text ->
                Material3Typography(
                    displayLarge = text,
                    displayMedium = text,
                    displaySmall = text,
                    headlineLarge = text,
                    headlineMedium = text,
                    headlineSmall = text,
                    titleLarge = text,
                    titleMedium = text,
                    titleSmall = text,
                    bodyLarge = text,
                    bodyMedium = text,
                    bodySmall = text,
                    labelLarge = text,
                    labelMedium = text,
                    labelSmall = text,
                )
            }
    }
}
