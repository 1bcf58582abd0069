/*
 * Shows a read-only price breakdown for a rental booking as a Compose screen inside an activity.
 * The activity gives its generic base three things: the class for the screen arguments, a Jackson
 * type reference for the screen state, and a Hilt-provided view model. It then builds the UI in
 * onCreate. ScreenScaffold receives the view model and passes the content lambda a state holding
 * contents. From contents.rentalBookingPriceBreakdown the list renders every price section and
 * then an optional points block. The top app bar and the list share one nested scroll connection.
 */
package dk.talromex.screens_mvvm.rental.booking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.AssetImage
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The annotation's argument names the class that the generated Hilt_ base extends, so this class
 * extends that generated base directly and inherits ScreenActivity's behaviour through it.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalBookingPriceBreakdownActivity :
    Hilt_RentalBookingPriceBreakdownActivity<
            RentalBookingPriceBreakdownScreenArgs,
            RentalBookingPriceBreakdownScreenContents,
            RentalBookingPriceBreakdownViewModel,
            >() {
    /**
     * Given to the base class as the concrete type of the screen arguments.
     */
    override val argsClass: Class<RentalBookingPriceBreakdownScreenArgs> = RentalBookingPriceBreakdownScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalBookingPriceBreakdownScreenContents> at runtime. A plain Class object
     * would lose the type argument to erasure, so Jackson could not tell which contents type to
     * build.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>> = object : TypeReference<ScreenState<RentalBookingPriceBreakdownScreenContents>>() {}
    override val viewModel: RentalBookingPriceBreakdownViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent: Hilt performs injection in the generated base's onCreate,
        // and the composition below reads viewModel.
        super.onCreate(savedInstanceState)

        setContent {
            // Wraps the whole tree so that inset-aware composables below it, such as the top app
            // bar, can read the window insets.
            ProvideWindowInsets {
                // The flag is read when the theme composes, so the light or dark choice comes from
                // whatever FeatureFlagProvider holds at that moment.
                TalroMexTheme(darkTheme = FeatureFlagProvider.darkModeEnabled) {
                    // Remembered so the same connection instance outlives recompositions. The app
                    // bar and the list's nestedScroll modifier must share this one instance for
                    // list scrolling to move the bar.
                    val appBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = {
                                    Text(text = L10n.Rental.Booking.PriceDetails.title)
                                },
                                talroMexTopAppBarNestedScrollConnection = appBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                actions = {
                                    ScreenNavigationAction(
                                        asset = Assets.Navigation.TopBar.close,
                                        contentDescription = L10n.Shared.close,
                                    )
                                },
                            )
                        }
                    ) { innerPaddingModifier, screenStateWithContents ->
                        val contents = screenStateWithContents.contents

                        // The modifier applies background and fillMaxSize before the scaffold's
                        // inner padding. The plain background therefore covers the full area,
                        // while the items start inside the padded region below the bar.
                        LazyColumn(
                            modifier = Modifier
                                .background(TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPaddingModifier)
                                .nestedScroll(appBarNestedScrollConnection),
                        ) {
                            // One titled section per price section, followed by its lines
                            for (priceSection in contents.rentalBookingPriceBreakdown.priceSections) {
                                // The title is its own lazy item. A section whose lines list is
                                // empty still shows its title with no cells under it.
                                item {
                                    SectionTitle({
                                        Title(priceSection.title)
                                    })
                                }
                                // One Cell per line, with no keys, so items are identified by
                                // position. A line whose subtitle is null shows only its title
                                // beside the price.
                                items(priceSection.lines) { priceSectionLine ->
                                    Cell(
                                        style = Cell.Style.Standalone(),
                                        content = {
                                            Text(
                                                text = priceSectionLine.title,
                                                style = TalroMexTheme.typography.bodyMStrong,
                                            )
                                            priceSectionLine.subtitle?.let { subtitle ->
                                                Text(
                                                    text = subtitle,
                                                    style = SubtitleDefaults.style,
                                                )
                                            }
                                        },
                                        trailingContent = {
                                            Text(
                                                text = priceSectionLine.price,
                                                style = TalroMexTheme.typography.bodySStrong,
                                            )
                                        },
                                    )
                                }
                            }

                            // When points is null the whole points block, title included, is left
                            // out.
                            contents.rentalBookingPriceBreakdown.points?.let { points ->
                                item {
                                    // The title and the cell below are emitted in the same item
                                    // lambda, so together they form one lazy item.
                                    SectionTitle({
                                        Title(points.sectionTitle)
                                    })
                                    // Unlike the price lines, this cell has no trailing content.
                                    // It pairs an earn-points image with a red title and a
                                    // subtitle.
                                    Cell(
                                        style = Cell.Style.Standalone(),
                                        leadingContent = {
                                            AssetImage(asset = Assets.Account.earnPoints)
                                        },
                                        content = {
                                            Text(
                                                text = points.title,
                                                style = TalroMexTheme.typography.bodyMStrong.copy(
                                                    color = TalroMexTheme.colors.foregroundRed60,
                                                ),
                                            )
                                            Text(
                                                text = points.subtitle,
                                                style = SubtitleDefaults.style,
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
