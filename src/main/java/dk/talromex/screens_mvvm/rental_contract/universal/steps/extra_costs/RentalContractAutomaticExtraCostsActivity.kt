/*
 * Renders the rental-contract step that lists the extra costs worked out automatically for fuel,
 * mileage and an optional late return, with a total and a next button pinned to the bottom. The
 * activity builds a Compose screen inside a ScreenScaffold. Its top and bottom bars each collect
 * the view model's state flow and show content-specific parts only once contents exist, while the
 * body gets the contents directly. Each section composable maps the domain model to cells,
 * choosing icons, colours and which optional rows appear. The next button, the progress HUD
 * dismissal and the top-bar menu actions are all handed to the view model.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSummary
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names ScreenActivity as the base of the Hilt-generated superclass this class
 * extends, so dependencies are injected during super.onCreate.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractAutomaticExtraCostsActivity : Hilt_RentalContractAutomaticExtraCostsActivity<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsViewModel>() {
    /**
     * Generic type arguments are erased at runtime, so the concrete args class has to be supplied
     * explicitly rather than read from the type parameter.
     */
    override val argsClass: Class<RentalContractAutomaticExtraCostsScreenArgs> = RentalContractAutomaticExtraCostsScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractAutomaticExtraCostsScreenContents> for Jackson, which erasure
     * would otherwise reduce to a raw ScreenState.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>> = object : TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>>() {}
    /**
     * viewModels() creates the view model lazily, on first access, and scopes it to this activity,
     * so it outlives configuration changes.
     */
    override val viewModel: RentalContractAutomaticExtraCostsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContent so that injection and base-class setup are done before any
        // composable touches viewModel.
        super.onCreate(savedInstanceState)
        setContent {
                // The dark theme follows the system setting, as in the current screens.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // The same connection instance is passed to the top app bar and to the body's
                    // nestedScroll, which is what lets scrolling the body drive the bar; creating
                    // two instances would break that link.
                    val scrollBehavior = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    // The top and bottom bars call contentsOrNull on the collected state, so while
                    // no contents exist the title is left empty, the menu actions receive null and
                    // the bottom bar draws nothing.
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            val contents = state.contentsOrNull()
                            TalroMexTopAppBar(
                                title = { if (contents != null) Title(text = contents.rentalContractAutomaticExtraCosts.title) },
                                talroMexTopAppBarNestedScrollConnection = scrollBehavior,
                                systemUiController = systemUiController,
                                navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                                actions = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) }
                            )
                        },
                        bottomBar = {
                            val state by viewModel.stateFlow.collectAsState()
                            val contents = state.contentsOrNull()

                            if (contents != null) {
                                // Stacks a divider, the total summary, another divider and the
                                // next button, each at full width and only as tall as its
                                // contents.
                                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                                    TalroMexDivider()
                                    TotalBottomSummary(contents.rentalContractAutomaticExtraCosts.total)
                                    TalroMexDivider()
                                    // The button's trailing content shows the step counter above
                                    // the step name, both taken from menuActions.step.
                                    FixedButton(text = L10n.Shared.next, onClick = { viewModel.onActionButtonClicked() }) {
                                        with(contents.menuActions.step) {
                                            Column {
                                                Text(text = count, style = TalroMexTheme.typography.bodyS)
                                                Text(text = name, style = TalroMexTheme.typography.titleS)
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        innerContents = { innerPaddingModifier, screenStateWithContents ->
                            Column(
                                modifier = Modifier
                                    .background(color = TalroMexTheme.colors.backgroundPlain)
                                    .fillMaxSize()
                                    .padding(innerPaddingModifier)
                                    .nestedScroll(connection = scrollBehavior)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // Sections are drawn in a fixed order: fuel, mileage, then late
                                // return, which can be absent. nestedScroll comes before
                                // verticalScroll in the modifier chain so that the scroll deltas
                                // reach the shared connection. The spacer adds room below the last
                                // section.
                                FuelSection(screenStateWithContents.contents)
                                MileageSection(screenStateWithContents.contents)
                                LateReturnSection(screenStateWithContents.contents)
                                Spacer(modifier = Modifier.height(TalroMexSpacings.spacing5))
                            }

                            screenStateWithContents.contents.progressHUDState?.let { progressHUDState ->
                                ProgressHUD(state = progressHUDState, onDismiss = { viewModel.onDismissProgressHUD() })
                            }
                        }
                    )
                }
        }
    }

    /**
     * Shows the fuel section: a title, a cell with the tinted fuel or battery icon and the current
     * level, then at most one cost row plus its explanatory text.
     */
    @Composable
    private fun FuelSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val fuel = contents.rentalContractAutomaticExtraCosts.fuel

        SectionTitle({
            Title(text = fuel.title)
        })

        // Both when expressions cover every enum constant and have no else branch, so adding a
        // constant to Color or Type stops compilation until it is mapped here. ALERT tints the
        // icon red and DEFAULT tints it blue.
        val iconColor = when (fuel.icon.color) {
            RentalContractAutomaticExtraCosts.Fuel.Icon.Color.ALERT -> TalroMexTheme.colors.foregroundRed60
            RentalContractAutomaticExtraCosts.Fuel.Icon.Color.DEFAULT -> TalroMexTheme.colors.foregroundBlue60
        }
        // The five battery types pick matching battery drawables, which suits electric cars, and
        // FOSSIL picks the generic fuel drawable.
        val iconDrawableResId = when (fuel.icon.type) {
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium.drawableResId
            RentalContractAutomaticExtraCosts.Fuel.Icon.Type.FOSSIL -> Assets.Rental.Other.fuel.drawableResId
        }

        // The cell repeats fuel.title in bold above the level text, which is shown as the model
        // gives it.
        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                Image(
                    painter = painterResource(id = iconDrawableResId),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = iconColor),
                )
            },
            content = {
                Text(text = fuel.title, style = TalroMexTheme.typography.bodyMStrong)
                Text(text = fuel.level, style = TalroMexTheme.typography.bodyS)
            }
        )

        val fuelExtraCosts = fuel.extraCosts
        val fuelRefund = fuel.refund
        val footer = fuel.footer

        // Extra costs take precedence over a refund; the footer is appended to whichever is shown
        if (fuelExtraCosts != null) {
            // Extra costs are drawn in red. The refund branch below uses the same layout but in
            // green.
            Cell(
                style = Cell.Style.Regular(),
                content = { Text(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.ExtraCosts.title, style = TalroMexTheme.typography.bodyMStrong) },
                trailingContent = { Text(text = CurrencyUtils.format(fuelExtraCosts.amount), style = TalroMexTheme.typography.bodyS.copy(color = TalroMexTheme.colors.foregroundRed60)) }
            )

            // listOfNotNull drops whichever of subtitle and footer is null before the space join.
            // For example, subtitle "Tank 1/4 short" and footer "Prices incl. VAT" give "Tank 1/4
            // short Prices incl. VAT", and a null footer leaves just the subtitle. If both are
            // null the text cell is still emitted, with no text.
            TextCell(text = listOfNotNull(fuelExtraCosts.subtitle, footer).joinToString(separator = " "), style = TalroMexTheme.typography.bodyM)
        } else if (fuelRefund != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = { Text(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Fuel.Refund.title, style = TalroMexTheme.typography.bodyMStrong) },
                trailingContent = { Text(text = CurrencyUtils.format(fuelRefund.amount), style = TalroMexTheme.typography.bodyS.copy(color = TalroMexTheme.colors.foregroundGreen60)) }
            )
            TextCell(text = listOfNotNull(fuelRefund.subtitle, footer).joinToString(separator = " "), style = TalroMexTheme.typography.bodyM)
        } else if (footer != null) {
            TextCell(text = footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    /**
     * Mirrors the fuel section, but takes its title from localized strings rather than the model,
     * always uses the blue mileage icon and has no refund case.
     */
    @Composable
    private fun MileageSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val mileage = contents.rentalContractAutomaticExtraCosts.mileage

        SectionTitle({
            Title(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title)
        })

        Cell(
            style = Cell.Style.Regular(),
            leadingContent = {
                Image(
                    painter = painterResource(id = Assets.Rental.Other.mileage.drawableResId),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        color = TalroMexTheme.colors.foregroundBlue60,
                    ),
                )
            },
            content = {
                Text(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.title, style = TalroMexTheme.typography.bodyMStrong)
                Text(text = mileage.value, style = TalroMexTheme.typography.bodyS)
            }
        )

        val mileageExtraCosts = mileage.extraCosts
        val footer = mileage.footer

        // Same precedence as fuel: an extra-costs row plus the joined subtitle and footer, or the
        // footer alone, or nothing below the mileage cell.
        if (mileageExtraCosts != null) {
            Cell(
                style = Cell.Style.Regular(),
                content = { Text(text = L10n.Rental.Contract.Steps.AutomaticExtraCosts.Mileage.ExtraCosts.title, style = TalroMexTheme.typography.bodyMStrong) },
                trailingContent = { Text(text = CurrencyUtils.format(mileageExtraCosts.amount), style = TalroMexTheme.typography.bodyS.copy(color = TalroMexTheme.colors.foregroundRed60)) }
            )

            TextCell(text = listOfNotNull(mileageExtraCosts.subtitle, footer).joinToString(separator = " "), style = TalroMexTheme.typography.bodyM)
        } else if (footer != null) {
            TextCell(text = footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    /**
     * The whole section, title included, is left out when the model has no late return. When it is
     * present its footer is always shown, with no null handling.
     */
    @Composable
    private fun LateReturnSection(contents: RentalContractAutomaticExtraCostsScreenContents) {
        val lateReturn = contents.rentalContractAutomaticExtraCosts.lateReturn
        if (lateReturn != null) {
            SectionTitle({
                Title(text = lateReturn.sectionTitle)
            })

            Cell(
                style = Cell.Style.Regular(),
                content = { Text(text = lateReturn.title, style = TalroMexTheme.typography.bodyMStrong) },
                trailingContent = { Text(text = CurrencyUtils.format(lateReturn.amount), style = TalroMexTheme.typography.bodyS.copy(color = TalroMexTheme.colors.foregroundRed60)) }
            )

            TextCell(text = lateReturn.footer, style = TalroMexTheme.typography.bodyM)
        }
    }

    /**
     * Embeds the view-based BottomSummary widget. The factory builds the view once, and update
     * sets the title, subtitle and formatted amount on that same view, so a new total recomposes
     * into the existing widget instead of recreating it.
     */
    @Composable
    private fun TotalBottomSummary(total: RentalContractAutomaticExtraCosts.Total) {
        AndroidView(
            factory = { context ->
                BottomSummary(context).apply {
                    // Full width and content height, so the widget spans the bottom bar column
                    // like the dividers around it.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            },
            update = { view ->
                view.setTitle(total.title)
                view.setSubtitle(total.subtitle)
                view.setText(CurrencyUtils.format(total.amount))
            }
        )
    }
}
