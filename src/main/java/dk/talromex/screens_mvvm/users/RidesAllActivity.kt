/*
 * Shows a full-screen list of a user's rides. The activity sets up the theme, a top bar and a
 * scaffold bound to RidesAllViewModel, and RidesAllView renders each event of the loaded contents
 * as a tappable cell. The top bar and the list share one nested-scroll connection, so the bar can
 * react to the list's scrolling. The bar's title reads the view model's state flow on its own,
 * while the list gets its contents from the scaffold. Taps on cells are handed back to the view
 * model.
 */
package dk.talromex.screens_mvvm.users

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState

import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.LocalPlatformContext
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.size.Scale
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.modifiers.size
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RidesAllActivity : Hilt_RidesAllActivity<RidesAllScreenArgs, RidesAllScreenContents, RidesAllViewModel>() {
    /**
     * Obtained through viewModels(), so Hilt's factory creates the instance on first access, and
     * the same instance is kept for this activity across configuration changes.
     */
    override val viewModel: RidesAllViewModel by viewModels()
    override val argsClass: Class<RidesAllScreenArgs> = RidesAllScreenArgs::class.java
    /**
     * The anonymous subclass keeps the generic argument RidesAllScreenContents available at
     * runtime, which a plain Class cannot do, so Jackson can rebuild the full ScreenState type.
     * The args need no such wrapper because RidesAllScreenArgs is not generic.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesAllScreenContents>> =
        object : TypeReference<ScreenState<RidesAllScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            run {
                TalroMexTheme(isSystemInDarkTheme()) {
                    // Remembered once here and handed to both the top bar and the list's
                    // nestedScroll modifier. Two separate instances would not link the bar to the
                    // list's scrolling.
                    val viewScrolling = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    // The topBar lambda receives no state argument, so it collects stateFlow
                    // itself. Its contents may be null, which the title handles with a fallback.
                    // innerContents, by contrast, is handed the state whose contents the list
                    // renders.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val contents: RidesAllScreenContents? =
                                viewModel.stateFlow.collectAsState().value.contentsOrNull()

                            TalroMexTopAppBar(
                                title = {
                                    // Fall back to the title passed in the screen args until contents are loaded
                                    Title(contents?.userRidesAll?.title ?: viewModel.args.title)
                                },
                                talroMexTopAppBarNestedScrollConnection = viewScrolling,
                                systemUiController = systemUiController,
                                actions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back,
                                    )
                                }
                            )
                        },
                        innerContents = { innerPaddingModifier, state ->
                            RidesAllView(
                                innerPaddingModifier = innerPaddingModifier,
                                contents = state.contents,
                                talroMexTopAppBarNestedScrollConnection = viewScrolling,
                                viewModel = viewModel
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the events of already loaded contents as a lazily built list. It takes non-null
 * contents, so it has no loading or empty branch of its own, and it forwards each tap to the view
 * model.
 */
@Composable
fun RidesAllView(
    innerPaddingModifier: PaddingValues,
    contents: RidesAllScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: RidesAllViewModel,
) {
    Column {
        // Padding comes before background, so the background fills only the area inside the
        // scaffold's insets. nestedScroll passes this list's scroll deltas to the shared top bar
        // connection.
        LazyColumn(
            modifier = Modifier
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain)
                .nestedScroll(talroMexTopAppBarNestedScrollConnection),
        ) {
            val events = contents.userRidesAll.events
            // Keying items by event identifier keeps each row's remembered state, such as its
            // image painter, tied to its event when the list changes. Compose requires these keys
            // to be unique within the list.
            items(
                count = events.count(),
                key = { index: Int -> events[index].identifier },
            ) { index ->
                val event = events[index]

                Cell(
                    style = Cell.Style.Regular(),
                    leadingContent = {
                        val imageUrl = event.imageUrl
                        if (imageUrl != null) {
                            // The singleton loader is shared by every cell, so they all use one
                            // loader and its caches instead of creating one per row.
                            val imageLoader = SingletonImageLoader.get(LocalPlatformContext.current)
                            // While loading, the avatar asset is shown. On failure, a fill in the
                            // screen's background colour is shown instead. Scale.FILL crops the
                            // picture to cover the whole avatar box before it is clipped to a
                            // circle.
                            val imageRequest = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .placeholder(Assets.Avatar.Rounded.w48.drawableResId)
                                .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                .scale(Scale.FILL)
                                .build()

                            // contentDescription is null, so accessibility services treat the
                            // avatar as decorative and rely on the title and subtitle text.
                            Image(
                                modifier = Modifier
                                    .size(TalroMexTheme.sizes.avatar)
                                    .clip(TalroMexTheme.shapes.circle),
                                painter = rememberAsyncImagePainter(
                                    model = imageRequest,
                                    imageLoader = imageLoader,
                                ),
                                contentDescription = null,
                            )
                        }
                    },
                    content = {
                        Title(
                            text = event.title,
                        )
                        Subtitle(
                            text = event.subtitle,
                        )
                    },
                    trailingContent = {
                        Text(
                            text = event.summary.text,
                            style = TitleDefaults.style.copy(
                                color = when (event.summary.color) {
                                    // The summary keeps the title text style and only swaps the
                                    // colour. GRAY maps to the 70 shade and BLACK to the 100 shade
                                    // of the gray foreground. Because this when has no else
                                    // branch, adding a colour to the enum stops compilation until
                                    // it is mapped here.
                                    UserRides.Section.Event.Summary.Color.GRAY -> {
                                        TalroMexTheme.colors.foregroundGray70
                                    }
                                    UserRides.Section.Event.Summary.Color.BLACK -> {
                                        TalroMexTheme.colors.foregroundGray100
                                    }
                                },
                            ),
                        )
                    },
                    onClick = { viewModel.onEventClicked(event = event) },
                )
            }
        }
    }
}
