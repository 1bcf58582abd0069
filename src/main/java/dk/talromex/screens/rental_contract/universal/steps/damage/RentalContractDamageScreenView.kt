/*
 * Binds ScreenView to this screen's argument and contents types.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenView

interface RentalContractDamageScreenView : ScreenView<RentalContractDamageScreenArgs, RentalContractDamageScreenContents>
