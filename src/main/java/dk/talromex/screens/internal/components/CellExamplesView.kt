/*
 * Builds a scrollable catalogue screen that shows the Cell composable in four styles, Card,
 * Outline, Regular and Standalone, each under a SectionTitle and separated by Divider rows. Every
 * click handler, whether on a cell, a section action or an inner button, passes a fixed text to
 * the single showMessage callback, so the caller decides how feedback appears; the preview turns
 * it into a Toast. One ScrollState is created at the top and shared between DividerOnScrollTop and
 * the scrolling column. The Outline samples keep their switch state in remembered booleans local
 * to this composable, and two of those cells read and write the same one.
 */
package dk.talromex.screens.internal.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.PrimaryXsButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Suppress("all")
@Composable
fun CellExamplesView(
    showMessage: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column does not scroll, so anything placed in it before the inner column stays in
    // view while the samples below it move.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is created here, outside the scrolling column, so one instance can be
        // read by DividerOnScrollTop and also drive verticalScroll below. Because it comes from
        // rememberScrollState, the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        // Sits above the scrolling column and gets the same scrollState, so it can react to the
        // scroll position without scrolling away itself.
        DividerOnScrollTop(scrollState = scrollState)

        // All samples live in this one scrolling column, so the whole catalogue scrolls as a
        // single block rather than section by section.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Card style sample
            Column(
                modifier = Modifier
                    .background(color = TalroMexTheme.colors.backgroundBrand)
            ) {
                // The title and the dividers in this block sit on backgroundBrand from the
                // wrapping column, while each card paints its own backgroundPlain through
                // Cell.Style.Card, so the brand colour shows between the cards.
                SectionTitle(title = "Card style")
                // The Card section separates its cards with a Divider between each pair, while the
                // Outline cells further down are stacked with no divider between them.
                Divider()

                // This first card fills only the leading, content and trailing slots and has no
                // bottomContent. A click on the card sends "Card 1 clicked" to showMessage.
                Cell(
                    style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
                    onClick = { showMessage("Card 1 clicked") },
                    leadingContent = {
                        Text(
                            "Title",
                            style = TalroMexTheme.typography.titleM,
                            color = TalroMexTheme.colors.foregroundGray100,
                        )
                    },
                    content = {
                        Text(
                            "Number in group",
                            style = TalroMexTheme.typography.bodyXs,
                            color = TalroMexTheme.colors.foregroundGray70
                        )
                    },
                    trailingContent = {
                        Text(
                            "Number in group",
                            style = TalroMexTheme.typography.bodyM,
                            color = TalroMexTheme.colors.foregroundGray100
                        )
                    },
                )
                // Gives the Card section the same Divider spacing between its cards as the rest of
                // the catalogue uses.
                Divider()
                // Adds a bottomContent slot holding a full-width button. The button has its own
                // onClick, which sends "Button clicked", separate from the card's own "Card 2
                // clicked" handler.
                Cell(
                    style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
                    onClick = { showMessage("Card 2 clicked") },
                    leadingContent = {
                        Text(
                            "Title",
                            style = TalroMexTheme.typography.titleM,
                            color = TalroMexTheme.colors.foregroundGray100,
                        )
                    },
                    content = {
                        Text(
                            "Subheadline",
                            style = TalroMexTheme.typography.bodyS,
                            color = TalroMexTheme.colors.foregroundGray100
                        )
                    },
                    trailingContent = {
                        Text(
                            "Number in group",
                            style = TalroMexTheme.typography.bodyXs,
                            color = TalroMexTheme.colors.foregroundGray70
                        )
                    },
                    bottomContent = {
                        PrimaryMediumButton(
                            text = "Button",
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                showMessage("Button clicked")
                            }
                        )
                    },
                )
                // Separates the second card, which has a single bottom button, from the third,
                // which has two.
                Divider()

                // Uses the smaller titleS in the leading slot and places two buttons side by side
                // in bottomContent through ButtonRow.
                Cell(
                    style = Cell.Style.Card(backgroundColor = TalroMexTheme.colors.backgroundPlain),
                    onClick = { showMessage("Card 3 clicked") },
                    leadingContent = {
                        Text(
                            "Title",
                            style = TalroMexTheme.typography.titleS,
                            color = TalroMexTheme.colors.foregroundGray100,
                        )
                    },
                    content = {
                        Text(
                            "Subheadline",
                            style = TalroMexTheme.typography.bodyXs,
                            color = TalroMexTheme.colors.foregroundGray70
                        )
                    },
                    trailingContent = {
                        Text(
                            "Number in group",
                            style = TalroMexTheme.typography.bodyXs,
                            color = TalroMexTheme.colors.foregroundGray70
                        )
                    },
                    bottomContent = {
                        ButtonRow(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // The two buttons differ only in style, Blue here and Red next, which
                            // shows both PrimaryButtonStyle colours inside one ButtonRow.
                            PrimaryMediumButton(text = "Button 1", colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue), onClick = {
                                showMessage("Button 1 clicked")
                            })
                            // Sends "Button 2 clicked". The Regular section later sends the same
                            // text, so the message alone does not show which section was tapped.
                            PrimaryMediumButton(text = "Button 2", colors = ButtonDefaults.colors(PrimaryButtonStyle.Red), onClick = {
                                showMessage("Button 2 clicked")
                            })
                        }
                    },
                )
            }

            // OutlinedCell sample
            SectionTitle(title = "OutlinedCell") {
                // The SectionTitle trailing lambda holds this extra-small action, so the section
                // header carries its own button next to the title.
                PrimaryXsButton(text = "Action", colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue), onClick = {
                    showMessage("Action")
                })
            }
            // This Divider sits under the Outline header only; the Outline cells that follow are
            // stacked with no divider between them.
            Divider()
            // Starts as true and drives both the Outline selected flag and the switch of this cell
            // and of the next one. Each onCheckedChange ignores the value the Switch passes and
            // negates the current flag. For example, with checked1 at true, tapping either switch
            // sets it to false, and on the next recomposition both switches show off and both
            // outlines read selected = false.
            var checked1 by remember { mutableStateOf(true) }
            // The Outline cells pass no onClick, so they respond only through their switches and
            // not to a tap on the cell.
            Cell(
                style = Cell.Style.Outline(selected = checked1),
                content = {
                    Text("Title", style = TalroMexTheme.typography.titleM, color = TalroMexTheme.colors.foregroundGray100)
                    Text(
                        "Subheadline",
                        style = TalroMexTheme.typography.bodyS,
                        color = TalroMexTheme.colors.foregroundGray100
                    )
                },
                trailingContent = {
                    Switch(
                        checked = checked1,
                        onCheckedChange = { checked1 = !checked1 },
                        colors = TalroMexTheme.switchColors
                    )
                },
            )
            // Shares its state with the cell above
            Cell(
                style = Cell.Style.Outline(selected = checked1),
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleM,
                        color = TalroMexTheme.colors.foregroundGray40
                    )
                },
                trailingContent = {
                    Switch(
                        checked = checked1,
                        onCheckedChange = { checked1 = !checked1 },
                        colors = TalroMexTheme.switchColors
                    )
                },
            )
            // Holds an independent flag for the third Outline cell, so toggling it leaves checked1
            // and the first two cells unchanged.
            var checked2 by remember { mutableStateOf(true) }
            // Pairs a title with a one-line bodyS subheadline, where the first two Outline cells
            // use a subheadline or a title alone.
            Cell(
                style = Cell.Style.Outline(selected = checked2),
                content = {
                    Text("Title", style = TalroMexTheme.typography.titleM, color = TalroMexTheme.colors.foregroundGray100)
                    Text(
                        "Short text which can never be made long",
                        style = TalroMexTheme.typography.bodyS,
                        color = TalroMexTheme.colors.foregroundGray100
                    )
                },
                trailingContent = {
                    Switch(
                        checked = !checked2,
                        onCheckedChange = { checked2 = !checked2 },
                        colors = TalroMexTheme.switchColors
                    )
                },
            )
            // Only the switch is disabled here, so the greyed-out title comes from its hand-set
            // foregroundGray40 colour alone.
            var checked3 by remember { mutableStateOf(true) }
            // The switch has enabled = false, and a disabled material3 Switch does not call
            // onCheckedChange, so checked3 stays true and the outline stays selected for as long
            // as the screen is shown.
            Cell(
                style = Cell.Style.Outline(selected = checked3),
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleM,
                        color = TalroMexTheme.colors.foregroundGray40
                    )
                },
                trailingContent = {
                    Switch(
                        checked = checked3,
                        onCheckedChange = { checked3 = !checked3 },
                        enabled = false,
                        colors = TalroMexTheme.switchColors
                    )
                },
            )
            // Both texts are set to foregroundGray40 by hand, and the long second line shows how a
            // disabled cell wraps multi-line content next to the switch.
            var checked4 by remember { mutableStateOf(true) }
            // Like the cell above, the switch is disabled, so checked4 stays at its starting value
            // of true and the outline stays selected.
            Cell(
                style = Cell.Style.Outline(selected = checked4),
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleM,
                        color = TalroMexTheme.colors.foregroundGray40
                    )
                    Text(
                        "Long content title. Long content title. Long content title.",
                        style = TalroMexTheme.typography.bodyS,
                        color = TalroMexTheme.colors.foregroundGray40,
                    )
                },
                trailingContent = {
                    Switch(
                        checked = !checked4,
                        onCheckedChange = { checked4 = !checked4 },
                        enabled = false,
                        colors = TalroMexTheme.switchColors
                    )
                },
            )
            // Closes the Outline section before the Regular section header.
            Divider()

            // Regular style sample
            SectionTitle(title = "Regular style") {
                // Uses the secondary extra-small button in the header, where the Outline header
                // above uses the primary one.
                SecondaryXsButton(text = "Action", colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue), onClick = {
                    showMessage("Action clicked")
                })
            }
            Divider()

            // Cell.Style.Regular() is built with its default arguments. This cell has no
            // leadingContent and carries a primary button in the trailing slot.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { showMessage("Regular 1 clicked") },
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleM,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                    Text(
                        "Subheadline",
                        style = TalroMexTheme.typography.bodyS,
                        color = TalroMexTheme.colors.foregroundGray100
                    )
                },
                trailingContent = {
                    PrimaryMediumButton(
                        text = "Check availability",
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        onClick = {
                            showMessage("Check availability clicked")
                        }
                    )
                },
            )
            // Separates the short Regular sample from its long-text variant below.
            Divider()
            // Puts a long body text next to a long button label, which shows how the Regular cell
            // lays out content and trailing content when both are wide.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { showMessage("Regular 2 clicked") },
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleM,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                    Text(
                        "Long content. Long content. Long content. Long content. Long content. Long content. Long content.",
                        style = TalroMexTheme.typography.bodyS,
                        color = TalroMexTheme.colors.foregroundGray100
                    )
                },
                trailingContent = {
                    PrimaryMediumButton(
                        text = "Long button text on end content",
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        onClick = {
                            showMessage("Long button text on end content clicked")
                        }
                    )
                },
            )
            // Separates the long-text Regular sample from the one that also has bottom buttons.
            Divider()
            // The only Regular sample that fills all four slots, leading, content, trailing and
            // bottom, and it uses secondary buttons where the Card section uses primary ones.
            Cell(
                style = Cell.Style.Regular(),
                onClick = { showMessage("Regular 3 clicked") },
                leadingContent = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleS,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                },
                content = {
                    Text(
                        "Long content title. Long content title. Long content title. Long content title.",
                        style = TalroMexTheme.typography.bodyXs,
                        color = TalroMexTheme.colors.foregroundGray70
                    )
                },
                trailingContent = {
                    Text(
                        "Number in group",
                        style = TalroMexTheme.typography.bodyXs,
                        color = TalroMexTheme.colors.foregroundGray70
                    )
                },
                bottomContent = {
                    ButtonRow(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Sends the same "Button 1 clicked" text as the matching button in the
                        // third card.
                        SecondaryMediumButton(text = "Button 1", colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue), onClick = {
                            showMessage("Button 1 clicked")
                        })
                        // Uses SecondaryButtonStyle.Red as the second button, mirroring the Blue
                        // and Red pairing used with primary buttons in the Card section.
                        SecondaryMediumButton(text = "Button 2", colors = ButtonDefaults.colors(SecondaryButtonStyle.Red), onClick = {
                            showMessage("Button 2 clicked")
                        })
                    }
                },
            )
            // Closes the Regular section before the Standalone header, which has no action button.
            Divider()

            // Standalone style sample
            SectionTitle(title = "Standalone style")
            // Separates the Standalone header from its first cell, following the same
            // header-then-divider pattern as the other sections.
            Divider()

            // Cell.Style.Standalone() is built with its default arguments and gets the same slot
            // layout as the third Regular cell, but without bottomContent.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { showMessage("Standalone clicked") },
                leadingContent = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleS,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                },
                content = {
                    Text(
                        "Long content title. Long content title. Long content title. Long content title.",
                        style = TalroMexTheme.typography.bodyXs,
                        color = TalroMexTheme.colors.foregroundGray70
                    )
                },
                trailingContent = {
                    Text(
                        "Number in group",
                        style = TalroMexTheme.typography.bodyXs,
                        color = TalroMexTheme.colors.foregroundGray70
                    )
                },
            )
            // Separates the two Standalone cells. Both send the same "Standalone clicked" text, so
            // the message alone does not show which one was tapped.
            Divider()
            // This has the same layout as the cell above, with a one-line bodyL text as its
            // content.
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { showMessage("Standalone clicked") },
                leadingContent = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.titleS,
                        color = TalroMexTheme.colors.foregroundGray100,
                    )
                },
                content = {
                    Text(
                        "Title",
                        style = TalroMexTheme.typography.bodyL,
                        color = TalroMexTheme.colors.foregroundGray100
                    )
                },
                trailingContent = {
                    Text(
                        "Number in group",
                        style = TalroMexTheme.typography.bodyXs,
                        color = TalroMexTheme.colors.foregroundGray70
                    )
                },
            )
            // Closes the last sample, so the list ends on a divider like each section above.
            Divider()
        }
    }
}

@Suppress("all")
@Composable
fun CellExamplesViewPreview() {
    // The context is read before the theme block and captured by the showMessage lambda, so each
    // click builds its Toast from it.
    val context = LocalContext.current
    // The preview wrapper supplies the TalroMexTheme colours, fonts and switch colours that every
    // sample reads.
    TalroMexThemePreview {
        // Only showMessage is passed, so the modifier falls back to a plain Modifier and the view
        // fills the space that the preview gives it.
        CellExamplesView(
            showMessage = { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        )
    }
}
