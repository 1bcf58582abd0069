/*
 * Renders the keyless promotion screen through ApiScreenView, supplying a fading top bar, a header
 * view and callbacks for the stretch layout. The same lazyListState goes to ApiScreenView and is
 * read inside the top bar, so scrolling the list sets the bar's opacity. The launchers, the
 * permission manager and the URI manager pass through unchanged.
 */
package dk.talromex.screens.keyless

import M0.t1_2

import Z0.l_2

import android.net.Uri

import androidx.compose.foundation.layout.G_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.k0_2

import d1.a_2

import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

import g.c_2
import g.h_2

import s0.K_2
import s0.S_2
import s0.W_2
import s0.Y

import u0.C_2
import u0.j_2

/**
 * Displays keyless promotion screen.
 */
@Composable
fun ScreenScope.KeylessPromoView(
    navigationIcon: (@Composable K_2.() -> Unit)?,
    actions: @Composable K_2.() -> Unit,
    openDocumentLauncher: c_2<Array<String>>,
    permissionManager: PermissionManager,
    pickVisualMediaLauncher: c_2<h_2>,
    takePictureLauncher: c_2<Uri>,
    uriManager: UriManager,
    viewModel: KeylessPromoViewModel,
) {
    // Shared with ApiScreenView and read by the alpha calculation below, so both use one scroll
    // position.
    val lazyListState = C_2.b()
    ApiScreenView(
        viewModel = viewModel,
        lazyListState = lazyListState,
        topAppBar = {
            with(k0_2.f().current) {
                val headerHeight = KeylessPromoScreenConstants.HeaderViewHeightInDp.D0()
                // Scroll distance over which the header fades out behind the status bar and top bar
                val headerHeightWithSystemInsets =
                    headerHeight - (Y.d(S_2.a).d(this) + W1.h_2.i(64f).D0())
                // Remembered so the object built by t1_2.e survives recomposition, and alpha is
                // read from it through the delegated getValue.
                val alpha by remember {
                    t1_2.e {
                        val headerFirstVisibleItem: j_2? = lazyListState.x().k().firstOrNull()
                        // Falls back to a fully opaque bar when no item is visible, when item 0
                        // has scrolled out of view, or when the fade distance is zero or negative,
                        // which also avoids dividing by zero.
                        if (
                            headerFirstVisibleItem == null ||
                            headerHeightWithSystemInsets <= 0 ||
                            headerFirstVisibleItem.index != 0
                        ) {
                            1f
                        } else {
                            val firstVisibleItemNegativeOffset = -headerFirstVisibleItem.a().toFloat()
                            val translationAlpha =
                                firstVisibleItemNegativeOffset / headerHeightWithSystemInsets
                            // With a fade distance of 300 and a() returning -150, alpha is 150/300
                            // = 0.5, while -450 gives 1.5, which is clamped to 1.
                            translationAlpha.coerceIn(0f..1f)
                        }
                    }
                }
                TopAppBar(
                    backgroundColor = TopAppBarDefaults.containerColor.copy(alpha = alpha),
                    navigationIcon = navigationIcon,
                    actions = actions
                )
                // The divider's colour uses the same alpha, so it fades in together with the bar
                // background.
                Divider(a_2.a(l_2.c, l0.E_2.d().a(alpha)))
            }
        },
        headerView = { KeylessPromoHeaderView() },
        topBarModifierForStretch = { _, innerPadding ->
            if (Y.f(S_2.a)) W_2.a(l_2.c) else G_2.m(l_2.c, bottom = innerPadding.a())
        },
        topBarOffsetForStretch = { innerPadding ->
            with(k0_2.f().current) {
                -innerPadding.c().D0()
            }
        },
        openDocumentLauncher = openDocumentLauncher,
        permissionManager = permissionManager,
        pickVisualMediaLauncher = pickVisualMediaLauncher,
        takePictureLauncher = takePictureLauncher,
        uriManager = uriManager
    )
}
