/*
 * Captures the full generic type ScreenState<RentalContractDamageScreenContents> so Jackson can
 * deserialize the saved state despite type erasure.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalContractDamageViewModelStateTypeReference:
    TypeReference<ScreenState<RentalContractDamageScreenContents>>()
