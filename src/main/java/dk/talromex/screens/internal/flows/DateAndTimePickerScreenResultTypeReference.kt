/*
 * Subclassing TypeReference keeps the full DateAndTimePickerScreenResult type for Jackson to
 * target when deserializing.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

public class DateAndTimePickerScreenResultTypeReference : TypeReference<DateAndTimePickerScreenResult>()
