/*
 * Jackson type token that keeps the nested generic screen-state type past erasure.
 */
package dk.talromex.screens.rental.details

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalDetailsActivityStateTypeReference internal constructor() :
    TypeReference<ScreenState<RentalDetailsScreenContents>>()
