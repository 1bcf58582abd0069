/*
 * Shows a list of images full screen on a black background, one per page, in a horizontal pager.
 * The view model's contents supply the images and the current page. The top bar reads that page to
 * show an "X of Y" counter and the current image's title and subtitle. The pager opens at the same
 * page and reports each page change back through onPageChanged, so the top bar text follows
 * contents.page rather than the pager itself.
 */
package dk.talromex.screens.image

import coil3.compose.SubcomposeAsyncImage
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class FullScreenImagePagerActivity : Hilt_FullScreenImagePagerActivity<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents, FullScreenImagePagerViewModel>() {
    override val argsClass: Class<FullScreenImagePagerScreenArgs> = FullScreenImagePagerScreenArgs::class.java
    override val viewModel: FullScreenImagePagerViewModel by viewModels()

    @Composable
    override fun ScreenView(
        scrollable: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // Used both behind the scaffold content and as its container colour, so the transparent
        // top bar and the navigation-bar inset area show black too.
        val backgroundColor = Color.Black

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.background(color = backgroundColor).navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            val numberOfImages = contents.fullScreenImages.size
                            // The counter appears only when there are at least two images; page is
                            // zero-based, so page 0 of 3 shows "1" and "3".
                            if (numberOfImages > 1) {
                                TopAppBarTitle(
                                    text = L10n.ImageViewer.imageXOfImagesY(
                                        (contents.page + 1).toString(),
                                        numberOfImages.toString()
                                    ),
                                    style = TopAppBarDefaults.titleStyle.copy(color = Color.White)
                                )
                            }
                            // Non-null title and subtitle are joined with " · ". With only one of
                            // them the result has no separator, and with neither it is an empty
                            // string, which the blank check below hides.
                            val subtitle = contents.fullScreenImages[contents.page].let {
                                listOfNotNull(it.title, it.subtitle).joinToString(" · ")
                            }
                            if (subtitle.isNotBlank()) {
                                TopAppBarSubtitle(
                                    text = subtitle,
                                    style = TopAppBarDefaults.subtitleStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
                                )
                            }
                        }
                    },
                    containerColor = Color.Transparent,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    }
                )
            },
            containerColor = backgroundColor,
        ) { _, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val fullScreenImages = contents.fullScreenImages
            // Only used when the pager state is first remembered, so later changes to
            // contents.page do not move the pager.
            val initialPage = contents.page

            // The page count lambda reads the list captured in this composition, so it tracks the
            // current contents list.
            val state = rememberPagerState(
                initialPage = initialPage,
                pageCount = { fullScreenImages.size },
            )

            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxSize(),
                pageSpacing = SpacingTokens.spacing2,
            ) { page ->
                val fullScreenImage = fullScreenImages[page]
                // Both kinds of source reduce to a plain string: a local file path or a remote
                // URL, passed to the same image loader.
                val imageSource = when (val source = fullScreenImage.source) {
                    is FullScreenImage.Source.Local -> source.filePath
                    is FullScreenImage.Source.Remote -> source.url
                }

                // A null contentDescription gives accessibility services no description for the
                // image.
                SubcomposeAsyncImage(
                    model = imageSource,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    loading = spinnerLoading,
                )
            }

            // Report page changes to the view model
            LaunchedEffect(state) {
                // snapshotFlow emits the current page when collection starts and then again only
                // when the page value changes. Keying the effect on the pager state restarts this
                // collection if a new state is created.
                snapshotFlow { state.currentPage }.collect { page ->
                    viewModel.onPageChanged(page)
                }
            }
        }
    }
}
