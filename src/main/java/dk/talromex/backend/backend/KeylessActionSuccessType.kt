/*
 * A Jackson type token that lets the mapper read a success body as RentalAdKeylessActionSuccess.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess

class KeylessActionSuccessType: TypeReference<RentalAdKeylessActionSuccess>()
