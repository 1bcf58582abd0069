package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

/**
 * The registered wait step activity is driven by the presenter, args, contents and view contract
 * declared with the step in screens/rental_contract/universal/steps/wait.
 */
typealias RentalContractWaitScreenArgs = dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
typealias RentalContractWaitScreenContents = dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenContents
typealias RentalContractWaitPresenter = dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitPresenter
typealias RentalContractWaitScreenView = dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenView
