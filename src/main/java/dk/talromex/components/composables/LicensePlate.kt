/*
 * Draws a rounded licence-plate chip: a bordered plate whose border colour depends on the country
 * code, an optional left band with an icon and a country label, and the plate number, which can be
 * blurred. The country code is lowercased at each comparison, so "DK" and "dk" give the same
 * result. The private previews below render one country or state each, with the theme following
 * the system dark-mode setting.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.talromex.components.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.StaticColors

@Composable
fun LicensePlate(
    numberPlate: String,
    countryCode: String,
    padded: Boolean,
    modifier: Modifier = Modifier,
) {

    // Only "dk" and "at" share the literal colour, and only "ch" and "fi" share Gray100; any other
    // code, including an empty string, falls back to the theme's backgroundGray30.
    val borderColor =
        when (countryCode.lowercase()) {
            "dk" -> Color(0xFFB40000)
            "ch" -> StaticColors.Gray100
            "at" -> Color(0xFFB40000)
            "fi" -> StaticColors.Gray100
            else -> TalroMexTheme.colors.backgroundGray30
        }

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the band's
    // fillMaxHeight stretches only to the number text's height. Modifier order matters: the
    // vertical padding sits outside the clip, so that space gets no background. Clipping before
    // background rounds the fill, the border uses the same 4 dp shape, and the last 2 dp padding
    // insets the content inside the border.
    Row(
        modifier = modifier
            .wrapContentWidth(Alignment.Start)
            .height(IntrinsicSize.Min)
            .padding(vertical = SpacingTokens.spacing1)
            .clip(RoundedCornerShape(4.dp))
            .background(StaticColors.Gray0)
            .border(Borders.Border(1.dp, borderColor), RoundedCornerShape(4.dp))
            .padding(2.dp),
    ) {
        // Swiss plates have no blue country band
        if (countryCode.lowercase() != "ch") {
            // The band is fixed at 12 dp wide and rounded only on its start corners, matching the
            // plate's left edge. The 2 dp top padding shifts the 3 dp-spaced, vertically centred
            // icon and label downward.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = 2.dp,
                            bottomStart = 2.dp,
                        ),
                    )
                    .background(Color(0xFF0953C8))
                    .width(12.dp)
                    .padding(top = 2.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is decorative, so it has no content description, and it is recoloured
                // by the tint filter.
                Image(
                    painter = painterResource(Assets.Account.internal.drawableResId),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    colorFilter = ColorFilter.tint(Color(0xFFFAD869)),
                )
                // "ch" never reaches this mapping because the band is skipped for it. Codes not
                // listed are shown uppercased, so "no" becomes "NO" and an empty code gives an
                // empty label.
                val countryLabel = when (countryCode.lowercase()) {
                    "at" -> "A"
                    "dk" -> "DK"
                    "es" -> "E"
                    "fi" -> "FIN"
                    "se" -> "S"
                    else -> countryCode.uppercase()
                }
                // The line height equals the 7 sp font size, font padding is off and the first
                // line's top is trimmed, so the label adds no extra vertical space inside the
                // narrow band.
                Text(
                    text = countryLabel,
                    color = TalroMexTheme.colors.foregroundGray0,
                    style = TextStyle(
                        fontSize = 7.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(listOf(Font(R.font.larsseit_semibold, FontWeight.SemiBold))),
                        letterSpacing = 0.sp,
                        lineHeight = 7.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Default.alignment,
                            trim = LineHeightStyle.Trim.FirstLineTop,
                        ),
                    ),
                )
            }
        }

        // When padded is true, a 10 dp blur covers the whole text box, padding included, and
        // leaves the number unreadable; 0 dp leaves it sharp. widthIn(min = 90.dp) keeps short
        // numbers at least 90 dp wide, centred by TextAlign.Center.
        Text(
            text = numberPlate,
            modifier = Modifier
                .blur(if (padded) 10.dp else 0.dp)
                .padding(horizontal = 2.dp)
                .widthIn(min = 90.dp),
            color = StaticColors.Gray100,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(listOf(Font(R.font.larsseit_bold, FontWeight.Bold))),
                letterSpacing = 1.sp,
                lineHeight = 21.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Default.alignment,
                    trim = LineHeightStyle.Trim.FirstLineTop,
                ),
            ),
        )
    }
}

/**
 * Standard Danish plate, with the band, the "DK" label and the dk border colour.
 */
@Preview
@Composable
private fun LicensePlateDKPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "dk",
            padded = false,
        )
    }
}

/**
 * padded = true, so the masked number is also blurred.
 */
@Preview
@Composable
private fun LicensePlateDKObscuredPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "369••••",
            countryCode = "dk",
            padded = true,
        )
    }
}

@Preview
@Composable
private fun LicensePlateDKSmallPreview() {
    // The caller's modifier sets an 85 dp width, narrower than the number text's 90 dp minimum.
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "dk",
            padded = false,
            modifier = Modifier.width(85.dp)
        )
    }
}

@Preview
@Composable
private fun LicensePlateSEPreview() {
    // "se" has no border mapping, so it takes the theme fallback colour, and its label becomes
    // "S".
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "se",
            padded = false,
        )
    }
}

@Preview
@Composable
private fun LicensePlateESPreview() {
    // "es" also uses the fallback border colour, and its label becomes "E".
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "es",
            padded = false,
        )
    }
}

@Preview
@Composable
private fun LicensePlateFIPreview() {
    // "fi" uses the Gray100 border, and its label becomes "FIN".
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "fi",
            padded = false,
        )
    }
}

@Preview
@Composable
private fun LicensePlateCHPreview() {
    // Swiss case: no band is drawn, so only the bordered number text appears.
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "ch",
            padded = false,
        )
    }
}

@Preview
@Composable
private fun LicensePlateATPreview() {
    // "at" shares the dk border colour, and its label becomes "A".
    TalroMexTheme(isSystemInDarkTheme()) {
        LicensePlate(
            numberPlate = "3685716",
            countryCode = "at",
            padded = false,
        )
    }
}
