/*
 * Shows the details of a rental ad on a Compose screen, built on a generated Hilt base activity
 * that supplies ApiScreenView, ApiScreenTopBar, ScreenNavigationAction and the screen state.
 * ScreenView shares one lazy list state between the list and the top bar, so the bar's container
 * color fades from transparent to opaque as the header scrolls up under it. The header section
 * shows a swipeable picture pager with a page indicator, or a template car image when there are no
 * pictures, and draws a tinted wobble shape over its bottom edge. Share and favorite actions read
 * the loaded contents' header and hand clicks to the view model or to a share chooser.
 */
package dk.talromex.screens.rental_ad.details

import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.ImageActionWithLoading
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import dk.talromex.view.utils.IntentChooserBuilder
import kotlin.ranges.coerceIn

/**
 * Hilt generates Hilt_RentalAdDetailsActivity as the superclass, and its type parameters bind the
 * args, contents, domain model and view model types used by the screen base.
 */
@AndroidEntryPoint(dk.talromex.screens.api.ApiScreenActivity::class)
class RentalAdDetailsActivity : Hilt_RentalAdDetailsActivity<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents, RentalAdDetails, RentalAdDetailsViewModel>() {

    override val argsClass = RentalAdDetailsScreenArgs::class.java
    /**
     * The viewModels() delegate resolves lazily on first access and, with Hilt, gives a view model
     * scoped to this activity that survives configuration changes.
     */
    override val viewModel: RentalAdDetailsViewModel by viewModels()

    @Composable
    override fun ScreenView(enabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // This one remembered state is passed to ApiScreenView, ApiScreenTopBar and the alpha
        // derivation below, so all three see the same scroll position.
        val lazyListState = rememberLazyListState()

        ApiScreenView(
            lazyListState = lazyListState,
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                val density = LocalDensity.current

                val headerHeightPx = density.run {
                    // The header's fixed dp height is converted to pixels so it can be compared
                    // with the pixel offsets of LazyListState.
                    RentalAdDetailsScreenConstants.HeaderHeightInDp.roundToPx()
                }
                val topBarHeightPx = WindowInsets.statusBars.getTop(density) + density.run { 64.dp.roundToPx() }
                // The header will scroll with the list and scale will be reached when it reaches the top app bar.
                val innerHeaderHeightPx = headerHeightPx - topBarHeightPx

                val innerHeaderScrollPercentage = remember(contents) {
                    // derivedStateOf makes readers of the fraction recompose only when the
                    // computed value changes, not on every scrolled pixel, and the remember key
                    // rebuilds it whenever the contents change.
                    derivedStateOf {
                        // Scroll percentage from the top app bar being completely transparent (scroll 0f) to
                        // completely opaque (scroll 1f).
                        val item = lazyListState.layoutInfo.visibleItemsInfo
                            .firstOrNull()
                            ?.takeIf { it.index == 0 }
                        when {
                            // When the first visible item is not index 0, the header is fully
                            // scrolled away, so the bar is opaque. The innerHeaderHeightPx check
                            // avoids dividing by zero or by a negative height when the header is
                            // no taller than the bar.
                            item == null || innerHeaderHeightPx <= 0 -> 1f
                            else -> {
                                // The offset of an item scrolled above the viewport start is
                                // negative, so negating it gives the pixels scrolled. For example,
                                // with a 500px header and a 200px bar, innerHeaderHeightPx is 300,
                                // and an offset of -150 gives 0.5.
                                val offset = -item.offset
                                val scroll = offset.toFloat() / innerHeaderHeightPx
                                // The clamp keeps the alpha valid, because the header can stay
                                // partly visible after scrolling more than innerHeaderHeightPx,
                                // which would give a fraction above 1.
                                scroll.coerceIn(0f..1f)
                            }
                        }
                    }
                }

                val color = TopAppBarDefaults.containerColor.copy(alpha = innerHeaderScrollPercentage.value)

                ApiScreenTopBar(
                    lazyListState = lazyListState,
                    containerColor = color,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        val header = screenState.contentsOrNull()?.model?.header
                        if (header != null) {
                            // The share button and its trailing spacer appear only when the header
                            // carries share data, so the favorite button has no gap before it
                            // otherwise.
                            val share = header.share
                            if (share != null) {
                                ImageAction(
                                    asset = Assets.Navigation.TopBar.share,
                                    contentDescription = L10n.Rental.Detail.share,
                                    onClick = {
                                        this@RentalAdDetailsActivity.startActivity(
                                            IntentChooserBuilder.buildShareIntentChooser(share)
                                        )
                                    }
                                )

                                Spacer(modifier = Modifier.width(SpacingTokens.spacing2))
                            }

                            // Both the icon and its tint come from the same favorite flag: a solid
                            // red heart when set, an outlined gray heart when not.
                            val isFavorite = header.favorite
                            val icon = if (isFavorite) {
                                Assets.Navigation.TopBar.heartSolid
                            } else {
                                Assets.Navigation.TopBar.heart
                            }

                            val tintColor = if (isFavorite) {
                                TalroMexTheme.colors.foregroundRed60
                            } else {
                                TalroMexTheme.colors.foregroundGray100
                            }

                            // The current flag is passed with the click so the view model knows
                            // which state the user is toggling from.
                            ImageActionWithLoading(
                                asset = icon,
                                contentDescription = "",
                                onClick = {
                                    viewModel.onFavoriteClicked(isFavorite)
                                },
                                colorFilter = ColorFilter.tint(tintColor)
                            )

                        }
                    }
                )
            },
            preContent = { contents, _ ->
                HeaderSectionView(model = contents.model.header)
            },
            innerContentsModifier = { _: RentalAdDetailsScreenContents, innerPaddingModifier: PaddingValues ->
                Modifier.padding(
                    bottom = innerPaddingModifier.calculateBottomPadding()
                )
            },
            lockUserScroll = lockUserScroll,
        )
    }

    /**
     * Lays out the header at a fixed 1.6 aspect ratio, with pictures or a placeholder at the
     * bottom and the wobble image drawn over them. It also takes clicks on a picture and sends the
     * page index to the view model.
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    private fun HeaderSectionView(
        model: RentalAdDetails.Header,
    ) {
        // With an aspect ratio of 1.6, a 400dp-wide screen gives a header 250dp tall.
        Box(
            modifier = Modifier.aspectRatio(1.6f),
        ) {
            if (model.pictures.isNotEmpty()) {
                // pageCount is a lambda, so the pager reads the current list size rather than a
                // size captured once.
                val pagerState = rememberPagerState(pageCount = { model.pictures.size })
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                ) { page ->
                    val model = model.pictures[page]
                    // The template car drawable is used while the image loads, when loading fails,
                    // and when the picture data is null, so every page always shows an image.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(model)
                        .placeholder(Assets.Rental.carTemplate.drawableResId)
                        .error(Assets.Rental.carTemplate.drawableResId)
                        .fallback(Assets.Rental.carTemplate.drawableResId)
                        .build()
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The pager's page index is passed on, which matches the index
                                // into model.pictures.
                                viewModel.onCarPicturePageClicked(page)
                            },
                        contentScale = ContentScale.Crop,
                    )
                }

                // A single picture needs no indicator, so the dots appear only when there are at
                // least two pages.
                if (model.pictures.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = model.pictures.size,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = SpacingTokens.spacing5),
                        activeColor = TalroMexTheme.colors.foregroundGray0,
                        inactiveColor = TalroMexTheme.colors.foregroundGray0.copy(alpha = 0.3f),
                    )
                }
            } else {
                // With no pictures, the pager is skipped and the template image keeps the header
                // at its full size.
                Image(
                    painter = painterResource(id = Assets.Rental.carTemplate.drawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Declared last in the Box, so it is drawn on top of the pager and indicator along the
            // bottom edge. It is tinted with the plain background color.
            Image(
                painter = painterResource(id = Assets.UI.Wobble.bottom.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain)
            )
        }
    }

    /**
     * Reports an offset for the inner contents equal to the scaffold's top padding, negated. As
     * the comment below says, that padding scrolls along with the contents.
     */
    @Composable
    override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int {
        // (Offset comes from Scaffold top bar padding - we need to keep it since it's scrolling with the Contents)
        val densityMultiplier = LocalDensity.current
        // For example, a top padding of 88dp at density 2 rounds to 176px, and the method returns
        // -176.
        return -densityMultiplier.run { innerPaddingModifier.calculateTopPadding().roundToPx() }
    }
}
