/*
 * Loads the account's keyless cars once and picks what the screen shows. With exactly one car it
 * jumps straight to that car's status page, and with several it lists them. A small state machine
 * records whether data has loaded and whether the user was already forwarded. `resume` either
 * starts the first load or replays the current state, so coming back after a forward finishes this
 * screen instead of showing it again.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import javax.inject.Inject

class KeylessCarsPresenter @Inject constructor(private val rentalAdKeylessStatusPage: RentalAdKeylessStatusPage) :
    LegacyBasePresenter<KeylessCarsPresenter.View>() {

    /**
     * `UNINITIALIZED` until the first successful load, `UP_TO_DATE` after it, and `FORWARDED` once
     * the single car has been opened.
     */
    private enum class State { UNINITIALIZED, UP_TO_DATE, FORWARDED }

    /**
     * Read only in the `UP_TO_DATE` branch, which is reached only after the success callback has
     * assigned it.
     */
    private lateinit var keylessCarSummaries: List<KeylessCarSummary>
    private var state: State = State.UNINITIALIZED

    private fun load() {
        view?.showLoading()
        Backend.getAccountCarsKeyless { response: Response<List<KeylessCarSummary>, Unit> ->
            if (response is Response.Success) {
                keylessCarSummaries = response.result
                // Set before `showContents` because that method branches on `state`.
                state = State.UP_TO_DATE
                showContents()
            } else if (response is Response.Failure) {
                // On the first load `state` is still `UNINITIALIZED`, so this shows the loading
                // error rather than the unknown-error message.
                showUnknownError()
            }
        }
    }

    private fun showContents() {
        view?.let { view ->
            when (state) {
                State.UP_TO_DATE -> {
                    val nbOfCars = keylessCarSummaries.size
                    when (nbOfCars) {
                        // Here `state` is `UP_TO_DATE`, so an empty list hides loading and shows
                        // the unknown-error message.
                        0 -> showUnknownError()
                        // A single car goes straight to its status screen
                        1 -> {
                            // Set before navigating so the next resume, for example on return from
                            // the status page, takes the `FORWARDED` branch and finishes.
                            state = State.FORWARDED
                            rentalAdKeylessStatusPage.go(RentalAdKeylessStatusScreenArgs(keylessCarSummaries.first().id))
                        }
                        else -> {
                            view.hideLoading()
                            view.showContents(keylessCarSummaries)
                        }
                    }
                }
                // The `else` branch covers `UNINITIALIZED`, which `resume` routes to `load` and
                // never here.
                State.FORWARDED -> view.finish()
                else -> view.finish()
            }
        }
    }

    private fun showUnknownError() {
        view?.let { view ->
            when (state) {
                State.UNINITIALIZED -> view.showLoadingError()
                State.UP_TO_DATE -> {
                    view.hideLoading()
                    view.showMessageErrorUnknown()
                }
                State.FORWARDED -> view.finish()
            }
        }
    }

    fun onKeyLessCarSummaryClicked(keylessCarSummary: KeylessCarSummary) {
        rentalAdKeylessStatusPage.go(RentalAdKeylessStatusScreenArgs(keylessCarSummary.id))
    }

    override fun resume(view: KeylessCarsPresenter.View) {
        super.resume(view)
        when (state) {
            State.UNINITIALIZED -> load()
            else -> showContents()
        }
    }

    interface View : LegacyBasePresenter.View {
        fun showLoading()
        fun hideLoading()
        fun showContents(keylessCarSummaries: List<KeylessCarSummary>)
        fun showLoadingError()
        fun finish()
        fun showMessageErrorUnknown()
    }
}
