/*
 * Renders a themed top app bar on top of the Material TopAppBar, with optional navigation actions
 * before the title and trailing actions after it. The scroll-aware overload puts the plain bar in
 * a Column and adds a divider under it once the scroll connection reports an offset past a small
 * threshold. The plain overload also passes the bar color to the status bar through an optional
 * SystemUiController, so the two colors stay in step on each recomposition.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.TopAppBar
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.theme.TalroMexElevations
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import kotlin.math.abs

/**
 * Scroll-aware variant: this function only reads the connection's vertical offset to decide on the
 * divider, and passes every other argument through unchanged.
 */
@Composable
public fun TalroMexTopAppBar(
    title: @Composable TalroMexTopAppBarTitleScope.() -> Unit,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
    systemUiController: SystemUiController? = null,
    backgroundColor: Color = TalroMexTheme.colors.backgroundBar,
    navigationActions: (@Composable TalroMexTopAppBarActionsScope.() -> Unit)? = null,
    actions: @Composable TalroMexTopAppBarActionsScope.() -> Unit = {}
) {
    Column {
        // Leaving out the scroll connection argument makes this call resolve to the plain overload
        // below, so it does not recurse.
        TalroMexTopAppBar(
            title = title,
            modifier = modifier,
            contentPadding = contentPadding,
            systemUiController = systemUiController,
            backgroundColor = backgroundColor,
            navigationActions = navigationActions,
            actions = actions
        )

        // The threshold is spacing2 converted to pixels at the current density. For example, 8.dp
        // on a 2x screen gives 16px, so an offset of -20 shows the divider and -10 does not, since
        // abs lets either direction count. The divider is also skipped whenever a custom
        // background color is passed.
        val dividerThreshold = with(LocalDensity.current) { TalroMexSpacings.spacing2.toPx() }

        // Show a divider once content has scrolled beneath the bar
        if (backgroundColor == TalroMexTheme.colors.backgroundBar &&
            abs(talroMexTopAppBarNestedScrollConnection.scrollOffsetY.value) > dividerThreshold
        ) {
            TalroMexDivider()
        }
    }
}

@Composable
public fun TalroMexTopAppBar(
    title: @Composable TalroMexTopAppBarTitleScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
    systemUiController: SystemUiController? = null,
    backgroundColor: Color = TalroMexTheme.colors.backgroundBar,
    navigationActions: (@Composable TalroMexTopAppBarActionsScope.() -> Unit)? = null,
    actions: @Composable TalroMexTopAppBarActionsScope.() -> Unit = {}
) {
    // Runs after every successful composition, so the status bar follows changes to
    // backgroundColor; with a null controller it does nothing.
    SideEffect {
        systemUiController?.setStatusBarColor(backgroundColor)
    }

    // Elevation is elevation0 and content is tinted with the theme's foreground color, so the only
    // separation on scroll comes from the divider in the scroll-aware overload.
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(TalroMexSpacings.spacing3),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (navigationActions != null) {
                    // The scope wraps the enclosing Row's RowScope and is remembered without keys,
                    // so the same instance is reused while this slot stays in composition.
                    val navigationActionsScope = remember { TalroMexTopAppBarActionsScopeImpl(this) }
                    navigationActions(navigationActionsScope)
                }

                // The title always follows any navigation actions in the same Row, spaced by
                // spacing3.
                val titleScope = remember { TalroMexTopAppBarTitleScopeImpl(this) }
                title(titleScope)
            }
        },
        // The bar's background is drawn under the content padding, so it extends under the
        // status bar.
        modifier = modifier.background(backgroundColor).padding(contentPadding),
        actions = {
            val actionsScope = remember { TalroMexTopAppBarActionsScopeImpl(this) }
            actions(actionsScope)

            Spacer(modifier = Modifier.width(TalroMexSpacings.spacing3))
        },
        backgroundColor = backgroundColor,
        contentColor = TalroMexTheme.colors.foregroundGray100,
        elevation = TalroMexElevations.elevation0
    )
}

/**
 * These previews follow the system dark-mode setting and call the plain overload, so they show no
 * divider and change no status bar color.
 */
@Preview
@Composable
private fun TalroMexTopAppBarBackPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        TalroMexTopAppBar(
            title = { Text("Title") },
            navigationActions = { Text("Back") }
        )
    }
}

@Preview
@Composable
private fun TalroMexTopAppBarPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        TalroMexTopAppBar(
            title = { Text("Title") }
        )
    }
}

@Preview
@Composable
private fun TalroMexTopAppBarTextActionPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        TalroMexTopAppBar(
            title = { Text("Title") },
            actions = { Text("Action") }
        )
    }
}
