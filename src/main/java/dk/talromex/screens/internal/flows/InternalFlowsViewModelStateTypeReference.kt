/*
 * Subclassed so Jackson keeps the generic ScreenState type that erasure would otherwise drop.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class InternalFlowsViewModelStateTypeReference : TypeReference<ScreenState<InternalFlowsScreenContents>>()
