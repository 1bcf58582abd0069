/*
 * Gives Jackson the full generic type ScreenState<EditRideScreenContents>, which type erasure
 * would otherwise hide at runtime.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class EditRideStateTypeReference internal constructor() : TypeReference<ScreenState<EditRideScreenContents>>()
