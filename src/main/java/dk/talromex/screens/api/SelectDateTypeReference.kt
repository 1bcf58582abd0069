/*
 * Captures the Action.SelectDate type so Jackson can deserialize it from a generic reference.
 */
package dk.talromex.screens.api

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.actions.Action

class SelectDateTypeReference : TypeReference<Action.SelectDate>()
