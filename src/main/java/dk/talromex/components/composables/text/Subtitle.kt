/*
 * Two overloads render plain or annotated text through Material 3 Text, taking the default colour
 * and a fixed style from SubtitleDefaults, and pass the caller's modifier through unchanged.
 */
package dk.talromex.components.composables.text

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.material3.Text

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Styled Subtitle text.
 */
@Composable
fun Subtitle(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = SubtitleDefaults.color
) {
    // Style is not a parameter, so every subtitle uses SubtitleDefaults.style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = SubtitleDefaults.style
    )
}

/**
 * Styled Subtitle text.
 */
@Composable
fun Subtitle(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = SubtitleDefaults.color
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = SubtitleDefaults.style
    )
}
