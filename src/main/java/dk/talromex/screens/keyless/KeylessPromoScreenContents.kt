/*
 * Wraps a KeylessPromo as the model of an API-driven screen's contents.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.model.domain.KeylessPromo
import dk.talromex.screens.api.ApiScreenContents

data class KeylessPromoScreenContents(
  override val model: KeylessPromo,
) : ApiScreenContents<KeylessPromo>
