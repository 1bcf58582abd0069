/*
 * Keeps the full generic screen-state type available at runtime so Jackson can deserialize mileage
 * contents.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractMileageStateTypeReference : TypeReference<ScreenState<RentalContractMileageScreenContents>>()
