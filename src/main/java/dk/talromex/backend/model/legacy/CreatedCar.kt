/*
 * Holds just the numeric id of a car once it has been created.
 */
package dk.talromex.backend.model.legacy

data class CreatedCar(
        val id: Long
)
