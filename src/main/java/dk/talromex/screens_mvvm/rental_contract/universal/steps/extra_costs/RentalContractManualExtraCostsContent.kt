/*
 * Draws the manual extra-costs step as a Compose screen. The themed scaffold takes its top bar and
 * its section renderers from the activity. Its fixed button shows the current step's count and
 * name and sends clicks to the view model's next action. Its body stacks the mileage, late-return,
 * fuel, other and total sections in one scrollable column. State comes from the view model's
 * stateFlow, and the button area collects that state on its own, so it appears only once contents
 * exist. The fuel and other sections share one DecimalFormatSymbols built for the contents'
 * locale. A progress HUD and the manual payment dialog are drawn after the column.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.text.DecimalFormatSymbols

/**
 * Keeps the activity so it can reach its viewModel and the composable extension functions it
 * declares, such as TopBar and the sections; invoke must run inside a composition.
 */
internal class RentalContractManualExtraCostsContent(
    private val activity: RentalContractManualExtraCostsActivity
) {
    @Composable
    operator fun invoke() {
        // Dark mode follows the feature flag value read each time this block recomposes.
        TalroMexTheme(isDarkTheme = FeatureFlagProvider.getDarkModeEnabled()) {
            // One nested-scroll connection is passed to the top bar and also attached to the body
            // column, so scrolling the content reaches the top bar.
            val scrollState = rememberTalroMexTopAppBarNestedScrollConnection()
            val systemUiController = rememberSystemUiController()
            ScreenScaffold(
                viewModel = activity.viewModel,
                topBar = {
                    activity.TopBar(
                        scrollState = scrollState,
                        systemUiController = systemUiController
                    )
                },
                buttonsContent = {
                    val screenState = activity.viewModel.stateFlow.collectAsState().value
                    screenState.contentsOrNull()?.let { screenContents ->
                        FixedButton(
                            text = L10n.Shared.next,
                            onClick = { activity.viewModel.onNextClicked() }
                        ) {
                            // Reached only when contentsOrNull is non-null; the button label puts
                            // the step count above the step name.
                            val step = screenContents.menuActions.step
                            Column {
                                Text(
                                    text = step.count,
                                    style = TalroMexTheme.typography.subtitle
                                )
                                Text(
                                    text = step.name,
                                    style = TalroMexTheme.typography.mediumTitle
                                )
                            }
                        }
                    }
                }
            ) { innerPadding, screenState ->
                val contents = screenState.contents
                // Padding comes before nestedScroll and verticalScroll, so the scrolling area
                // stays inside the scaffold's inner padding.
                Column(
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .fillMaxSize()
                        .padding(innerPadding)
                        .nestedScroll(scrollState)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Runs the section calls with the activity as receiver, because the section
                    // composables are its members or extensions.
                    with(activity) {
                        MileageSection(contents = contents)

                        LateReturnSection(contents = contents)

                        // Keyed on the locale, so the symbols are built again only when
                        // contents.locale changes; fuel and other then format decimals with that
                        // locale's separators.
                        val symbols =
                            remember(key1 = contents.locale) { DecimalFormatSymbols.getInstance(contents.locale) }
                        FuelSection(
                            contents = contents,
                            decimalFormatSymbols = symbols
                        )

                        OtherSection(
                            contents = contents,
                            decimalFormatSymbols = symbols
                        )

                        TotalSection(contents = contents)
                    }
                }
                // The HUD is drawn only while progressHUDState is non-null, and a dismiss request
                // is passed to the view model.
                contents.progressHUDState?.let {
                    ProgressHUD(
                        state = it,
                        onDismissRequest = { activity.viewModel.onDismissProgressHUD() }
                    )
                }
                // This block calls it on every composition with the current contents and does not
                // check whether it should show.
                activity.ManualPaymentDialog(
                    contents = contents,
                    viewModel = activity.viewModel
                )
            }
        }
    }
}
