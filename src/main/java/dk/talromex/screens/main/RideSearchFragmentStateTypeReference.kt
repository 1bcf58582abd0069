/*
 * Keeps the generic ScreenState<RideSearchScreenContents> type for Jackson, and the internal
 * constructor limits creation to this module.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RideSearchFragmentStateTypeReference internal constructor() :
    TypeReference<ScreenState<RideSearchScreenContents>>()
