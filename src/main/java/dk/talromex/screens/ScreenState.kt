/*
 * Models a screen's loading lifecycle as a sealed state hierarchy that Jackson serializes with a
 * "type" discriminator. States without contents (Initializing, Loading, Failed) are kept apart
 * from states carrying contents (Updated, Outdated, Updating) by the exhaustive when branches in
 * each query method. onScreenStateEvent is the transition function: callers pass it
 * ScreenStateEvent values and replace their state with the result. The other methods derive
 * contents, whether an update is needed, whether interaction is enabled and which progress
 * indication to show, all from the current state.
 */
package dk.talromex.screens

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import dk.talromex.utils.L10n

/**
 * Each subtype is written with a "type" property holding the name listed below, and reading JSON
 * picks the subclass by that name, so a new subtype needs an entry here to round-trip.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(
    JsonSubTypes.Type(value = ScreenState.Failed::class, name = "failed"),
    JsonSubTypes.Type(value = ScreenState.Initializing::class, name = "initializing"),
    JsonSubTypes.Type(value = ScreenState.Loading::class, name = "loading"),
    JsonSubTypes.Type(value = ScreenState.ScreenStateWithContents.Outdated::class, name = "outdated"),
    JsonSubTypes.Type(
        value = ScreenState.ScreenStateWithContents.Updated::class,
        name = "updated"
    ),
    JsonSubTypes.Type(
        value = ScreenState.ScreenStateWithContents.Updating::class,
        name = "updating"
    ),
)
sealed class ScreenState<Contents> {

    /**
     * Only the three contents-carrying states return a value; if Contents is a nullable type,
     * those states can also return null.
     */
    fun contentsOrNull(): Contents? =
        when (this) {
            is Failed,
            is Initializing,
            is Loading,
            -> null
            is ScreenStateWithContents -> contents
        }

    /**
     * True for every state that lacks contents or holds stale ones; Updated is current, and
     * Updating already has a refresh in flight.
     */
    fun needsUpdate(): Boolean =
        when (this) {
            is Failed,
            is Initializing,
            is Loading,
            is ScreenStateWithContents.Outdated,
            -> true
            is ScreenStateWithContents.Updated,
            is ScreenStateWithContents.Updating,
            -> false
        }

    /**
     * Returns the state that follows this one when the given event occurs.
     */
    fun onScreenStateEvent(screenStateEvent: ScreenStateEvent): ScreenState<Contents> =
        when (screenStateEvent) {
            // A failure keeps existing contents by marking them Outdated; without contents the
            // state becomes Failed with the default error, so Failed(custom) turns into
            // Failed(default) and the earlier error text is lost.
            ScreenStateEvent.UPDATE_FAILED -> when (this) {
                is Failed,
                is Initializing,
                is Loading,
                -> Failed(Failed.ErrorContents.default)
                is ScreenStateWithContents -> ScreenStateWithContents.Outdated(contents)
            }
            // Failed retries through Loading, and contents move to Updating; Initializing and
            // Loading stay as they are.
            ScreenStateEvent.UPDATE_INITIATED -> when (this) {
                is Failed -> Loading()
                is ScreenStateWithContents -> ScreenStateWithContents.Updating(contents)
                else -> this
            }
            // Only contents states are marked Outdated, e.g. Updating(c) becomes Outdated(c);
            // states without contents are unchanged.
            ScreenStateEvent.UPDATE_PENDING -> when (this) {
                is ScreenStateWithContents -> ScreenStateWithContents.Outdated(contents)
                else -> this
            }
        }

    /**
     * Throws IllegalArgumentException when the state has no contents, or when the contents
     * themselves are null.
     */
    fun requireContents(): Contents =
        requireNotNull(contentsOrNull())

    /**
     * Interaction stays off while nothing is shown yet, and during Updating it follows the flag.
     */
    fun shouldUserInteractionBeEnabled(enableInteractionOnUpdating: Boolean): Boolean =
        when (this) {
            is Failed,
            is ScreenStateWithContents.Outdated,
            is ScreenStateWithContents.Updated,
            -> true
            is Initializing,
            is Loading,
            -> false
            is ScreenStateWithContents.Updating ->
                when (enableInteractionOnUpdating) {
                    true -> true
                    false -> false
                }
        }

    /**
     * Unlike the minimal variant, Updating shows a spinner here too, with 0.7f instead of the 0f
     * used before contents exist.
     */
    fun toScreenWorkInProgressIndicationDefault(): ScreenWorkInProgressIndication =
        when (this) {
            is Failed,
            is ScreenStateWithContents.Outdated,
            is ScreenStateWithContents.Updated,
            -> ScreenWorkInProgressIndication.None
            is Initializing,
            is Loading,
            -> ScreenWorkInProgressIndication.Spinner(0f)
            is ScreenStateWithContents.Updating -> ScreenWorkInProgressIndication.Spinner(0.7f)
        }

    /**
     * Shows a spinner only while no contents exist, so an Updating refresh over shown contents has
     * no indication.
     */
    fun toScreenWorkInProgressIndicationMinimal(): ScreenWorkInProgressIndication =
        when (this) {
            is Failed,
            is ScreenStateWithContents.Outdated,
            is ScreenStateWithContents.Updated,
            is ScreenStateWithContents.Updating,
            -> ScreenWorkInProgressIndication.None
            is Initializing,
            is Loading,
            -> ScreenWorkInProgressIndication.Spinner(0f)
        }

    data class Failed<Contents>(
        @JsonProperty("error_contents") val errorContents: ErrorContents,
    ) : ScreenState<Contents>() {
        data class ErrorContents(
            @JsonProperty("title") val title: String?,
            @JsonProperty("description") val description: String?,
        ) {
            companion object {
                /**
                 * Declared as a getter, so the localized text is read on each access rather than
                 * once; the title is left null.
                 */
                val default: ErrorContents
                    @JsonIgnore
                    get() = ErrorContents(
                        title = null,
                        description = L10n.Error.unknown,
                    )
            }
        }
    }

    /**
     * Initializing and Loading carry no data and are not data classes, so two instances compare by
     * identity and serialize as just their type name.
     */
    class Initializing<Contents>() : ScreenState<Contents>()

    class Loading<Contents>() : ScreenState<Contents>()

    sealed class ScreenStateWithContents<Contents> : ScreenState<Contents>() {
        abstract val contents: Contents

        data class Updated<Contents>(
            @JsonProperty("contents") override val contents: Contents,
        ) : ScreenStateWithContents<Contents>()

        data class Outdated<Contents>(
            @JsonProperty("contents") override val contents: Contents,
        ) : ScreenStateWithContents<Contents>()

        data class Updating<Contents>(
            @JsonProperty("contents") override val contents: Contents,
        ) : ScreenStateWithContents<Contents>()

        /**
         * Swaps in new contents while keeping the same freshness kind, e.g. Outdated(a) given b
         * returns Outdated(b).
         */
        fun withNewContents(newContents: Contents): ScreenStateWithContents<Contents> =
            when (this) {
                is Outdated -> Outdated(contents = newContents)
                is Updated -> Updated(contents = newContents)
                is Updating -> Updating(contents = newContents)
            }
    }
}
