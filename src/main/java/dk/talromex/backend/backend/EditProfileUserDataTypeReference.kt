/*
 * Carries the full EditProfileUserData type for the Jackson mapper's readValue call.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.editprofile.EditProfileUserData

class EditProfileUserDataTypeReference : TypeReference<EditProfileUserData>()
