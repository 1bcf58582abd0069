package dk.talromex.screens.ridesharing.car

import dk.talromex.backend.model.domain.ridesharing.car.RidesharingCar

/**
 * carPictureFilePath is null when no local picture file is set.
 */
data class AddRidesharingCarScreenContents(
    /**
     * The car to be edited/created
     */
    val car: RidesharingCar,
    /**
     * A local file path to the car picture to be used
     */
    val carPictureFilePath: String?
)
