/*
 * Keeps the List<Country> element type past erasure, so Jackson builds Country objects.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.legacy.Country

internal class CountriesTypeReference : TypeReference<List<Country>>()
