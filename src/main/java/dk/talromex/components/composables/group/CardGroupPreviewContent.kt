/*
 * Exposes the card-group preview pieces as internal values typed as composable lambdas, in four
 * numbered sets. The first and third sets each have three content values, and the second and
 * fourth sets each have two. Every set also has one preview value. Content values carry a
 * ColumnScope receiver, while each preview value takes no receiver.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Each value binds a composable of the same name under a lowercase identifier. The content values
 * take an ColumnScope receiver so they can be passed as a group's content.
 */
internal val firstCardGroupPreviewFirstContent: @Composable ColumnScope.() -> Unit =
    FirstCardGroupPreviewFirstContent

/**
 * Each right-hand side must already match the declared function type, or the assignment does not
 * compile.
 */
internal val firstCardGroupPreviewSecondContent: @Composable ColumnScope.() -> Unit =
    FirstCardGroupPreviewSecondContent

internal val firstCardGroupPreviewThirdContent: @Composable ColumnScope.() -> Unit =
    FirstCardGroupPreviewThirdContent

/**
 * The preview values take no receiver, so they can be invoked on their own rather than inside a
 * column.
 */
internal val firstCardGroupPreview: @Composable () -> Unit =
    FirstCardGroupPreview

internal val secondCardGroupPreviewFirstContent: @Composable ColumnScope.() -> Unit =
    SecondCardGroupPreviewFirstContent

internal val secondCardGroupPreviewSecondContent: @Composable ColumnScope.() -> Unit =
    SecondCardGroupPreviewSecondContent

/**
 * Same pattern as the first set, with two content values instead of three.
 */
internal val secondCardGroupPreview: @Composable () -> Unit =
    SecondCardGroupPreview

internal val thirdCardGroupPreviewFirstContent: @Composable ColumnScope.() -> Unit =
    ThirdCardGroupPreviewFirstContent

internal val thirdCardGroupPreviewSecondContent: @Composable ColumnScope.() -> Unit =
    ThirdCardGroupPreviewSecondContent

internal val thirdCardGroupPreviewThirdContent: @Composable ColumnScope.() -> Unit =
    ThirdCardGroupPreviewThirdContent

internal val thirdCardGroupPreview: @Composable () -> Unit =
    ThirdCardGroupPreview

internal val fourthCardGroupPreviewFirstContent: @Composable ColumnScope.() -> Unit =
    FourthCardGroupPreviewFirstContent

internal val fourthCardGroupPreviewSecondContent: @Composable ColumnScope.() -> Unit =
    FourthCardGroupPreviewSecondContent

/**
 * The last preview value closes the fourth set, which has two content values.
 */
internal val fourthCardGroupPreview: @Composable () -> Unit =
    FourthCardGroupPreview
