/*
 * Wraps the loaded UserCars as the contents held by the cars screen state.
 */
package dk.talromex.screens.cars

import dk.talromex.backend.model.domain.users.UserCars

data class CarsScreenContents(val userCars: UserCars)
