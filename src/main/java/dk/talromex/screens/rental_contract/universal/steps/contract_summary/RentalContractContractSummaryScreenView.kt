/*
 * Declares the view contract for the contract-summary screen, typed by its args and contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.screens.ScreenView

interface RentalContractContractSummaryScreenView : ScreenView<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents>
