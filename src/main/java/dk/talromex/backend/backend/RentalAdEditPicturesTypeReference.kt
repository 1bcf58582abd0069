/*
 * Subclassing TypeReference captures RentalAdEditPictures so the mapper can deserialize into it.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures

class RentalAdEditPicturesTypeReference : TypeReference<RentalAdEditPictures>()
