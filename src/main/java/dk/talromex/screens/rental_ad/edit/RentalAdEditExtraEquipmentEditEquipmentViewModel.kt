/*
 * Keeps the state of a screen that edits one extra-equipment entry of a category, starting from
 * values given in the screen arguments. Price and quantity events replace the contents with copies
 * that carry the new value. The action button turns the category and the equipment, marked as
 * selected, into a string with objectMapper and finishes the screen with it as an OK result.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditExtraEquipmentEditEquipmentViewModel @Inject constructor(
) : ScreenViewModel<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents>() {

    /**
     * Jackson needs this anonymous subclass to keep the generic contents type, because Kotlin
     * generics are erased at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>>() {}

    /**
     * The screen starts in the Updated state with the category and equipment passed in by the
     * caller, so nothing is loaded here.
     */
    override suspend fun createInitialState(): ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditExtraEquipmentEditEquipmentScreenContents(
                category = args.category,
                extraEquipment = args.extraEquipment,
            )
        )

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            navigate(
                ScreenNavigation.FinishWithResult(
                    Activity.RESULT_OK,
                    objectMapper.writeValueAsString(
                        RentalAdEditExtraEquipmentEditEquipmentScreenResult(
                            category = contents.category,
                            extraEquipment = contents.extraEquipment.copy(
                                selected = true,
                            ),
                        )
                    )
                )
            )
        }
    }

    fun onPriceOptionClicked(
        priceOption: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment.PriceOption,
    ) {
        viewModelScope.launch {
            // Only update when the chosen price differs from the current one
            updateExistingContentsIfNeeded(
                { priceOption.price != it.extraEquipment.price },
            ) {
                // Only the price changes; every other field of the equipment and the category is
                // kept as it is.
                it.copy(
                    extraEquipment = it.extraEquipment.copy(
                        price = priceOption.price,
                    )
                )
            }
        }
    }

    fun onQuantityChanged(
        quantity: Int,
    ) {
        viewModelScope.launch {
            // Only update when the quantity differs from the configured value
            updateExistingContentsIfNeeded(
                {
                    val quantityConfiguration = it.extraEquipment.quantityConfiguration
                    // The check is true when there is no quantity configuration or the quantity
                    // differs from it. For example, with a configured value of 3, a quantity of 3
                    // gives false and nothing changes, while 5 gives true.
                    !(quantityConfiguration != null && quantity == quantityConfiguration.value)
                },
            ) {
                val extraEquipment = it.extraEquipment
                val quantityConfiguration = requireNotNull(it.extraEquipment.quantityConfiguration)
                // The new quantity goes into a copy of the existing configuration, so the
                // configuration's other fields stay unchanged.
                it.copy(
                    extraEquipment = extraEquipment.copy(
                        quantityConfiguration = quantityConfiguration.copy(
                            value = quantity,
                        )
                    )
                )
            }
        }
    }
}
