/*
 * Jackson type token that keeps the full generic ScreenState of these contents; only this module
 * can create one.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalContractManualExtraCostsStateTypeReference internal constructor() :
    TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>>()
