package dk.talromex.components.composables

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import dk.talromex.components.extensions.ScrollExtensions
import dk.talromex.components.theme.TalroMexTheme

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
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    with(ScrollExtensions) { lazyListState.topScrollRatioDerivedState(visibilityThreshold) }.run {
        // A ratio of zero emits no Divider at all, so it takes no space in the layout. Any
        // positive ratio is passed into the modifier built around the caller's modifier, and the
        // divider is drawn with the given thickness.
        if (value > 0) Divider(modifier.alpha(LinearOutSlowInEasing.transform(value)), thickness)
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
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    with(ScrollExtensions) { lazyListState.bottomScrollRatioDerivedState(visibilityThreshold) }.run {
        // Same rule as the top variant, driven by the bottom scroll ratio of the lazy list. At
        // zero nothing is emitted.
        if (value > 0) Divider(modifier.alpha(LinearOutSlowInEasing.transform(value)), thickness)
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
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    with(ScrollExtensions) { scrollState.topScrollRatioDerivedState(visibilityThreshold) }.run {
        // Same rule as the lazy list variant, but the ratio comes from the ScrollState. At zero
        // nothing is emitted.
        if (value > 0) Divider(modifier.alpha(LinearOutSlowInEasing.transform(value)), thickness)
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
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.thickness,
    visibilityThreshold: Dp = DividerDefaults.visibilityThreshold
) =
    with(ScrollExtensions) { scrollState.bottomScrollRatioDerivedState(visibilityThreshold) }.run {
        // Same rule, driven by the bottom scroll ratio of the ScrollState. At zero nothing is
        // emitted.
        if (value > 0) Divider(modifier.alpha(LinearOutSlowInEasing.transform(value)), thickness)
    }

/**
 * Divider between abstract elements, drawn in the theme's separator color.
 * @param [thickness] the width (if vertical) or the height (if horizontal) of the divider.
 * @param modifier Modifier to be applied to the divider line.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.thickness
) = HorizontalDivider(modifier, thickness, TalroMexTheme.colors.separator)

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
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    thickness: Dp = DividerDefaults.thickness,
    color: Color = TalroMexTheme.colors.backgroundBar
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
    modifier: Modifier = Modifier,
    lazyListState: LazyListState? = null,
    thickness: Dp = DividerDefaults.thickness,
    color: Color = TalroMexTheme.colors.backgroundBar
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
