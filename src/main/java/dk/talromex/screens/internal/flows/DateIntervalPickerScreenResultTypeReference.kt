/*
 * Subclassing TypeReference keeps the full DateIntervalPickerScreenResult type for Jackson to
 * target when deserializing.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult

public class DateIntervalPickerScreenResultTypeReference : TypeReference<DateIntervalPickerScreenResult>()
