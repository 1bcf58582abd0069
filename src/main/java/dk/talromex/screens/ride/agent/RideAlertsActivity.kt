/*
 * Screen that lists ride agents. onCreate sets up the adapter once and titles the action button.
 * After that, each showContents call from the presenter either fills the list or, when the list is
 * empty, shows a placeholder whose button calls the presenter.
 */
package dk.talromex.screens.ride.agent

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideAlertsInnerContentsBinding
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * Hilt generates Hilt_RideAlertsActivity on top of ScreenActivity, and the generic screen handling
 * comes from that base.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideAlertsActivity :
    Hilt_RideAlertsActivity<RideAlertsScreenArgs, RideAlertsScreenContents, ActivityRideAlertsInnerContentsBinding, RideAlertsPresenter, RideAlertsScreenView>(),
    RideAlertsScreenView {

    override val argsClass: Class<RideAlertsScreenArgs> = RideAlertsScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type ScreenState<RideAlertsScreenContents> for
     * Jackson, which a plain Class object would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideAlertsScreenContents>> = object : TypeReference<ScreenState<RideAlertsScreenContents>>() {}

    /**
     * While the screen updates, progress shows in the toolbar and the list still accepts taps.
     */
    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR,
    )

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * It is assigned only in setupRideAgentsList, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RideAgentsAdapter

    private fun setupRideAgentsList() {
        adapter = RideAgentsAdapter(rideAgentClickedListener = presenter::onRideAgentClicked)
        innerContentsBinding.rideAgentsList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, where Hilt injects fields, so presenter exists for the
        // bound method reference.
        setupRideAgentsList()
        actionButton.setTitle(L10n.Rideagent.Create.actionTitle)
    }

    override fun inflateInnerContentsBinding(): ActivityRideAlertsInnerContentsBinding {
        // true attaches the inner layout to the container right away.
        return ActivityRideAlertsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RideAlertsScreenContents) {
        super.showContents(contents)
        // Only a non-empty list reaches the adapter. An empty list leaves adapter.items as it was
        // and shows the placeholder instead.
        if (contents.rideAgents.isNotEmpty()) {
            adapter.items = contents.rideAgents
        } else {
            // Tapping the placeholder's green button calls presenter.onActionButtonClicked.
            showPlaceholder(
                L10n.Rideagent.List.createRideagentTitle,
                L10n.Rideagent.List.createRideagentDescription,
                Assets.EmptyState.rideAlert.drawableResId,
                null,
                AbstractButton.Color.GREEN,
                L10n.Rideagent.Create.actionTitle,
                { presenter.onActionButtonClicked() },
            )
        }
    }
}
