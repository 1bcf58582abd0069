/*
 * Gives Jackson the full generic type ScreenState<DuplicateRideDetailsScreenContents>, so the type
 * argument is kept when reading JSON.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class DuplicateRideDetailsViewModelStateTypeReference internal constructor() : TypeReference<ScreenState<DuplicateRideDetailsScreenContents>>()
