/*
 * Drives the your-cars screen: each resume fetches the dashboard from Backend and turns it into
 * screen state holding incomplete and listed rental ads, or a failed-update state when the request
 * fails or both lists are empty. Per-ad callbacks from the view navigate to the create,
 * edit-profile, calendar or keyless-status pages by the ad's url or id, or delete an incomplete
 * ad. Deletion shows a progress HUD during the request and refetches the dashboard on success
 * instead of patching the lists.
 */
package dk.talromex.screens.rental_ad.yourcars

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class YourCarsPresenter @Inject constructor(
    private val createRentalPage: CreateRentalAdPage,
    private val rentalAdEditProfilePage: RentalAdEditProfilePage,
    private val rentalAdCalendarPage: RentalAdCalendarPage,
    private val rentalAdKeylessStatusPage: RentalAdKeylessStatusPage
) : ScreenPresenter<EmptyScreenArgs, YourCarsScreenContents, YourCarsScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Reloading on each resume refreshes the lists when the user comes back from the create,
        // edit, calendar or keyless pages.
        load()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onActionButtonClicked() {
        // NOP
    }

    fun load() {
        Backend.getDashboard { result ->
            state = when (result) {
                is Response.Success -> {
                    // No cars at all is treated as a failed update
                    if (result.result.incompleteRentalAds.isEmpty() && result.result.rentalAds.isEmpty()) {
                        // Unlike the Failure branch, this path shows no error message.
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    } else {
                        YourCarsScreenContents(
                            result.result.incompleteRentalAds,
                            result.result.rentalAds
                        )
                            .let { ScreenState.ScreenStateWithContents.Updated(it) }
                    }
                }
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onIncompleteRentalAdFinishListing(rentalAd: Dashboard.IncompleteRentalAd) {
        // Marks the state pending before navigating to the ad's url; load runs again on the next
        // resume.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        createRentalPage.go(rentalAd.url)
    }

    fun onIncompleteRentalAdDelete(rentalAd: Dashboard.IncompleteRentalAd) {
        // The HUD stays up until the delete callback dismisses it in either branch; these calls
        // are skipped when no view is set.
        view?.showProgressHUD()

        Backend.deleteIncompleteRentalAd(rentalAd.id) { result ->
            when (result) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)

                    // Refetches the dashboard so the deleted ad leaves the list; if none remain,
                    // load sets the failed-update state.
                    load()
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onRentalAdEditCar(rentalAd: Dashboard.RentalAd) {
        // Edit takes the bare id, while the calendar and keyless pages below wrap it in their own
        // args.
        rentalAdEditProfilePage.go(rentalAd.id)
    }

    fun onRentalAdUpdateCalendar(rentalAd: Dashboard.RentalAd) {
        rentalAdCalendarPage.go(RentalAdCalendarScreenArgs(rentalAd.id))
    }

    fun onRentalAdGoToKeyless(rentalAd: Dashboard.RentalAd) {
        rentalAdKeylessStatusPage.go(RentalAdKeylessStatusScreenArgs(rentalAd.id))
    }
}
