/*
 * Keeps an editable copy of one extra-equipment item as the screen state. onCreate fills that
 * state from the screen args. The price and quantity handlers read the existing contents and
 * replace them with an updated copy only when the value really changes. On save, the current item
 * is copied with enabled set to true and passed to the view's finishWithResult.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdEditExtraEquipmentEditEquipmentPresenter @Inject constructor() :
    ScreenPresenter<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents, RentalAdEditExtraEquipmentEditEquipmentScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state =
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditExtraEquipmentEditEquipmentScreenContents(
                    extraEquipmentItem = args.extraEquipmentItem,
                )
            )
    }

    /**
     * Saving always marks the equipment enabled, keeping the price and quantity last chosen here.
     */
    override fun onActionButtonClicked() {
        val extraEquipmentItem = state.requireContents().extraEquipmentItem

        // The view is nullable. If no view is attached, nothing is returned and the screen stays
        // open.
        view?.finishWithResult(
            extraEquipmentItem.copy(
                extraEquipment = extraEquipmentItem.extraEquipment.copy(
                    enabled = true
                )
            )
        )
    }

    fun onPriceOptionItemClicked(priceOptionItem: RentalAdEditExtraEquipmentPriceOptionItem) {
        // Tapping the option whose price is already set makes no update. The new contents copy
        // only the price and keep every other field.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                oldContents ->
                priceOptionItem.priceOption.price != oldContents.extraEquipmentItem.extraEquipment.price
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    extraEquipmentItem = oldContents.extraEquipmentItem.copy(
                        extraEquipment = oldContents.extraEquipmentItem.extraEquipment.copy(
                            price = priceOptionItem.priceOption.price,
                        )
                    )
                )
            }
        
        )
    }

    fun onQuantityChanged(quantity: Int) {
        // An update is skipped only when a configuration exists and its value already equals the
        // new quantity, so value 3 with quantity 3 does nothing, while quantity 4 stores 4. The
        // producer needs a configuration, and requireNotNull throws when it is absent.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                    oldContents ->
                val quantityConfiguration = oldContents.extraEquipmentItem.extraEquipment.quantityConfiguration
                !(quantityConfiguration != null && quantity == quantityConfiguration.value)
            },
            newContentsProducer = { oldContents ->
            val extraEquipmentItem = oldContents.extraEquipmentItem
            val extraEquipment = extraEquipmentItem.extraEquipment
            oldContents.copy(
                extraEquipmentItem = extraEquipmentItem.copy(
                    extraEquipment = extraEquipment.copy(
                        quantityConfiguration = requireNotNull(extraEquipment.quantityConfiguration).copy(
                            value = quantity,
                        )
                    )
                )
            )
        })
    }
}
