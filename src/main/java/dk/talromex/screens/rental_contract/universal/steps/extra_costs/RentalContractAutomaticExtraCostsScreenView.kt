/*
 * Declares the view contract for the automatic extra-costs screen, typed by its args and contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.ScreenView

interface RentalContractAutomaticExtraCostsScreenView : ScreenView<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents>
