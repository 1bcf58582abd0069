/*
 * Fetches the user's points balance and turns it into invite-friends contents. It also builds the
 * share and copy-link payloads from those contents. On resume, a state without contents triggers a
 * backend load. The state moves to update-initiated, then to Updated with the new contents on
 * success or through UPDATE_FAILED on failure. Both click handlers read the current contents with
 * requireContents and pass strings to the view, if one is attached.
 */
package dk.talromex.screens.points

import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.L10n
import javax.inject.Inject

class InviteFriendsPresenter @Inject constructor() :
        ScreenPresenter<InviteFriendsScreenArgs, InviteFriendsScreenContents, InviteFriendsScreenView>() {

    private fun load() {
        // The state is marked as updating before the asynchronous request starts, so the view can
        // show progress until the callback replaces it.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getPointsBalance(null) { response: Response<PointsBalance, Unit> ->
            state = when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                            InviteFriendsScreenContents(
                                    pointsBalance = response.result
                            )
                    )

                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun onActionButtonClicked() {
        // The referee gift is formatted once and used in both the subject and the message body.
        val defaultReferral = CurrencyUtils.format(state.requireContents().pointsBalance.referralGifts.referee)

        view?.shareContent(
                subject = L10n.Points.Share.subject(defaultReferral, L10n.App.name),
                content = L10n.Points.Share.text(
                        L10n.App.name,
                        defaultReferral,
                        state.requireContents().pointsBalance.referralLinkUrl.toString()
                )
        )
    }

    fun onCopyLinkClicked() {
        view?.copyLink(state.requireContents().pointsBalance.referralLinkUrl.toString())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loading runs only while no contents exist, so a successful result is not fetched again
        // on later resumes, but a failed or empty state retries on each resume.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
