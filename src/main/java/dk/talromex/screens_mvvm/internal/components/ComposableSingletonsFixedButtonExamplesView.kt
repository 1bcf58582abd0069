/*
 * Holds content blocks for section titles and fixed buttons, each created once through
 * composableLambdaInstance and stored as a property of this object. Most blocks are empty, one
 * composes a two-line figure with a caption, and one renders a heading through its
 * SectionTitleScope receiver. Each block gets its own integer key, and every instance is made with
 * tracked = false.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.theme.TalroMexTheme

// Composable lambdas kept as single instances so every composition reuses them.
internal object `ComposableSingletons$FixedButtonExamplesViewKt` {
    /**
     * Empty title content: the block ignores its SectionTitleScope argument, and the cast exposes
     * the lambda under the receiver type that the title slot expects, so the scope arrives as the
     * block's parameter.
     */
    internal val lambda_1: @Composable SectionTitleScope.() -> Unit =
        composableLambdaInstance(
            key = -985532642,
            tracked = false,
            block = @Composable { _: SectionTitleScope ->
            }
        ) as @Composable SectionTitleScope.() -> Unit

    internal val lambda_2: @Composable SectionTitleScope.() -> Unit =
        composableLambdaInstance(
            key = -985532860,
            tracked = false,
            block = @Composable { _: SectionTitleScope ->
            }
        ) as @Composable SectionTitleScope.() -> Unit

    /**
     * The same empty pattern for FixedButtonScope content; the keys passed to
     * composableLambdaInstance differ across all entries in this object, so no two blocks share a
     * group key.
     */
    internal val lambda_3: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985532868,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit

    internal val lambda_4: @Composable SectionTitleScope.() -> Unit =
        composableLambdaInstance(
            key = -985531974,
            tracked = false,
            block = @Composable { _: SectionTitleScope ->
            }
        ) as @Composable SectionTitleScope.() -> Unit

    internal val lambda_5: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985532181,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit

    /**
     * The only fixed-button block here that draws anything: a Column stacks the large figure above
     * its explanatory line.
     */
    internal val lambda_6: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985531488,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
                val text: String = "268"
                // Styles are read inside the block, so they come from TalroMexTheme each time this
                // content is composed.
                val style: TextStyle = TalroMexTheme.typography.largeTitle
                // The caption for the figure, drawn with the theme's subtitle style rather than
                // largeTitle.
                val text_0: String = "DKK per day in prime months if day is also a prime"
                val style_0: TextStyle = TalroMexTheme.typography.subtitle
                // Column places its children top to bottom in call order, so swapping the two Text
                // calls would put the caption above the figure.
                Column {
                    Text(
                        text = text,
                        style = style
                    )
                    Text(
                        text = text_0,
                        style = style_0
                    )
                }
            }
        ) as @Composable FixedButtonScope.() -> Unit

    /**
     * The one SectionTitleScope block with content: it passes a fixed heading string to the
     * scope's Title instead of ignoring the receiver.
     */
    internal val lambda_7: @Composable SectionTitleScope.() -> Unit =
        composableLambdaInstance(
            key = -985531749,
            tracked = false,
            block = @Composable { scope: SectionTitleScope ->
                scope.Title("Text+image (with start content)")
            }
        ) as @Composable SectionTitleScope.() -> Unit

    /**
     * An empty FixedButtonScope block; composing it adds no UI of its own.
     */
    internal val lambda_8: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985531082,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit

    internal val lambda_9: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985531285,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit

    internal val lambda_10: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985530444,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit

    internal val lambda_11: @Composable FixedButtonScope.() -> Unit =
        composableLambdaInstance(
            key = -985530734,
            tracked = false,
            block = @Composable { _: FixedButtonScope ->
            }
        ) as @Composable FixedButtonScope.() -> Unit
}
