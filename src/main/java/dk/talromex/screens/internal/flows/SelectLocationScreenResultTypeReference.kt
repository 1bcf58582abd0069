/*
 * Subclassing TypeReference keeps the full SelectLocationScreenResult type for Jackson to target
 * when deserializing.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.selectlocation.SelectLocationScreenResult

public class SelectLocationScreenResultTypeReference : TypeReference<SelectLocationScreenResult>()
