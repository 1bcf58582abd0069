/*
 * Subclassing TypeReference keeps the DatePickerScreenResult type for Jackson to target when
 * deserializing.
 */
package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.datetimes.DatePickerScreenResult

public class DatePickerScreenResultTypeReference : TypeReference<DatePickerScreenResult>()
