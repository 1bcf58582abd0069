/*
 * Keeps PointsBalance as the runtime target type for Jackson's readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.payment.PointsBalance

class PointsBalanceTypeReference : TypeReference<PointsBalance>()
