package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.screens.ScreenView

interface RentalContractWaitScreenView : ScreenView<RentalContractWaitScreenArgs, RentalContractWaitScreenContents>
