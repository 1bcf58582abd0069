package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow

/**
 * Identifies which rental and contract phase this step loads and navigates for.
 * Declared once, in screens (whose args class it is); this name lets this package's view model and
 * activity use it from here.
 */
typealias RentalContractGoodToKnowScreenArgs = dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
