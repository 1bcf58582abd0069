/*
 * Renders a Paragraph as an optional bold title above either body text or a bulleted list, all in
 * one resolved text color. Body text is split on newline characters into separate LinkifyText
 * entries, while each list item becomes an annotated string made of a bullet, two tabs and the
 * item text, with a hanging indent. Both branches wrap their entries in a single
 * SelectionContainer and pass onLinkClicked through unchanged, so link handling is left to the
 * caller.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.domain.model.Paragraph.Content.Body
import dk.talromex.components.domain.model.Paragraph.Content.BulletList
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import io.ktor.http.Url

@Composable
public fun ParagraphView(
    paragraph: Paragraph,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onLinkClicked: (Url) -> Unit = {},
) {
    // Color.Unspecified is the default sentinel: an explicit color overrides the theme's bodyM
    // color, otherwise the theme color is used, and the same value colors the title and every
    // entry.
    val textColor = if (color != Color.Unspecified) color else TalroMexTheme.typography.bodyM.color

    Column(modifier = modifier) {
        // A null title renders nothing, including its bottom padding, so the content starts at the
        // top of the column.
        paragraph.title?.let { title ->
            Text(
                text = title,
                modifier =
                    Modifier.padding(
                        bottom = SpacingTokens.spacing1,
                    ),
                style = TalroMexTheme.typography.bodyM.copy(color = textColor, fontWeight = FontWeight.Bold),
            )
        }

        when (val paragraphContent = paragraph.content) {
            is Body -> {
                // Each newline starts a new entry, so "a\n\nb" yields three entries with an empty
                // middle one, and blank lines still take up a padded row; an empty body gives one
                // empty entry.
                val subparagraphs = paragraphContent.body.split("\n")
                // One SelectionContainer around the whole column lets a selection span several
                // subparagraphs.
                SelectionContainer {
                    Column {
                        // The lambda's paragraph shadows the function parameter and means one
                        // subparagraph string.
                        subparagraphs.forEachIndexed { index, paragraph ->
                            LinkifyText(
                                text = paragraph,
                                modifier =
                                    if (index < subparagraphs.lastIndex) {
                                        // Only entries before the last get spacing4 bottom
                                        // padding, so gaps fall between subparagraphs and not
                                        // after the final one; with three entries, indices 0 and 1
                                        // are padded.
                                        Modifier.padding(
                                            bottom = SpacingTokens.spacing4,
                                        )
                                    } else {
                                        Modifier
                                    },
                                style = TalroMexTheme.typography.bodyM.copy(color = textColor),
                                onLinkClicked = onLinkClicked,
                            )
                        }
                    }
                }
            }

            is BulletList -> {
                // Indents the wrapped lines of each item
                val bulletSubparagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 16.sp))

                SelectionContainer {
                    Column {
                        val items = paragraphContent.listItems
                        items.forEachIndexed { index, paragraph ->
                            val text =
                                buildAnnotatedString {
                                    // The restLine indent of 16.sp moves only wrapped lines, so
                                    // they sit to the right of the bullet while the first line
                                    // starts at the bullet.
                                    withStyle(style = bulletSubparagraphStyle) {
                                        append(BULLET)
                                        // Two tabs separate the bullet from the item text.
                                        append("\t\t")
                                        append(paragraph)
                                    }
                                }
                            LinkifyText(
                                text = text,
                                modifier =
                                    if (index < items.lastIndex) {
                                        // List items use the smaller spacing1 gap, and the last
                                        // item again gets no padding.
                                        Modifier.padding(
                                            bottom = SpacingTokens.spacing1,
                                        )
                                    } else {
                                        Modifier
                                    },
                                style = TalroMexTheme.typography.bodyM.copy(color = textColor),
                                onLinkClicked = onLinkClicked,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Character placed in front of every list item.
 */
private const val BULLET = "•"
