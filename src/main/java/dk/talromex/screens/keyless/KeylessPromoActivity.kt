/*
 * Shows the keyless promo screen: a full-width header of two stacked remote images above the
 * API-driven contents, under a top bar that fades in as the list scrolls. The top bar and the
 * header are passed as lambdas to ApiScreenView, and they share one LazyListState so the bar's
 * opacity follows the list position. The generic base is typed with the args object, the contents,
 * the KeylessPromo model and a view model. The header images come from contents.model.header.
 */
package dk.talromex.screens.keyless

import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.ui.layout.ContentScale
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_KeylessPromoActivity extending ApiScreenActivity, which is why the class
 * extends that generated name.
 */
@AndroidEntryPoint(dk.talromex.screens.api.ApiScreenActivity::class)
class KeylessPromoActivity :
    Hilt_KeylessPromoActivity<
            KeylessPromoScreenArgs,
            KeylessPromoScreenContents,
            KeylessPromo,
            KeylessPromoViewModel,
            >() {

    override val argsClass = KeylessPromoScreenArgs::class.java

    /**
     * The view model is created lazily on first access, and the Hilt entry point supplies a
     * factory that can build the injected view model.
     */
    override val viewModel: KeylessPromoViewModel by viewModels()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun ScreenView(
        readOnly: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {

        // The list and the top bar both use this state, and the bar reads it to compute its
        // opacity, so both must receive this same instance.
        val listState = rememberLazyListState()

        ApiScreenView(
            lazyListState = listState,
            topBar = {
                // Scroll distance over which the top bar fades in: header height minus status bar and bar height
                val headerHeight = with(LocalDensity.current) {
                    // For example, at density 3 with a 24dp status bar this is 900 - (72 + 192) =
                    // 636 px of scroll before the bar becomes opaque.
                    KeylessPromoScreenConstants.HeaderViewHeightInDp.roundToPx() - (WindowInsets.statusBars.getTop(this) + 64.dp.roundToPx())
                }
                val alpha = remember {
                    // derivedStateOf is recomputed as the list scrolls, but it only recomposes its
                    // readers when the resulting alpha changes.
                    derivedStateOf {
                        val firstVisibleItemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull()
                        // With headerHeight 636, the first item at index 0 and offset -318 gives
                        // 318/636 = 0.5, offset -700 gives 1.1 clamped to 1, and offset 0 gives 0;
                        // a non-positive headerHeight skips the division.
                        if (firstVisibleItemInfo != null && headerHeight > 0 && firstVisibleItemInfo.index == 0) {
                            (-firstVisibleItemInfo.offset.toFloat() / headerHeight)
                                .coerceIn(0f..1f)
                        } else {
                            // Once the header item has scrolled out of view, or nothing is laid
                            // out yet, the bar is fully opaque.
                            1f
                        }
                    }
                }

                val containerColor = TopAppBarDefaults.containerColor.copy(alpha.value)

                ApiScreenTopBar(
                    listState,
                    containerColor = containerColor,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            contentDescription = L10n.Shared.close,
                        )
                    },
                )

                Divider(
                    modifier = Modifier.alpha(
                        LinearOutSlowInEasing.transform(alpha.value)
                    ),
                )

            },
            preContent = { contents, _ ->

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(KeylessPromoScreenConstants.HeaderViewHeightInDp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The background fills the whole header and is cropped to keep its aspect
                    // ratio; while it loads, or if it fails, the plain background color shows
                    // instead.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(contents.model.header.backgroundImage)
                            .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .height(KeylessPromoScreenConstants.HeaderViewHeightInDp),
                        contentScale = ContentScale.Crop,
                    )
                    // This image is drawn after the background so it sits on top, as a 50dp strip
                    // pinned to the header's bottom edge and stretched to fill it without keeping
                    // its aspect ratio.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(contents.model.header.foregroundImage)
                            .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .placeholder(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .height(KeylessPromoScreenConstants.HeaderViewWobbleHeightInDp)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.FillBounds,
                    )
                }

            },
            innerContentsModifier = { _, innerPaddingModifier ->
                if (WindowInsets.isImeVisible) {
                    // Only one bottom offset is applied: while the keyboard is shown, the IME
                    // inset replaces the scaffold's bottom padding, so the two are never added
                    // together.
                    Modifier.imePadding()
                } else {
                    Modifier.padding(bottom = innerPaddingModifier.calculateBottomPadding())
                }
            },
            lockUserScroll = lockUserScroll,
        )
    }

    /**
     * Returns the top inner padding negated in pixels, so 80dp at density 2 gives -160, which
     * shifts the inner contents' scroll offset by the top inset.
     */
    @Composable
    override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int {
        val paddingTopDp = innerPaddingModifier.calculateTopPadding()
        val paddingTopPx = with(LocalDensity.current) { paddingTopDp.roundToPx() }
        return -paddingTopPx
    }

}
