/*
 * Loads a rental ad's "how it works" steps from the backend and turns them into screen contents.
 * Loading starts on resume only when the state holds no contents yet. The state first moves to
 * update-initiated; the callback then replaces it with an Updated state on success, or with the
 * result of an update-failed event on failure. On success, each backend step gets its illustration
 * mapped to a bundled asset and a flag marking the last slide. Proceeding is allowed only once
 * contents are Updated.
 */
package dk.talromex.screens.howitworks

import androidx.lifecycle.t_2
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.components.assets.Assets
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class HowItWorksPresenter @Inject constructor() : ScreenPresenter<HowItWorksScreenArgs, HowItWorksScreenContents, HowItWorksScreenView>() {
    /**
     * False while loading or after a failed load, because only the Updated state passes this
     * check.
     */
    override fun canProceed() = state is ScreenState.ScreenStateWithContents.Updated

    override fun onActionButtonClicked() {
    }

    override fun onResume(owner: t_2) {
        super.onResume(owner)

        // The first resume triggers the request; later resumes after a successful load keep the
        // existing contents instead of fetching again.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    private fun load() {
        // This is set before the request, so the callback always replaces a state that has already
        // passed through update-initiated.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalAdHowItWorks(
            args.rentalAdId,
        ) { response ->
            state = when (response) {
                is Response.Success -> {
                    // Only the step at lastIndex is flagged: with 3 steps, lastIndex is 2, so only
                    // the third gets isLastSlide true. An empty step list yields no slides and no
                    // flagged slide.
                    val steps = response.result.steps.mapIndexed { index, step ->
                        HowItWorksStep(
                            isLastSlide = index == response.result.steps.lastIndex,
                            topAsset = getAsset(step.illustration),
                            title = step.title,
                            description = step.body
                        )
                    }

                    // Every successful load starts the pager at the first page.
                    ScreenState.ScreenStateWithContents.Updated(
                        HowItWorksScreenContents(
                            howItWorksSteps = steps,
                            currentPage = 0
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onCloseFlow() {
        view?.finish()
    }

    /**
     * Maps each illustration to a bundled asset, drawing from both the Keyless and the Normal
     * asset groups. As a when expression with no else branch, it has to cover every Illustration
     * value to compile.
     */
    private fun getAsset(
        asset: RentalAdHowItWorks.Step.Illustration
    ) = when (asset) {
        RentalAdHowItWorks.Step.Illustration.DAMAGE -> Assets.Rental.Hiw.Keyless.damage
        RentalAdHowItWorks.Step.Illustration.FINDING_CAR -> Assets.Rental.Hiw.Keyless.findingCar
        RentalAdHowItWorks.Step.Illustration.FUEL -> Assets.Rental.Hiw.Keyless.fuel
        RentalAdHowItWorks.Step.Illustration.IDENTIFICATION -> Assets.Rental.Hiw.Normal.identification
        RentalAdHowItWorks.Step.Illustration.INTRO -> Assets.Rental.Hiw.Normal.intro
        RentalAdHowItWorks.Step.Illustration.KEYLESS_PHONE -> Assets.Rental.Hiw.Keyless.keylessPhone
        RentalAdHowItWorks.Step.Illustration.MAP -> Assets.Rental.Hiw.Normal.map
        RentalAdHowItWorks.Step.Illustration.MILEAGE -> Assets.Rental.Hiw.Keyless.mileage
        RentalAdHowItWorks.Step.Illustration.PHOTOS -> Assets.Rental.Hiw.Keyless.photos
        RentalAdHowItWorks.Step.Illustration.PREPARE -> Assets.Rental.Hiw.Keyless.prepare
        // The backticks are required because return is a Kotlin keyword.
        RentalAdHowItWorks.Step.Illustration.RETURN -> Assets.Rental.Hiw.Keyless.`return`
        RentalAdHowItWorks.Step.Illustration.UNLOCK -> Assets.Rental.Hiw.Keyless.unlock
        RentalAdHowItWorks.Step.Illustration.USE_APP -> Assets.Rental.Hiw.Normal.useApp
    }
}
