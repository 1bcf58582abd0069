/*
 * Hosts a ride-route editing screen: a Compose scaffold with a back button, an optional view-route
 * action and a save button, around an inflated view-binding layout that holds the editable route
 * list and the route-option controls. Taps, edits and checkbox changes in that layout go straight
 * to view-model methods. New screen contents flow back through the binding's update lambda, which
 * pushes the route into the adapter and shows or hides the add-point button and option cells.
 * Picked locations return through handleActivityResult, which parses the JSON result and passes
 * the waypoint to the view model by index.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ActivityEditRouteInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.utils.L10n

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class EditRouteActivity : Hilt_EditRouteActivity<EditRouteScreenArgs, EditRouteScreenContents, EditRouteViewModel>() {

    /**
     * Gives the base screen class the Class object of the argument type, alongside the contents
     * and view-model types named in the superclass generics.
     */
    override val argsClass = EditRouteScreenArgs::class.java

    /**
     * viewModels() scopes the view model to this activity, so every lambda and method reference
     * below talks to the same instance across recompositions.
     */
    override val viewModel: EditRouteViewModel by viewModels()

    @Composable
    override fun ScreenView(
        scrollLocked: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit
    ) {
        // The same scroll state goes to both the top bar and the scrolling column below, so the
        // bar sees the content's scroll position.
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back
                        )
                    },
                    actions = {
                        screenState.contentsOrNull()?.let {
                            val route = it.route
                            // The view-route action is shown only when contents exist and the
                            // route is non-null and passes isValidRoute, which is brought into
                            // scope by with(EditableRideRouteLogic).
                            if (route != null && with(EditableRideRouteLogic) { route.isValidRoute() }) {
                                val viewRouteTitle = L10n.Ride.Create.viewRoute
                                TextAction(text = viewRouteTitle, onClick = { viewModel.onViewRouteClicked() })
                            }
                        }
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val saveTitle = L10n.Ride.Edit.EditRoute.saveAction
                FixedButton(
                    text = saveTitle,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(EditRouteScreenLogic) { screenStateWithContents.canProceed }
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                Column(
                    modifier = Modifier.fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // remember keeps one adapter across recompositions, so the instance the
                    // factory attaches once is the same one the update lambda later fills with
                    // items.
                    val adapter = remember {
                        EditableRideRouteAdapter(
                            onRideRouteItemEdit = viewModel::onRideRouteItemEdit,
                            onRideRouteItemRemove = viewModel::onRideRouteItemRemove,
                            refineWaypoint = true
                        )
                    }
                    // The factory runs once to inflate the layout and wire its listeners. The
                    // update lambda reruns with the latest contents and writes state into the
                    // existing views rather than rebuilding them.
                    AndroidViewBinding(
                        factory = { inflater, parent, attach ->
                            ActivityEditRouteInnerContentsBinding.inflate(inflater, parent, attach).also {
                                it.editableRideRouteView.adapter = adapter
                                it.addViaPointButton.setOnClickListener {
                                    viewModel.onAddViaPointButtonClicked()
                                }
                                // The ferry and highway cells report check changes straight to the
                                // view model through method references.
                                it.viaFerryCell.setCheckedChangeListener(viewModel::onViaFerryChanged)
                                it.viaHighwayCell.setCheckedChangeListener(viewModel::onViaHighwayChanged)
                            }
                        },
                        update = {
                            adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
                            adapter.items = contents.route
                            showAddViaPointButton(contents)
                            showRouteOptions(contents)
                        }
                    )
                    Spacer(Modifier.height(SpacingTokens.spacing6))
                }
            }
        )
    }

    /**
     * The button shows only while the route is valid and shorter than maxWaypointsCount. For
     * example, with a maximum of 5, a route of 4 shows it and a route of 5 hides it. Its label
     * switches to pickup wording when waypoints double as pickup points.
     */
    private fun ActivityEditRouteInnerContentsBinding.showAddViaPointButton(contents: EditRouteScreenContents) {
        if (with(EditableRideRouteLogic) { contents.route.isValidRoute() } &&
            contents.route.size < contents.rideDraftUIContents.maxWaypointsCount
        ) {
            addViaPointButton.setText(when {
                contents.rideDraftUIContents.useWaypointsAsPickup -> L10n.Ride.Create.addPickupPoint
                else -> L10n.Ride.Create.addViaPoint
            })
            addViaPointButton.isVisible = true
        } else {
            addViaPointButton.isVisible = false
        }
    }

    private fun ActivityEditRouteInnerContentsBinding.showRouteOptions(contents: EditRouteScreenContents) {
        // The section title is hidden when neither option cell is visible, so no empty heading
        // remains.
        routeOptionsSectionTitle.isVisible = contents.showViaFerry || contents.showViaHighway
        with(viaFerryCell) {
            // The checked state is set again from the contents on every update, so each cell
            // mirrors the view model rather than its own last tap.
            setChecked(contents.rideDraftUIContents.viaFerry, true)
            isVisible = contents.showViaFerry
        }
        with(viaHighwayCell) {
            setChecked(contents.rideDraftUIContents.viaHighway, true)
            isVisible = contents.showViaHighway
        }
    }

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The base class handles the result first; this screen then acts only on its own request
        // codes.
        super.handleActivityResult(requestCode, resultCode, data)
        // Request codes 1500..1599 carry the waypoint index as an offset; 9999 is passed on unchanged
        if (requestCode == 9999 || requestCode in 1500..1599) {
            // For example, request code 1503 gives waypoint index 3, while 9999 keeps the value
            // 9999 as its index for the view model.
            val waypointIndex = when (requestCode) {
                9999 -> 9999
                else -> requestCode - 1500
            }
            when (resultCode) {
                RESULT_OK -> {
                    // The picked location arrives as a JSON string under EXTRA_RESULT.
                    // requireNotNull throws IllegalArgumentException if the intent or that extra
                    // is missing.
                    objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<SelectLocationScreenResult>() {}
                    ).let {
                        viewModel.onUpdateWaypoint(waypointIndex, it.geocodedWaypoint)
                    }
                }
                // A result code of 1065 sends null for that waypoint index. Any other result code
                // leaves the route unchanged.
                1065 -> {
                    viewModel.onUpdateWaypoint(waypointIndex, null)
                }
            }
        }
    }
}
