/*
 * Displays a user's ride events as a scrolling Compose list inside an Android activity. ScreenView
 * builds a scaffold whose top bar and body both take their data from the screen state that the
 * view model supplies. RidesAllView then draws one tappable cell for each event. One LazyListState
 * is created in ScreenView and passed to both the top bar and the list, so the two see the same
 * scroll position. A tap on a row goes back to the view model through onEventClicked.
 */
package dk.talromex.screens.users

import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens_mvvm.users.RidesAllScreenArgs
import dk.talromex.screens_mvvm.users.RidesAllScreenContents
import dk.talromex.utils.L10n

/**
 * Hilt generates the Hilt_RidesAllActivity superclass named here. That class extends
 * ScreenActivity with the type arguments given for args, contents and view model.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RidesAllActivity : Hilt_RidesAllActivity<RidesAllScreenArgs, RidesAllScreenContents, RidesAllViewModel>() {
    /**
     * Tells the generic base which class holds this screen's arguments. The top bar reads its
     * fallback title from viewModel.args.title.
     */
    override val argsClass = RidesAllScreenArgs::class.java

    /**
     * The view model is created lazily on first access and scoped to this activity. It therefore
     * survives configuration changes such as rotation.
     */
    override val viewModel: RidesAllViewModel by viewModels()

    @Composable
    override fun ScreenView(
        enabled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // This state is remembered here rather than inside RidesAllView so that one object reaches
        // both the top bar and the list. The list drives the scroll position, and the top bar
        // receives that same instance.
        val listState = rememberLazyListState()
        // contentsOrNull yields null while the state holds no contents. The title then falls back
        // to the args title, so the bar always has text. Once contents are present, the title from
        // userRidesAll replaces it.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { state ->
                val contents = state.contentsOrNull()
                TopAppBar(
                    title = {
                        TopAppBarTitle(text = contents?.userRidesAll?.title ?: viewModel.args.title)
                    },
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                    lazyListState = listState
                )
            },
            innerContents = { innerPadding, screenStateWithContents ->
                RidesAllView(screenStateWithContents.contents, innerPadding, listState)
            }
        )
    }

    /**
     * Shows the events of contents.userRidesAll as one flat list of cells inside the scaffold's
     * padding. An event whose imageUrl is null gets no leading image at all, not the placeholder.
     * While its URL loads, the avatar drawable shows. A failed load leaves a circle filled with
     * the plain background colour.
     */
    @Composable
    private fun RidesAllView(
        contents: RidesAllScreenContents,
        innerPadding: PaddingValues,
        listState: LazyListState
    ) {
        Column {
            // Padding comes before background in this modifier chain. So the plain background
            // fills only the area inside innerPadding, not the space under the bars.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .padding(innerPadding)
                    .background(color = TalroMexTheme.colors.backgroundPlain)
            ) {
                // Keying rows by identifier keeps each row's composition and scroll anchor tied to
                // its event when the list changes. Two events with the same identifier make
                // LazyColumn throw at runtime.
                items(
                    contents.userRidesAll.events,
                    key = { it.identifier }
                ) { event ->
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = {
                            viewModel.onEventClicked(event)
                        },
                        leadingContent = {
                            event.imageUrl?.let {
                                // Avatar drawable and the plain background colour as the request's stand-in images
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current).data(it)
                                        .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                        .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(TalroMexTheme.sizes.avatar)
                                        .clip(TalroMexTheme.shapes.circle),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        },
                        content = {
                            Title(event.title)
                            Subtitle(event.subtitle)
                        },
                        trailingContent = {
                            Title(
                                event.summary.text,
                                color = when (event.summary.color) {
                                    // The when is used as a value, so it must cover every
                                    // Summary.Color constant. A new constant will not compile
                                    // until it gets a branch here. BLACK maps to the theme's
                                    // gray-100 foreground, while GRAY keeps Title's default
                                    // colour.
                                    UserRides.Section.Event.Summary.Color.BLACK -> TalroMexTheme.colors.foregroundGray100
                                    UserRides.Section.Event.Summary.Color.GRAY -> TitleDefaults.color
                                },
                            )
                        }
                    )
                }
            }
        }
    }

}
