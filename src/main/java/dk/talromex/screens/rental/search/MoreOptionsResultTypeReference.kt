/*
 * Captures RentalAdSearchFilterOptionGroupMoreOptionsResult as a Jackson TypeReference, so its
 * full type is known at runtime.
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.core.type.TypeReference

class MoreOptionsResultTypeReference : TypeReference<RentalAdSearchFilterOptionGroupMoreOptionsResult>()
