/*
 * Lists the user's ride agents and opens the create page, either for a new agent or for an
 * existing one. Every resume calls the backend again, and a success replaces `rideAgents` whole.
 * Both success and failure hide loading before showing the list or the error.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ride.agent.RideAgentCreatePage
import javax.inject.Inject

class RideAlertsPresenter @Inject constructor(private val rideAgentCreatePage: RideAgentCreatePage) :
    LegacyBasePresenter<RideAlertsPresenter.View>() {

    /**
     * Starts empty and is replaced only by a successful load.
     */
    private var rideAgents: List<RideAgent> = emptyList()

    private fun load() {
        view?.showLoading()
        Backend.getRideAgents { response: Response<List<RideAgent>, Unit> ->
            when (response) {
                is Response.Success -> {
                    rideAgents = response.result
                    showContents()
                }
                is Response.Failure -> showLoadingError()
            }
        }
    }

    private fun showContents() {
        // Inside `run`, `hideLoading` and `showContents(rideAgents)` resolve to the view's
        // methods, not this presenter's private `showContents`.
        view?.run {
            hideLoading()
            showContents(rideAgents)
        }
    }

    private fun showLoadingError() {
        // The view is the innermost receiver, so `showLoadingError()` calls the view's method and
        // does not recurse into this one.
        view?.run {
            hideLoading()
            showLoadingError()
        }
    }

    fun onCreateRideAgentClicked() {
        // Opens the create page with the default draft and `false`; an existing agent is opened
        // with `true`.
        rideAgentCreatePage.go(RideAgentDraft.DEFAULT_NEW_RIDE_AGENT_DRAFT, false)
    }

    fun onRideAgentClicked(rideAgent: RideAgent) {
        rideAgentCreatePage.go(rideAgent, true)
    }

    override fun resume(view: RideAlertsPresenter.View) {
        super.resume(view)
        // Reloads on every resume, so the list is fetched again after returning from the create
        // page.
        load()
    }

    interface View : LegacyBasePresenter.View {
        fun showLoading()
        fun hideLoading()
        fun showContents(rideAgents: List<RideAgent>)
        fun showLoadingError()
        fun finish()
    }
}
