/*
 * Reports true when the given birth date differs from the one stored in the old contents; two
 * nulls count as unchanged.
 */
package dk.talromex.screens.rentervalidation

import org.threeten.bp.LocalDate

internal class BirthDateChangedFilter(private val birthDate: LocalDate?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return birthDate != oldContents.renterValidationFormInputData.birthDate
    }
}
