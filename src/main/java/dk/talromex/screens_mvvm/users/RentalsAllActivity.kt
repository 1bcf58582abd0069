/*
 * Shows a user's rentals as a scrollable list inside a Hilt-injected screen activity. The activity
 * hands its base class the argument class, a Jackson TypeReference capturing the generic
 * ScreenState type, and an activity-scoped view model. onCreate installs a themed ScreenScaffold.
 * Its top bar reads the view model's state flow for the title, and its inner content passes the
 * loaded contents into RentalsAllView. RentalsAllView flattens every section's elements and keeps
 * only rental elements. It renders each one as a tappable Cell with an image, a title and a
 * subtitle, and forwards taps to the view model's onEventClicked.
 */
package dk.talromex.screens_mvvm.users

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import dk.talromex.backend.model.domain.users.UserRentalImage
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.modifiers.size
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTypography

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalsAllActivity :
    Hilt_RentalsAllActivity<RentalsAllScreenArgs, RentalsAllScreenContents, RentalsAllViewModel>() {

    /**
     * A getter rather than a stored field, so the same class literal is returned on every access
     * without holding state.
     */
    override val argsClass: Class<RentalsAllScreenArgs>
        get() = RentalsAllScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RentalsAllScreenContents>
     * available at runtime, which a plain Class object cannot express because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllScreenContents>>() {}

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity. The first access happens inside the composition, after super.onCreate has run.
     */
    override val viewModel by viewModels<RentalsAllViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before setContent, since the composition below reads viewModel
        // and its args immediately.
        super.onCreate(savedInstanceState)
        setContent {
            run {
                TalroMexTheme(
                    darkTheme = isSystemInDarkTheme()
                ) {
                    // This single remembered connection goes to both the top bar and the list's
                    // nestedScroll modifier, so the bar reacts to the list's scrolling. Creating
                    // two separate instances would break that link.
                    val topAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    // The top bar collects the state flow on its own and uses contentsOrNull, so
                    // it can render a title before contents exist. innerContents, by contrast,
                    // reads screenState.contents directly with no null fallback.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val screenState = viewModel.stateFlow.collectAsState()
                            val contents = screenState.value.contentsOrNull()
                            TalroMexTopAppBar(
                                title = {
                                    // Falls back to the title passed in the screen args until contents are loaded
                                    Title(
                                        text = contents?.userRentalsAll?.title ?: viewModel.args.title,
                                    )
                                },
                                talroMexTopAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.back,
                                        contentDescription = L10n.Shared.back,
                                    )
                                },
                            )
                        },
                        innerContents = { scaffoldPadding, screenState ->
                            RentalsAllView(
                                innerPaddingModifier = scaffoldPadding,
                                contents = screenState.contents.userRentalsAll,
                                talroMexTopAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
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
 * Stateless apart from the image painters. All data comes from contents, and clicks go straight to
 * the view model.
 */
@Composable
fun RentalsAllView(
    innerPaddingModifier: PaddingValues,
    contents: UserRentalsAll,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: RentalsAllViewModel,
) {
    Column {

        // Padding is applied before background, so the scaffold's padding area stays unpainted and
        // only the list area gets backgroundPlain.
        LazyColumn(
            modifier = Modifier
                .padding(innerPaddingModifier)
                .background(TalroMexTheme.colors.backgroundPlain)
                .nestedScroll(talroMexTopAppBarNestedScrollConnection)
        ) {
            // For example, sections [S1: rental r1, a non-rental element; S2: rental r2] yield the
            // rows [r1, r2], and non-rental elements are dropped silently. Keys must be unique
            // across all sections together, because LazyColumn rejects duplicate keys at runtime.
            items(contents.sections.flatMap { it.elements }.filterIsInstance<UserRentalsAll.Section.Element.Rental>(), key = { event -> event.identifier }) { item ->
                Cell(
                    style = Cell.Style.Regular(),
                    leadingContent = {
                        val model = item.image?.url
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(model)
                                .placeholder(when (item.image?.style) {
                                    // Circular images use the round avatar placeholder while
                                    // loading.
                                    UserRentalImage.Style.CIRCLE -> Assets.Avatar.Rounded.w48.drawableResId
                                    // Rentals with a NORMAL style, or with no image at all, show
                                    // the car template placeholder. A failed load shows a flat
                                    // backgroundPlain color instead.
                                    UserRentalImage.Style.NORMAL, null -> Assets.Rental.carTemplate.drawableResId
                                })
                                .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                                .scale(Scale.FILL)
                                .build(),
                            imageLoader = SingletonImageLoader.get(LocalPlatformContext.current),
                        )
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = when (item.image?.style) {
                                // The circle style is sized and clipped to match the round
                                // placeholder, so the shape does not change when the real image
                                // arrives.
                                UserRentalImage.Style.CIRCLE -> Modifier
                                    .size(TalroMexTheme.sizes.avatar)
                                    .clip(TalroMexTheme.shapes.circle)

                                // The size and inner shape here mirror the car template
                                // placeholder chosen above for the same null-or-NORMAL case.
                                UserRentalImage.Style.NORMAL, null -> Modifier
                                    .size(TalroMexTheme.sizes.carImage)
                                    .clip(TalroMexTheme.shapes.inner)
                            },
                        )
                    },
                    content = {
                        Text(
                            text = item.title,
                            style = TalroMexTypography.BASE.regularTitle
                        )
                        Text(
                            text = item.subtitle.orEmpty(),
                            style = TalroMexTypography.BASE.subtitle
                        )
                    },
                    onClick = {
                        viewModel.onEventClicked(item)
                    },
                )
            }
        }

    }
}
