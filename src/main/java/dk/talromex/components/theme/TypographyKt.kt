/*
 * Declares the font families that Typography.BASE is built from and the composition local that
 * carries a Typography down the composition.
 */
package dk.talromex.components.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import dk.talromex.components.R

/**
 * Only FontWeight.Bold is backed by a file, so every style in BASE using this family asks for
 * Bold.
 */
internal val talroMexFontFamily = FontFamily(
    Font(
        resId = R.font.talromex_bold,
        weight = FontWeight.Bold,
    ),
)

/**
 * The regular Font takes the library default weight, Normal, which matches the non-Strong body
 * styles.
 */
internal val larsseitFontFamily = FontFamily(
    Font(
        resId = R.font.larsseit_bold,
        weight = FontWeight.Bold,
    ),
    Font(
        resId = R.font.larsseit_semibold,
        weight = FontWeight.SemiBold,
    ),
    Font(resId = R.font.larsseit_regular),
)

/**
 * Being static, a newly provided value recomposes the whole provided subtree instead of tracking
 * individual reads. With no provider above, reading current runs this lambda and throws.
 */
public val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf {
    throw IllegalStateException("No Typography provided")
}
