/*
 * Jackson type reference that names MultiDateSingleTimePickerScreenResult as the target type when
 * reading values.
 */
package dk.talromex.screens_mvvm.main

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

class MultiDateSingleTimePickerScreenResultTypeReference : TypeReference<MultiDateSingleTimePickerScreenResult>() {
}
