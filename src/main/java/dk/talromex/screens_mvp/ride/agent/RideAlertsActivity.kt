/*
 * Hosts the ride alerts screen, shown as a modal. It lists the agents delivered by the presenter
 * through RideAgentsAdapter, or shows a placeholder when there are none. A row tap goes to the
 * presenter's onRideAgentClicked. Both the placeholder's button and the screen's action button are
 * titled as the create action. The placeholder's button calls the presenter's
 * onActionButtonClicked.
 */
package dk.talromex.screens_mvp.ride.agent

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideAlertsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.screens.ride.agent.RideAlertsScreenContents

@AndroidEntryPoint(ScreenActivity::class)
class RideAlertsActivity : Hilt_RideAlertsActivity<RideAlertsScreenArgs, RideAlertsScreenContents, ActivityRideAlertsInnerContentsBinding, RideAlertsPresenter, RideAlertsScreenView>(), RideAlertsScreenView {
    /**
     * Set only in setupRideAgentsList, so showContents with a non-empty list must not run before
     * it, or reading it throws.
     */
    private lateinit var adapter: RideAgentsAdapter

    override val argsClass: Class<RideAlertsScreenArgs> = RideAlertsScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<RideAlertsScreenContents>> =
        object : TypeReference<ScreenState<RideAlertsScreenContents>>() {}

    /**
     * While an update runs, the list stays interactive and progress is shown in the toolbar.
     */
    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
    )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityRideAlertsInnerContentsBinding {
        // Passing true inflates the screen body straight into the shared container, so nothing
        // else has to add it.
        return ActivityRideAlertsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RideAlertsScreenContents) {
        super.showContents(contents)

        // An empty list only shows the placeholder; the adapter's items are set only when there is
        // at least one agent.
        if (contents.rideAgents.isNotEmpty()) {
            adapter.items = contents.rideAgents
        } else {
            showPlaceholder(
                title = L10n.Rideagent.List.createRideagentTitle,
                description = L10n.Rideagent.List.createRideagentDescription,
                illustrationResId = Assets.EmptyState.rideAlert.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.BLUE,
                ctaTitle = L10n.Rideagent.Create.actionTitle
            ) {
                presenter.onActionButtonClicked()
            }
        }
    }

    private fun setupRideAgentsList() {
        // The bound method reference fixes the presenter instance held at this moment as the tap
        // target.
        adapter = RideAgentsAdapter(presenter::onRideAgentClicked)

        innerContentsBinding.rideAgentsList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRideAgentsList()
        actionButton.setTitle(title = L10n.Rideagent.Create.actionTitle)
    }
}
