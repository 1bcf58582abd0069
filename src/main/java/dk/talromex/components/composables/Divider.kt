package dk.talromex.components.composables

import H0.C_2
import W0.i_2
import a1.a_2
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import d1.w0_2
import dk.talromex.components.extensions.ScrollExtensions
import dk.talromex.components.theme.TalroMexTheme
import i0.F_2
import p0.B_2

/**
 * Divider between abstract elements.
 * Automatically hides element if top scroll of the lazy list is < visibilityThreshold.
 * @param lazyListState scroll state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param visibilityThreshold scroll threshold for the divider
 */
@Composable
fun DividerOnScrollTop(
    lazyListState: B_2,
    modifier: i_2 = i_2.a_5,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    ScrollExtensions.topScrollRatioDerivedState(lazyListState, visibilityThreshold).run {
        // A ratio of zero emits no Divider at all, so it takes no space in the layout. Any
        // positive ratio is passed into the modifier built around the caller's modifier, and the
        // divider is drawn with the given thickness.
        if (value > 0) Divider(a_2.a(modifier, F_2.d().a(value)), thickness)
    }

/**
 * Divider between abstract elements.
 * Automatically hides element if bottom scroll of the lazy list is < visibilityThreshold.
 * @param lazyListState scroll state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param visibilityThreshold scroll threshold for the divider
 */
@Composable
fun DividerOnScrollBottom(
    lazyListState: B_2,
    modifier: i_2 = i_2.a_5,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    ScrollExtensions.bottomScrollRatioDerivedState(lazyListState, visibilityThreshold).run {
        // Same rule as the top variant, driven by the bottom scroll ratio of the lazy list. At
        // zero nothing is emitted.
        if (value > 0) Divider(a_2.a(modifier, F_2.d().a(value)), thickness)
    }


/**
 * Divider between abstract elements.
 * Automatically hides element if top scroll is < visibilityThreshold.
 * @param scrollState  scroll state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param visibilityThreshold scroll threshold for the divider
 */
@Composable
fun DividerOnScrollTop(
    scrollState: ScrollState,
    modifier: i_2 = i_2.a_5,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    ScrollExtensions.topScrollRatioDerivedState(scrollState, visibilityThreshold).run {
        // Same rule as the lazy list variant, but the ratio comes from the ScrollState. At zero
        // nothing is emitted.
        if (value > 0) Divider(a_2.a(modifier, F_2.d().a(value)), thickness)
    }

/**
 * Divider between abstract elements.
 * Automatically hides element if bottom scroll is < visibilityThreshold.
 * @param scrollState scroll state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param visibilityThreshold scroll threshold for the divider
 */
@Composable
fun DividerOnScrollBottom(
    scrollState: ScrollState,
    modifier: i_2 = i_2.a_5,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    ScrollExtensions.bottomScrollRatioDerivedState(scrollState, visibilityThreshold).run {
        // Same rule, driven by the bottom scroll ratio of the ScrollState. At zero nothing is
        // emitted.
        if (value > 0) Divider(a_2.a(modifier, F_2.d().a(value)), thickness)
    }

/**
 * Divider between abstract elements, drawn in the theme's separator color.
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 */
@Composable
fun Divider(
    modifier: i_2 = i_2.a_5,
    thickness: Dp = DividerDefaults.thickness
) = C_2.a(modifier, thickness, TalroMexTheme.colors.separator)

/**
 * Divider for a toolbar
 * Shown only when [color] is the theme's bar background; fades in with the top scroll if a scroll state is given.
 * @param scrollState scroll state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param color - background color of the top bar.
 */
@Composable
fun DividerTopBar(
    modifier: i_2 = i_2.a_5,
    scrollState: ScrollState? = null,
    thickness: Dp = DividerDefaults.thickness,
    color: w0_2 = TalroMexTheme.colors.backgroundBar
) {
    // Only a bar with the default bar background gets a divider
    if (TalroMexTheme.colors.backgroundBar.equals(color)) {
        // The let block returns Unit rather than null, so the plain Divider fallback runs only
        // when scrollState is null, never when the scroll-driven divider is hidden.
        scrollState?.let {
            // The default visibilityThreshold is used here because DividerTopBar has no threshold
            // parameter.
            DividerOnScrollTop(
                scrollState = scrollState,
                modifier = modifier,
                thickness = thickness
            )
        } ?: Divider(modifier, thickness)
    }
}

/**
 * Divider for a toolbar
 * Shown only when [color] is the theme's bar background; fades in with the top scroll if a lazy list state is given.
 * @param lazyListState lazy list state
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 * @param color - background color of the top bar.
 */
@Composable
fun DividerTopBar(
    modifier: i_2 = i_2.a_5,
    lazyListState: B_2? = null,
    thickness: Dp = DividerDefaults.thickness,
    color: w0_2 = TalroMexTheme.colors.backgroundBar
) {
    // Only a bar with the default bar background gets a divider
    if (TalroMexTheme.colors.backgroundBar.equals(color)) {
        // The let block returns Unit rather than null, so the plain Divider fallback runs only
        // when lazyListState is null, never when the scroll-driven divider is hidden.
        lazyListState?.let {
            // The default visibilityThreshold is used here because DividerTopBar has no threshold
            // parameter.
            DividerOnScrollTop(
                lazyListState = lazyListState,
                modifier = modifier,
                thickness = thickness
            )
        } ?: Divider(modifier, thickness)
    }
}
