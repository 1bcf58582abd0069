/*
 * Turns text into text with tappable web links. The String overload wraps its text in an
 * AnnotatedString and forwards every argument to the AnnotatedString overload. That overload marks
 * each address that findLinks reports with a clickable, underlined blue link annotation and hands
 * the result to Text. A tap builds a ktor Url from the address and passes it to the latest
 * onLinkClicked.
 */
@file:JvmName("LinkifyTextKt")

package dk.talromex.components.composables

import android.util.Patterns
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import dk.talromex.components.theme.TalroMexTheme
import io.ktor.http.Url

/**
 * A [Text] whose web addresses are shown as links; tapping one passes its address to
 * [onLinkClicked].
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onLinkClicked: (Url) -> Unit = {},
) {
    // Carries no link logic of its own, so both overloads linkify the same way.
    LinkifyText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
        onLinkClicked = onLinkClicked,
    )
}

/**
 * Same as the String overload, for text that already carries styles.
 */
@Composable
fun LinkifyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onLinkClicked: (Url) -> Unit = {},
) {
    // Keeps the latest callback in a State; the remembered click lambdas read it, so they call the
    // current callback rather than the one from their first composition.
    val currentOnLinkClicked by rememberUpdatedState(onLinkClicked)
    // Its color comes from the theme, and it is a key of the remember below.
    val linkStyles = TextLinkStyles(
        SpanStyle(
            color = TalroMexTheme.colors.foregroundBlue60,
            textDecoration = TextDecoration.Underline,
        ),
    )
    // Rebuilt only when the text or the link styles change; a new onLinkClicked alone needs no
    // rebuild.
    val linkifiedText = remember(text, linkStyles) {
        buildAnnotatedString {
            // Appending first keeps the caller's spans, and the link offsets from findLinks line
            // up with this copy because both index the same characters.
            append(text)
            // Each match becomes a Clickable annotation tagged with its normalized url.
            findLinks(text.text).forEach { link ->
                addLink(
                    LinkAnnotation.Clickable(link.url, linkStyles) { currentOnLinkClicked(Url(link.url)) },
                    link.start,
                    link.end,
                )
            }
        }
    }
    Text(
        text = linkifiedText,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** Web addresses in [text]; one without a scheme is opened as https. */
private fun findLinks(text: String): List<LinkInfo> {
    // Matches of the Android framework's web address pattern are found left to right, without
    // overlap.
    val matcher = Patterns.WEB_URL.matcher(text)
    return buildList {
        // Text without any address yields an empty list, so nothing is linked.
        while (matcher.find()) {
            val match = matcher.group()
            val url = if (match.contains("://")) match else "https://$match"
            // start is inclusive and end exclusive, the range addLink expects.
            add(LinkInfo(url, matcher.start(), matcher.end()))
        }
    }
}
