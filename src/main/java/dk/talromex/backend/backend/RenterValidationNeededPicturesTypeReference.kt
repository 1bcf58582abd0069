/*
 * Type token for deserializing renter validation replies into RenterValidationNeededPictures.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures

class RenterValidationNeededPicturesTypeReference: TypeReference<RenterValidationNeededPictures>()
