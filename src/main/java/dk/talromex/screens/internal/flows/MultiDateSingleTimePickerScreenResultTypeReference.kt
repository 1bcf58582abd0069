/*
 * Subclassing TypeReference keeps the full MultiDateSingleTimePickerScreenResult type for Jackson
 * to target when deserializing results.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

public class MultiDateSingleTimePickerScreenResultTypeReference : TypeReference<MultiDateSingleTimePickerScreenResult>()
