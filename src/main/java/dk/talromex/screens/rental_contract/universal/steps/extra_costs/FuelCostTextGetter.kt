package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right

// Right with the text when present, otherwise Left with the unchanged contents
val FuelCostTextGetter = fun RentalContractManualExtraCostsScreenContents.(): Either<RentalContractManualExtraCostsScreenContents, String> = fuelCostText?.right() ?: this.left()
