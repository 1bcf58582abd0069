/*
 * Runs the rental-contract step where the user says whether the car was damaged and reviews the
 * incidents already reported, using a Compose scaffold around a view-binding layout. Screen state
 * comes from the view model's stateFlow. The top and bottom bars collect it themselves, while the
 * body gets contents from ScreenScaffold and pushes them into the inflated views through
 * showContents. User input goes back as view model calls: the damage toggles, add-incident,
 * reported-item clicks, the next button and progress HUD dismissal. Listeners and the adapter are
 * wired once when the binding is inflated, so later updates only change checked state, visibility
 * and list items.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractReportIncidentsInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class takes the args, contents and view model types; the three overrides below supply
 * the matching runtime class, state type and instance.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractReportIncidentsActivity :
    Hilt_RentalContractReportIncidentsActivity<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsViewModel>() {

    /**
     * Given as a Class value because the generic argument is erased at runtime.
     */
    override val argsClass = RentalContractReportIncidentsScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractReportIncidentsScreenContents> for Jackson, which a plain class
     * literal cannot express.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>>() {}
    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    override val viewModel: RentalContractReportIncidentsViewModel by viewModels()

    /**
     * Switches between two layouts: with no reported incidents it shows the damaged/not-damaged
     * question, otherwise it shows the reported list, the report-more button and the
     * what-happens-now cell.
     */
    private fun ActivityRentalContractReportIncidentsInnerContentsBinding.showContents(
        contents: RentalContractReportIncidentsScreenContents,
        reportedListAdapter: RentalContractReportIncidentsReportedAdapter
    ) {
        // The two cells form a pair and exactly one is checked, e.g. carWasDamaged = true checks
        // carWasDamagedCell and unchecks carWasNotDamagedCell.
        carWasNotDamagedCell.setChecked(!contents.carWasDamaged, animated = true)
        carWasDamagedCell.setChecked(contents.carWasDamaged, animated = true)

        contents.rentalContractReportIncidents.reportedList.apply {
            if (isNotEmpty()) {
                // Items are handed to the adapter only while the list is shown.
                reportedListAdapter.items = this

                // Once any incident exists, the yes/no question is hidden, so "not damaged" cannot
                // be picked again from this screen while entries remain.
                carDamagedSectionTitle.visibility = View.GONE
                carWasNotDamagedCell.visibility = View.GONE
                carWasDamagedCell.visibility = View.GONE

                reportDamageSectionTitle.visibility = View.VISIBLE
                reportedListView.visibility = View.VISIBLE
                reportMoreDamageButtonCell.visibility = View.VISIBLE
                whatHappensNowCell.visibility = View.VISIBLE
            } else {
                carDamagedSectionTitle.visibility = View.VISIBLE
                carWasNotDamagedCell.visibility = View.VISIBLE
                carWasDamagedCell.visibility = View.VISIBLE

                reportDamageSectionTitle.visibility = View.GONE
                reportedListView.visibility = View.GONE
                reportMoreDamageButtonCell.visibility = View.GONE
                whatHappensNowCell.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
                // Dark theme follows the system setting, as in the current screens.
                TalroMexTheme(isSystemInDarkTheme()) {
                    // The same connection goes to the top bar and to the body's nestedScroll
                    // modifier, so scrolling the content drives the bar.
                    val talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            val screenState by viewModel.stateFlow.collectAsState()
                            val contents = screenState.contentsOrNull()

                            TalroMexTopAppBar(
                                title = {},
                                talroMexTopAppBarNestedScrollConnection = talroMexTopAppBarNestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                                },
                            ) {
                                // contents is null until the state carries contents, so actions
                                // may be null here; the view model receives the action callbacks.
                                RentalContractStepTopBarActions(
                                    actions = contents?.menuActions,
                                    rentalContractStepTopBarActionsListener = viewModel
                                )
                            }
                        },
                        bottomBar = {
                            val screenState by viewModel.stateFlow.collectAsState()
                            val contents = screenState.contentsOrNull() ?: return@ScreenScaffold

                            FixedButton(
                                text = L10n.Shared.next,
                                onClick = { viewModel.onActionButtonClicked() },
                            ) {
                                // The bottom bar returns early and draws nothing while contents
                                // are null; once present, the step's count and name appear next to
                                // the next button.
                                val step = contents.menuActions.step

                                Column {
                                    Text(
                                        text = step.count,
                                        style = TalroMexTheme.typography.bodyS
                                    )
                                    Text(
                                        text = step.name,
                                        style = TalroMexTheme.typography.titleS
                                    )
                                }
                            }
                        },
                    ) { innerPadding, screenStateWithContents ->
                        val contents = screenStateWithContents.contents

                        // Background comes before padding so it fills behind the bar insets, and
                        // nestedScroll sits outside verticalScroll so the scroll container's
                        // events reach the top bar connection.
                        Column(
                            modifier = Modifier
                                .background(color = TalroMexTheme.colors.backgroundPlain)
                                .fillMaxSize()
                                .padding(innerPadding)
                                .nestedScroll(talroMexTopAppBarNestedScrollConnection)
                                .verticalScroll(rememberScrollState()),
                        ) {
                            // remember keeps a single adapter across recompositions, so the
                            // instance attached in the factory is the same one showContents later
                            // fills.
                            val reportedListAdapter = remember {
                                RentalContractReportIncidentsReportedAdapter(
                                    viewModel::onReportedClicked
                                )
                            }

                            // The factory runs once when the view is created; update runs after it
                            // and again on recomposition, always with the latest contents.
                            AndroidViewBinding(
                                factory = { inflater, parent, attachToParent ->
                                    ActivityRentalContractReportIncidentsInnerContentsBinding.inflate(
                                        inflater,
                                        parent,
                                        attachToParent,
                                    ).apply {
                                        // Clicks do not change the checked state directly; it
                                        // changes only when new contents come back through
                                        // showContents.
                                        carWasNotDamagedCell
                                            .setOnClickListener {
                                                viewModel.onCarWasDamagedChanged(carWasDamaged = false)
                                            }

                                        // Sends true for the damaged choice, the counterpart of
                                        // the listener above.
                                        carWasDamagedCell
                                            .setOnClickListener {
                                                viewModel.onCarWasDamagedChanged(carWasDamaged = true)
                                            }

                                        reportMoreDamageButtonCell
                                            .setOnClickListener {
                                                // Adding more damage is left entirely to the view
                                                // model.
                                                viewModel.onAddIncidentClicked()
                                            }

                                        // Set once here, since the adapter instance never changes.
                                        reportedListView.setAdapter(reportedListAdapter)

                                        // Filled once with the app name because the text does not
                                        // depend on screen state.
                                        whatHappensNowCell.setBody(
                                            L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.body(
                                                L10n.App.name
                                            )
                                        )
                                    }
                                },
                                update = {
                                    showContents(contents, reportedListAdapter)
                                }
                            )
                        }

                        // Drawn after the Column in the same content lambda and only while
                        // progressHUDState is non-null; dismissing it is reported to the view
                        // model, which decides whether the state clears.
                        screenStateWithContents.contents.progressHUDState?.let {
                            ProgressHUD(it, { viewModel.onDismissProgressHUD() })
                        }
                    }
                }
        }
    }
}
