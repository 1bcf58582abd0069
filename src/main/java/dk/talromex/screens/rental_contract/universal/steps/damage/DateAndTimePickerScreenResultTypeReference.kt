/*
 * Wraps DateAndTimePickerScreenResult in a Jackson TypeReference so deserialization knows the
 * target type.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class DateAndTimePickerScreenResultTypeReference : TypeReference<DateAndTimePickerScreenResult>()
