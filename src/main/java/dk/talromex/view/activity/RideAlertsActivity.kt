/*
 * Shows the user's ride agents as a list and puts the screen into the states the presenter asks
 * for through the RideAlertsPresenter.View callbacks. The presenter drives loading, content, empty
 * and error states, and each one swaps which of the spinner view and the content container is
 * visible. Row taps go to the presenter's onRideAgentClicked. Taps on the create button or the
 * spinner view go to onCreateRideAgentClicked. onCreate builds the list adapter before anything
 * else in this class reads it.
 */
package dk.talromex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.databinding.ActivityRideAlertsBinding
import dk.talromex.presenter.RideAlertsPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.recycler.adapter.RideAgentsAdapter
import dk.talromex.view.utils.Assets
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class RideAlertsActivity :
  Hilt_RideAlertsActivity<ActivityRideAlertsBinding, RideAlertsPresenter, RideAlertsPresenter.View>(),
  RideAlertsPresenter.View {

  companion object {
    fun getIntent(context: Context) = Intent(context, RideAlertsActivity::class.java)
  }

  /**
   * Assigned in setupRideAgentsList during onCreate. If showContents ran before that, reading this
   * lateinit property would throw UninitializedPropertyAccessException.
   */
  private lateinit var adapter: RideAgentsAdapter

  override fun inflateInnerContentsBinding() = ActivityRideAlertsBinding.inflate(layoutInflater)

  override fun selfInject() = Unit // Hilt (@AndroidEntryPoint) injects the fields

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    prepareActionBar(true)
    setupRideAgentsList()
    setupListeners()
  }

  private fun setupListeners() {
    innerContentsBinding.spinnerView.setOnClickListener { presenter.onCreateRideAgentClicked() }
    innerContentsBinding.createRideAgentButton.setOnClickListener { presenter.onCreateRideAgentClicked() }
  }

  private fun setupRideAgentsList() {
    adapter = RideAgentsAdapter(presenter::onRideAgentClicked)
    innerContentsBinding.rideAgentsList.adapter = adapter
  }

  override fun showContents(rideAgents: List<RideAgent>) {
    // An empty list leaves the adapter's previous rideAgents in place and only switches to the
    // no-data state. For example, going from three agents to zero hides the list instead of
    // clearing it.
    if (rideAgents.isNotEmpty()) {
      adapter.rideAgents = rideAgents
      innerContentsBinding.spinnerView.visibility = View.GONE
      innerContentsBinding.content.visibility = View.VISIBLE
    } else {
      showEmptyState()
    }
  }

  private fun showEmptyState() {
    innerContentsBinding.content.visibility = View.GONE
    // Alpha is reset to 0 so that hideLoading's alpha animation fades the content in from fully
    // transparent.
    innerContentsBinding.content.alpha = 0f
    innerContentsBinding.spinnerView.setNoDataContent(
      L10n.Rideagent.List.createRideagentTitle,
      L10n.Rideagent.List.createRideagentDescription,
      Assets.EmptyState.rideAlert.drawableResId,
      L10n.Rideagent.Create.actionTitle
    )
    innerContentsBinding.spinnerView.setOnClickListener { presenter.onCreateRideAgentClicked() }
    innerContentsBinding.spinnerView.visibility = View.VISIBLE
    innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.NO_DATA)
  }

  override fun showLoading() {
    innerContentsBinding.content.visibility = View.GONE
    innerContentsBinding.content.alpha = 0f
    innerContentsBinding.spinnerView.visibility = View.VISIBLE
    innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING)
  }

  override fun hideLoading() {
    innerContentsBinding.content.visibility = View.VISIBLE
    // This fades in from the alpha of 0 left by showLoading, showLoadingError or showEmptyState.
    innerContentsBinding.content.animate().alpha(1f).start()
    innerContentsBinding.spinnerView.visibility = View.GONE
    innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.STOPPED)
    innerContentsBinding.spinnerView.animate()
  }

  override fun showLoadingError() {
    innerContentsBinding.content.visibility = View.GONE
    innerContentsBinding.content.alpha = 0f
    innerContentsBinding.spinnerView.visibility = View.VISIBLE
    // This mirrors showLoading, except that the spinner shows its LOADING_ERROR state instead of
    // the progress state.
    innerContentsBinding.spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
  }
}
