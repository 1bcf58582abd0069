/*
 * Names a reusable Jackson type token for reading content as Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

class UpdateRentalAdEditPictureOrderTypeReference : TypeReference<Unit>()
