/*
 * Welcome flow page kinds, each serialized by Jackson under a lowercase name.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.annotation.JsonProperty

enum class WelcomeStepPage {
    /**
     * JSON uses these names rather than the constant names, so renaming a constant keeps its JSON
     * form.
     */
    @JsonProperty("keyless")
    KEYLESS,

    @JsonProperty("leasing")
    LEASING,

    @JsonProperty("marketing")
    MARKETING,

    @JsonProperty("rental")
    RENTAL,

    @JsonProperty("ridesharing")
    RIDESHARING,

    @JsonProperty("strategy")
    STRATEGY,

    @JsonProperty("welcome")
    WELCOME
}
