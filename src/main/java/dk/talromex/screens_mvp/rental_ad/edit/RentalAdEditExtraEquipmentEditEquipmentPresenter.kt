/*
 * Keeps the equipment being edited, together with its category, as screen state seeded from the
 * args. Price and quantity changes go through updateExistingContentsIfNeeded with two functions: a
 * check for whether anything changed, and a function that builds the new contents as immutable
 * copies. Saving sends the category and the edited equipment back through the view.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPriceOptionItem
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RentalAdEditExtraEquipmentEditEquipmentPresenter @Inject constructor() :
    ScreenPresenter<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents, RentalAdEditExtraEquipmentEditEquipmentScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The category is carried through unchanged so that it can be returned with the result.
        state =
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditExtraEquipmentEditEquipmentScreenContents(
                    category = args.extraEquipmentItem.category,
                    extraEquipment = args.extraEquipmentItem.extraEquipment
                )
            )
        
    }

    /**
     * Saving returns the edited equipment with enabled set to true, along with its current price
     * and quantity.
     */
    override fun onActionButtonClicked() {
        // Price and quantity are already in the contents from earlier changes, so the copy only
        // sets enabled.
        val contents = state.requireContents()
        view?.finishWithResult(
            result = RentalAdEditExtraEquipmentEditEquipmentScreenResult(
                contents.category,
                contents.extraEquipment.copy(
                    enabled = true
                )
            )
        )
    }

    fun onPriceOptionItemClicked(
        priceOptionItem: RentalAdEditExtraEquipmentPriceOptionItem
    ) {
        // Tapping the option whose price is already set fails the check, so nothing is updated.
        // For example, with the current price at 100, tapping 100 does nothing, while tapping 50
        // sets the price to 50.
        updateExistingContentsIfNeeded(
            { contents ->
                contents.extraEquipment.price != priceOptionItem.priceOption.price
            },
            { contents ->
                contents.copy(
                    extraEquipment = contents.extraEquipment.copy(
                        price = priceOptionItem.priceOption.price
                    )
                )
            }
        )
    }

    fun onQuantityChanged(quantity: Int) {
        // A value equal to the stored quantity is ignored. This path requires a non-null
        // quantityConfiguration, because requireNotNull throws IllegalArgumentException when it is
        // null.
        updateExistingContentsIfNeeded(
            { contents ->
                contents.extraEquipment.quantityConfiguration
                    ?.value != quantity
            },
            { contents ->
                contents.copy(
                    extraEquipment = contents.extraEquipment.copy(
                        quantityConfiguration = requireNotNull(contents.extraEquipment.quantityConfiguration).copy(
                            value = quantity
                        )
                    )
                )
            }
        )
    }
}
