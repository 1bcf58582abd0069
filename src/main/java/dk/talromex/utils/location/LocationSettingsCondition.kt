/*
 * Models whether the device location settings allow location use. Each case is tagged for Jackson
 * and has a short display label. Resolvable carries the Play services ResolvableApiException,
 * which a caller can use to ask the user to change the settings.
 */
package dk.talromex.utils.location

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Jackson writes and reads the case under a "type" property, using the names given below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed interface LocationSettingsCondition {
    companion object {
        fun LocationSettingsCondition.toPresentationString(): String = when (this) {
            is Resolvable -> "Resolvable"
            Unusable -> "Unusable"
            Usable -> "Usable"
        }
    }

    @JsonTypeName("resolvable")
    data class Resolvable(
        val resolvableApiException: ResolvableApiException,
    ) : LocationSettingsCondition

    @JsonTypeName("unusable")
    data object Unusable : LocationSettingsCondition

    @JsonTypeName("usable")
    data object Usable : LocationSettingsCondition
}
