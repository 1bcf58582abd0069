package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenContents.BottomSheetContent

// Right with the content when present, otherwise Left with the unchanged contents
val BottomSheetContentGetter = fun RentalContractManualExtraCostsScreenContents.(): Either<RentalContractManualExtraCostsScreenContents, BottomSheetContent> = bottomSheetContent?.right() ?: this.left()
