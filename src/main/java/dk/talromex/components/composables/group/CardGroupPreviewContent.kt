package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import o0.f_2

/**
 * Each value binds a composable of the same name under a lowercase identifier. The content values
 * take an f_2 receiver so they can be passed as a group's content.
 */
internal val firstCardGroupPreviewFirstContent: @Composable f_2.() -> Unit =
    FirstCardGroupPreviewFirstContent

internal val firstCardGroupPreviewSecondContent: @Composable f_2.() -> Unit =
    FirstCardGroupPreviewSecondContent

internal val firstCardGroupPreviewThirdContent: @Composable f_2.() -> Unit =
    FirstCardGroupPreviewThirdContent

/**
 * The preview values take no receiver and can be rendered on their own, unlike the content values
 * above.
 */
internal val firstCardGroupPreview: @Composable () -> Unit =
    FirstCardGroupPreview

internal val secondCardGroupPreviewFirstContent: @Composable f_2.() -> Unit =
    SecondCardGroupPreviewFirstContent

internal val secondCardGroupPreviewSecondContent: @Composable f_2.() -> Unit =
    SecondCardGroupPreviewSecondContent

internal val secondCardGroupPreview: @Composable () -> Unit =
    SecondCardGroupPreview

internal val thirdCardGroupPreviewFirstContent: @Composable f_2.() -> Unit =
    ThirdCardGroupPreviewFirstContent

internal val thirdCardGroupPreviewSecondContent: @Composable f_2.() -> Unit =
    ThirdCardGroupPreviewSecondContent

internal val thirdCardGroupPreviewThirdContent: @Composable f_2.() -> Unit =
    ThirdCardGroupPreviewThirdContent

internal val thirdCardGroupPreview: @Composable () -> Unit =
    ThirdCardGroupPreview

internal val fourthCardGroupPreviewFirstContent: @Composable f_2.() -> Unit =
    FourthCardGroupPreviewFirstContent

internal val fourthCardGroupPreviewSecondContent: @Composable f_2.() -> Unit =
    FourthCardGroupPreviewSecondContent

internal val fourthCardGroupPreview: @Composable () -> Unit =
    FourthCardGroupPreview
