/*
 * Keeps nine composable lambdas as fields of one object, so each is built once and the same
 * instance can be passed wherever it is needed. Three take a Color and draw a decorative graphic.
 * The rest draw a button trio, two full demo screens built on TalroMexRouteScaffold, and price
 * blocks of a figure over a subtitle. Each of the two screens holds its own click counter in
 * remembered state, and the fixed action button's title reads that counter, so a tap recomposes
 * the button with the new count. No state is shared between lambdas, and they can be called in any
 * order.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal object `ComposableSingletons$FixedButtonExamplesViewKt` {
    /**
     * Draws the circle-plus symbol tinted with whatever Color the caller passes; the null
     * contentDescription leaves it unannounced by accessibility services, so any meaning must come
     * from nearby text.
     */
    internal val lambda_1: @Composable (Color) -> Unit = {
        Icon(
            painter = painterResource(id = Assets.Core.Symbols.circlePlus.drawableResId),
            contentDescription = null,
            tint = it
        )
    }

    /**
     * Shows one of each button kind: primary, secondary with a caption line, and tertiary. Every
     * onClick is empty, so taps change nothing. The modifier fills the width and insets all four
     * sides by spacing.md5.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ButtonVariants(
            primary = dk.talromex.components.composables.button.intent.PrimaryButton(
                title = "Action"
            ) {
            }, secondary = dk.talromex.components.composables.button.intent.WithCaptionButton(
                title = "Title",
                caption = "With a caption",
                onClick = {
                }), tertiary = TertiaryTalroMexButton(
                title = "Tertiary",
                onClick = {
                }),
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = PaddingValues(all = TalroMexTheme.spacing.md5))
        )
    }

    /**
     * Scrolling demo screen where a fixed action button floats over fifty text fields, so its
     * position can be checked while scrolling, with the keyboard open and after rotation. In the
     * column, the scaffold padding is applied before verticalScroll, so the scrolling area stays
     * inside it. The lg10 padding comes after verticalScroll, so it scrolls with the content. The
     * keyboardState argument is not read.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val clicks = remember {
            // The counter lives in remembered state so it survives recomposition. Each tap adds
            // one, so the new value always differs from the old one and the title changes: 0
            // becomes 1, turning "Action (0)" into "Action (1)".
            mutableStateOf(
                value = 0,
                policy = referentialEqualityPolicy()
            )
        }
        TalroMexRouteScaffold(animateDefaultNavigationSeamlessly = true, useMillionDkkApp = true, margins = RouteMargins.None, topBarTitle = stringResource(
            id = R.string.screen_title_fixed_button_animation
        ), topBarButton = TopBarButtonField.None, subtitle = "", floatingActionButton = FixedButtonPlacement(FixedButton(title = "Action (${clicks.value})", visible = true, loading = false) {
            // Runs on each tap of the fixed button; this write invalidates every reader of
            // clicks.value, which here is the button title.
            clicks.value++
        }), content = { it: androidx.compose.foundation.layout.PaddingValues, keyboardState: Boolean ->
            val scrollState = androidx.compose.foundation.rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues = it)
                    .verticalScroll(state = scrollState)
                    .padding(all = TalroMexTheme.spacing.lg10),
                verticalArrangement = Arrangement.spacedBy(space = TalroMexTheme.spacing.md5)
            ) {
                // Lists the manual check steps, one per line through the \n breaks.
                Paragraph(
                    text = "1. Scroll the list up and down\n2. Put focus to the text field\n3. Rotate device\n4. Check positioning and that click events still arrive"
                )
                // Fifty fields make the column tall enough to scroll. The count is fixed, so every
                // composition makes the same calls in the same order.
                for (i in 0 until 50) {
                    // Because the loop makes the same calls each time, this remember keeps its
                    // place for each index, so each field holds its own text. Every field starts
                    // blank, and structural equality skips recomposition when a written value
                    // equals the old one.
                    var text by remember {
                        mutableStateOf(
                            value = "",
                            policy = androidx.compose.runtime.structuralEqualityPolicy()
                        )
                    }
                    // Labels run from "Field 0" to "Field 49". Each keystroke writes the new text
                    // back to this index's state, and the field shows only what that state holds.
                    TextField(value = text, leadingIcon = null, onValueChange = {
                        text = it
                    }, modifier = Modifier
                        .fillMaxWidth(), isError = false, label = "Field $i", bottomStatus = null, maxCharacters = null, readOnly = false, enabled = true, placeholder = null, style = dk.talromex.components.composables.forms.TextFieldStyle.OUTLINED, trailingIcon = null, visualTransformation = androidx.compose.ui.text.input.VisualTransformation.Companion.None, keyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Companion.Default, onAction = null)
                }
            }
        })
    }

    /**
     * Plain demo screen with the same counting fixed button, but it uses RouteMargins.All and
     * shows three static label-value rows at the top instead of a scroll list. The keyboardState
     * argument is not read.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val clicks = remember {
            mutableStateOf(
                value = 0,
                policy = referentialEqualityPolicy()
            )
        }
        TalroMexRouteScaffold(animateDefaultNavigationSeamlessly = true, useMillionDkkApp = true, margins = RouteMargins.All, topBarTitle = stringResource(
            id = R.string.screen_title_fixed_button_plain
        ), topBarButton = TopBarButtonField.None, subtitle = "", floatingActionButton = FixedButtonPlacement(FixedButton(title = "Action (${clicks.value})", visible = true, loading = false) {
            // Same counter update as the scrolling screen: each tap adds one and the title shows
            // the new count.
            clicks.value++
        }), content = { it: androidx.compose.foundation.layout.PaddingValues, keyboardState: Boolean ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues = it)
            ) {
                // TopCenter alignment pins the rows to the top of the Box, which is itself inset
                // by the scaffold padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.TopCenter)
                ) {
                    // Label and value each get weight 1, so they split the width left after the
                    // 5dp gap equally; 300dp of content width gives each 147.5dp. The value is
                    // end-aligned, so it sits against the right edge. A maxLines of Int.MAX_VALUE
                    // lets long text wrap without a limit.
                    Row(content = {
                        Text(
                            text = "Label", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.primary, textAlign = androidx.compose.ui.text.style.TextAlign.Unspecified, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                        Text(
                            text = "Value", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.secondary, textAlign = androidx.compose.ui.text.style.TextAlign.End, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues = PaddingValues(horizontal = TalroMexTheme.spacing.lg10))
                        .padding(paddingValues = PaddingValues(vertical = 17.dp)), horizontalArrangement = Arrangement.spacedBy(space = 5.dp), verticalAlignment = Alignment.CenterVertically)
                    // Dividers sit only between rows, so the three rows get two dividers and none
                    // below the last row.
                    Divider()
                    Row(content = {
                        Text(
                            text = "Label", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.primary, textAlign = androidx.compose.ui.text.style.TextAlign.Unspecified, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                        Text(
                            text = "Value", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.secondary, textAlign = androidx.compose.ui.text.style.TextAlign.End, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues = PaddingValues(horizontal = TalroMexTheme.spacing.lg10))
                        .padding(paddingValues = PaddingValues(vertical = 17.dp)), horizontalArrangement = Arrangement.spacedBy(space = 5.dp), verticalAlignment = Alignment.CenterVertically)
                    Divider()
                    Row(content = {
                        Text(
                            text = "Label", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.primary, textAlign = androidx.compose.ui.text.style.TextAlign.Unspecified, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                        Text(
                            text = "Value", style = TalroMexTheme.typography.labelM, color = TalroMexTheme.colors.typography.secondary, textAlign = androidx.compose.ui.text.style.TextAlign.End, maxLines = Int.MAX_VALUE, overflow = androidx.compose.ui.text.style.TextOverflow.Clip, modifier = Modifier
                                .weight(weight = 1.00F, fill = true)
                        )
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues = PaddingValues(horizontal = TalroMexTheme.spacing.lg10))
                        .padding(paddingValues = PaddingValues(vertical = 17.dp)), horizontalArrangement = Arrangement.spacedBy(space = 5.dp), verticalAlignment = Alignment.CenterVertically)
                }
            }
        })
    }

    /**
     * Price block that shows the figure in titleM over a Subtitle carrying the unit.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Column {
            Text(
                text = "268", style = TalroMexTheme.typography.titleM
            )
            Subtitle(text = "DKK per day")
        }
    }

    /**
     * Draws exactly what lambda_5 draws, as a separate instance.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Column {
            Text(
                text = "268", style = TalroMexTheme.typography.titleM
            )
            Subtitle(text = "DKK per day")
        }
    }

    /**
     * Draws the instant-booking graphic tinted with the theme's foregroundYellow60. The Color
     * argument is not used, so callers cannot change the tint.
     */
    internal val lambda_7: @Composable (Color) -> Unit = {
        Image(
            painter = painterResource(id = Assets.Rental.Other.instantBooking.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60)
        )
    }

    /**
     * Same layout as lambda_5, but with a much longer subtitle string.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Column {
            Text(
                text = "268", style = TalroMexTheme.typography.titleM
            )
            Subtitle(text = "DKK per day in prime months if day is also a prime")
        }
    }

    /**
     * Same decorative graphic and fixed yellow tint as lambda_7; its Color argument is likewise
     * unused.
     */
    internal val lambda_9: @Composable (Color) -> Unit = {
        Image(
            painter = painterResource(id = Assets.Rental.Other.instantBooking.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundYellow60)
        )
    }
}
