/*
 * Runs a screen where the user ticks options within one filter option group and sends the chosen
 * set back. onResume fills the contents from the args. Option clicks and reset rewrite
 * selectedOptions through updateExistingContentsIfNeeded. The action button passes the group key
 * and the current selection to the view's finishWithResult.
 */
package dk.talromex.screens.rental_ad.search

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdSearchFilterOptionGroupMoreOptionsPresenter @Inject constructor() :
    ScreenPresenter<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs, RentalAdSearchFilterOptionGroupMoreOptionsScreenContents, RentalAdSearchFilterOptionGroupMoreOptionsScreenView>() {
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fills contents only when none exist yet, so ticks made before a pause are not replaced
        // by the args on the next resume.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
                    group = args.group,
                    selectedOptions = args.selectedOptions
                )
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onActionButtonClicked() {
        view?.finishWithResult(
            result = RentalAdSearchFilterOptionGroupMoreOptionsResult(
                groupKey = state.requireContents().group.key,
                selectedOptions = state.requireContents().selectedOptions
            )
        )
    }

    fun onOptionClicked(option: RentalAdsFilter.OptionGroup.Option, checked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.selectedOptions.contains(option) != checked },
            newContentsProducer = {
                it.copy(
                    selectedOptions =
                        if (checked) it.selectedOptions.plus(option)
                        else it.selectedOptions.minus(option)
                )
            }
        
        )
    }

    fun onReset() {
        val defaultOptions =
            (state.requireContents().group.allOptions ?: state.requireContents().group.options).filter {
                it.default == true
            }
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.selectedOptions != defaultOptions },
            newContentsProducer = { it.copy(selectedOptions = defaultOptions) }
        
        )
    }
}
