/*
 * Renders a user profile screen on the ApiScreenActivity framework, where the view model supplies
 * UserProfile contents and ScreenView passes ApiScreenView a top bar, a header block drawn before
 * the list, and a bottom-padding rule. One LazyListState is shared by the list and the top bar, so
 * the bar's background alpha follows the list's scroll. It is transparent while the header sits
 * fully under it and opaque once the header has scrolled past the status bar plus 64dp. Tapping
 * the avatar starts a full-screen image pager showing just that avatar.
 */
package dk.talromex.screens.users.profile

import androidx.activity.viewModels
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.screens.api.ApiScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_ProfileActivity as a subclass of ApiScreenActivity, which is why the class
 * extends the generated name while taking the four type arguments of the framework base.
 */
@AndroidEntryPoint(ApiScreenActivity::class)
class ProfileActivity :
    Hilt_ProfileActivity<
        ProfileScreenArgs,
        ProfileScreenContents,
        UserProfile,
        ProfileViewModel>() {

    override val argsClass = ProfileScreenArgs::class.java

    override val viewModel by viewModels<ProfileViewModel>()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView(
        scrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Created here rather than inside ApiScreenView so the topBar lambda can read the same
        // scroll position the list writes.
        val lazyListState = rememberLazyListState()

        ApiScreenView(
            lazyListState = lazyListState,
            topBar = {
                val density = LocalDensity.current

                val headerHeightPx = with(density) {
                    ProfileScreenConstants.HeaderViewHeightInDp.roundToPx()
                }

                val contentInsetTopHeight = WindowInsets.statusBars.getTop(density) + with(density) {
                    64.dp.roundToPx()
                }

                // Scroll distance over which the top bar fades in while the header moves out from under it
                val scrollThreshold = headerHeightPx - contentInsetTopHeight

                val alpha by remember(scrollThreshold) {
                    // derivedStateOf re-evaluates on every layout change but only triggers
                    // recomposition when the resulting alpha changes, and remember is keyed on
                    // scrollThreshold so a change in insets or density rebuilds the calculation.
                    derivedStateOf {
                        val visibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()

                        // Example: headerHeightPx 600 and contentInsetTopHeight 200 give a
                        // threshold of 400; with item 0 at offset -100 the alpha is 0.25, and at
                        // offset -500 it is 1.25 clamped to 1. Once item 0 has left the screen, or
                        // if the header is no taller than the bar (threshold ≤ 0, which also
                        // avoids dividing by zero), the bar is fully opaque.
                        if (visibleItem != null && scrollThreshold > 0 && visibleItem.index == 0) {
                            val relativeOffset = -visibleItem.offset.toFloat()

                            (relativeOffset / scrollThreshold).coerceIn(0f..1f)
                        } else {
                            1f
                        }
                    }
                }

                ApiScreenTopBar(
                    lazyListState,
                    containerColor = TopAppBarDefaults.containerColor.copy(alpha = alpha),
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )

                Divider(Modifier.alpha(FastOutSlowInEasing.transform(alpha)))
            },
            preContent = { contents, _ ->
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ProfileScreenConstants.HeaderViewHeightInDp),
                ) {
                    val (headerRef, infoRef, avatarRef) = createRefs()

                    // Constrained to all four parent edges, so it is centred in the header box of
                    // HeaderViewHeightInDp height.
                    ProfileHeaderView(
                        model = contents.model.header,
                        modifier = Modifier.constrainAs(headerRef) {
                            linkTo(start = parent.start, end = parent.end)
                            linkTo(top = parent.top, bottom = parent.bottom)
                        },
                    )

                    // Pinned to the bottom and centred horizontally, overlapping the lower part of
                    // the header view.
                    ProfileHeaderInfo(
                        model = contents.model.header,
                        modifier = Modifier.constrainAs(infoRef) {
                            linkTo(start = parent.start, end = parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    )

                    // Declared last so it is drawn above the header and info views at the
                    // bottom-start corner. Its click opens a pager with one remote image from
                    // header.avatarUrl, starting on page 0.
                    ProfileHeaderAvatar(
                        model = contents.model.header,
                        modifier = Modifier.constrainAs(avatarRef) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        },
                        onClick = {
                            navigate(
                                screenNavigation = ScreenNavigation.Start(
                                    args = FullScreenImagePagerScreenArgs(
                                        fullScreenImages = listOf(
                                            FullScreenImage(
                                                source = FullScreenImage.Source.Remote(
                                                    url = contents.model.header.avatarUrl,
                                                ),
                                            ),
                                        ),
                                        initialPage = 0,
                                    ),
                                ),
                            )
                        },
                    )
                }
            },

            innerContentsModifier = { _, innerPaddingModifier ->
                if (WindowInsets.isImeVisible) {
                    // While the keyboard is shown, only the IME inset pads the bottom, replacing
                    // the scaffold's bottom padding so the two are not added together.
                    Modifier.imePadding()
                } else {
                    Modifier.padding(
                        bottom = innerPaddingModifier.calculateBottomPadding(),
                    )
                }
            },

            lockUserScroll = lockUserScroll,
        )
    }

    @Composable
    override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int {
        // Returns the negated top inner padding in pixels, e.g. 56dp at density 2 gives -112.
        return -with(LocalDensity.current) { innerPaddingModifier.calculateTopPadding().roundToPx() }
    }
}
