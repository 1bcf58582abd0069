/*
 * Captures the generic ScreenState type for Jackson to deserialize API state.
 */
package dk.talromex.screens.api

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class ApiStateTypeReference : TypeReference<ScreenState<ApiScreenContents.State>>()
