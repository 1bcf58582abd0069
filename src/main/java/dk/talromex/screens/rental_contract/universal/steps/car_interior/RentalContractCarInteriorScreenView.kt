/*
 * Declares the car interior step's screen view, typed by that screen's arguments and contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenView

interface RentalContractCarInteriorScreenView : ScreenView<RentalContractCarInteriorScreenArgs, RentalContractCarInteriorScreenContents>
