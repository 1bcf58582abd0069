/*
 * Subclassing TypeReference keeps the full MultiDatePickerScreenResult type for Jackson to target
 * when deserializing.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.datetimes.MultiDatePickerScreenResult

public class MultiDatePickerScreenResultTypeReference : TypeReference<MultiDatePickerScreenResult>()
