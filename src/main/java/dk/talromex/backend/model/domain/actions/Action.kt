/*
 * Models the actions the backend sends to clients as a sealed Kotlin hierarchy that Jackson turns
 * to and from JSON objects. A "type" property in each object names the concrete subtype. Every
 * subtype is a data class whose constructor parameters map to snake_case JSON keys and which
 * carries an optional tracking_info block. Some actions hold other actions:
 * ChangePhoneNumber.afterAction and ActionsList entries. Jackson therefore resolves the "type"
 * discriminator again at each nested level. The nested ReferenceType and Subaction hierarchies
 * have their own "type" discriminators, and UploadFile.FileType converts between its enum
 * constants and MIME type strings.
 */
package dk.talromex.backend.model.domain.actions

import io.ktor.http.ContentType
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import java.time.LocalDate
import java.time.ZoneId

/**
 * Jackson writes each action's name from the list below into the "type" property and uses it to
 * choose the class when reading. For example, Action.Call is written as {"type":"call", ...}. A
 * new subtype needs an entry here so that it gets a fixed wire name that clients and the reader
 * agree on.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(value = Action.BottomSheet::class, name = "bottom_sheet"),
        JsonSubTypes.Type(value = Action.Call::class, name = "call"),
        JsonSubTypes.Type(value = Action.ChangePhoneNumber::class, name = "change_phone_number"),
        JsonSubTypes.Type(value = Action.Complete::class, name = "complete"),
        JsonSubTypes.Type(value = Action.ConfirmDialog::class, name = "confirm_dialog"),
        JsonSubTypes.Type(value = Action.Destination::class, name = "destination"),
        JsonSubTypes.Type(value = Action.Focus::class, name = "focus"),
        JsonSubTypes.Type(value = Action.GetDirections::class, name = "get_directions"),
        JsonSubTypes.Type(value = Action.RentalBookingAccept::class, name = "rental_booking_accept"),
        JsonSubTypes.Type(value = Action.RentalBookingCancel::class, name = "rental_booking_cancel"),
        JsonSubTypes.Type(value = Action.RentalBookingCancellationPolicy::class, name = "rental_booking_cancellation_policy"),
        JsonSubTypes.Type(value = Action.RentalBookingContract::class, name = "rental_booking_contract"),
        JsonSubTypes.Type(value = Action.RentalBookingMapDelivery::class, name = "rental_booking_map_delivery"),
        JsonSubTypes.Type(value = Action.RentalBookingReject::class, name = "rental_booking_reject"),
        JsonSubTypes.Type(value = Action.ScrollToSection::class, name = "scroll_to_section"),
        JsonSubTypes.Type(value = Action.SelectDate::class, name = "select_date"),
        JsonSubTypes.Type(value = Action.SelectDateTime::class, name = "select_date_time"),
        JsonSubTypes.Type(value = Action.SelectRentalPeriod::class, name = "select_rental_period"),
        JsonSubTypes.Type(value = Action.Share::class, name = "share"),
        JsonSubTypes.Type(value = Action.ShowAppRatingPrompt::class, name = "show_app_rating_prompt"),
        JsonSubTypes.Type(value = Action.ShowMessage::class, name = "show_message"),
        JsonSubTypes.Type(value = Action.Submit::class, name = "submit"),
        JsonSubTypes.Type(value = Action.UIAction.ActionsList::class, name = "list"),
        JsonSubTypes.Type(value = Action.UIAction.Copy::class, name = "copy"),
        JsonSubTypes.Type(value = Action.UpdateValue::class, name = "update_value"),
        JsonSubTypes.Type(value = Action.UploadFile::class, name = "upload_file"),
        JsonSubTypes.Type(value = Action.UploadFromCamera::class, name = "upload_from_camera"),
        JsonSubTypes.Type(value = Action.UploadFromLibrary::class, name = "upload_from_library"),
    ],
)
/**
 * Because the interface is sealed, a when over Action can be exhaustive. Every implementation
 * overrides the trackingInfo property declared at the bottom.
 */
sealed interface Action {
    data class BottomSheet(
        @JsonProperty("title") val title: String,
        @JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        /**
         * Only body is required; header may be null for paragraphs without a heading.
         */
        data class Paragraph(
            @JsonProperty("body") val body: String,
            @JsonProperty("header") val header: String?,
        )
    }

    data class Call(
        @JsonProperty("formatted_number") val formattedNumber: String,
        @JsonProperty("number") val number: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // The nested afterAction is typed as Action, so it is written with its own "type" property and
    // may itself hold a further action.
    data class ChangePhoneNumber(
        @JsonProperty("after_action") val afterAction: Action?,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class Complete(
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // The dialog text travels together with a server_key and server_value pair, so one action
    // carries both the prompt and the value it refers to.
    data class ConfirmDialog(
        @JsonProperty("dialog") val dialog: Dialog,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("server_value") val serverValue: ApiScreenServerValue,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        /**
         * The title and both button titles are required; only body may be null.
         */
        data class Dialog(
            @JsonProperty("body") val body: String?,
            @JsonProperty("cancel_title") val cancelTitle: String,
            @JsonProperty("confirm_title") val confirmTitle: String,
            @JsonProperty("title") val title: String,
        )
    }

    // The property type is fully qualified because inside Action the simple name Destination
    // resolves to this nested class itself.
    data class Destination(
        @JsonProperty("destination") val destination: dk.talromex.backend.model.domain.destinations.Destination,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class Focus(
        @JsonProperty("target_identifier") val targetIdentifier: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class GetDirections(
        @JsonProperty("coordinates") val coordinates: Coordinates,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingAccept(
        @JsonProperty("id") val id: Long,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingCancel(
        @JsonProperty("id") val id: Long,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingCancellationPolicy(
        @JsonProperty("id") val id: Long,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingContract(
        @JsonProperty("id") val id: Long,
        @JsonProperty("phase") val phase: RentalContractPhase,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingMapDelivery(
        @JsonProperty("delivery_coordinates") val deliveryCoordinates: Coordinates,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class RentalBookingReject(
        @JsonProperty("id") val id: Long,
        @JsonProperty("flow") val flow: Flow,
        @JsonProperty("period") val period: String,
        @JsonProperty("username") val username: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        enum class Flow {
            @JsonProperty("calendar") Calendar,
            @JsonProperty("message") Message,
        }
    }

    data class ScrollToSection(
        @JsonProperty("target_identifier") val targetIdentifier: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // The bounds are date-only values, and the time zone is sent separately under "time_zone_id"
    // even though the Kotlin property is named timeZone. Nothing here checks that minimumDate is
    // not after maximumDate.
    data class SelectDate(
        @JsonProperty("maximum_date") val maximumDate: LocalDate,
        @JsonProperty("minimum_date") val minimumDate: LocalDate,
        @JsonProperty("send_on_change") val sendOnChange: Boolean,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("time_zone_id") val timeZone: ZoneId,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // minuteInterval is passed through as given; this class places no range check on it or on the
    // order of the two bounds.
    data class SelectDateTime(
        @JsonProperty("maximum_date_time") val maximumDateTime: BackendDateTime,
        @JsonProperty("minimum_date_time") val minimumDateTime: BackendDateTime,
        @JsonProperty("minute_interval") val minuteInterval: Int,
        @JsonProperty("send_on_change") val sendOnChange: Boolean,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("time_zone_id") val timeZone: ZoneId,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // Either end of the period and the selected side may be null, while referenceType is always
    // required.
    data class SelectRentalPeriod(
        @JsonProperty("end_date_time") val endDateTime: BackendDateTime?,
        @JsonProperty("reference_type") val referenceType: ReferenceType,
        @JsonProperty("selected_side") val selectedSide: Side?,
        @JsonProperty("start_date_time") val startDateTime: BackendDateTime?,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        /**
         * These strings match the JSON keys of startDateTime and endDateTime, so code that reads a
         * request body can use the same names the action is written with.
         */
        companion object {
            const val REQUEST_KEY_END_DATE_TIME: String = "end_date_time"
            const val REQUEST_KEY_START_DATE_TIME: String = "start_date_time"
        }

        /**
         * The reference object carries its own "type" key. For example, a RentalAd with id 5 is
         * written as {"type":"rental_ad","id":5}, and without that key the two id-only subclasses
         * could not be told apart.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
        sealed class ReferenceType {
            @JsonTypeName("rental")
            data class Rental(
                @JsonProperty("id") val id: Long,
            ) : ReferenceType()

            @JsonTypeName("rental_ad")
            data class RentalAd(
                @JsonProperty("id") val id: Long,
            ) : ReferenceType()
        }

        enum class Side {
            @JsonProperty("end") End,
            @JsonProperty("start") Start,
        }
    }

    data class Share(
        @JsonProperty("body") val body: String,
        @JsonProperty("subject") val subject: String?,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class ShowAppRatingPrompt(
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class ShowMessage(
        @JsonProperty("message") val message: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // When overridingServerValues is null, the action carries no server values of its own.
    data class Submit(
        @JsonProperty("overriding_server_values") val overridingServerValues: ApiScreenServerKeyValues?,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // TrackingInfo does not implement Action, so it is written as a plain object with no "type"
    // property. All event property values are strings.
    data class TrackingInfo(
        @JsonProperty("event_name") val eventName: String,
        @JsonProperty("event_properties") val eventProperties: Map<String, String>,
    )

    // UIAction has no discriminator annotation of its own. Its two members inherit Action's "type"
    // handling and are registered above as "list" and "copy".
    sealed interface UIAction : Action {
        data class ActionsList(
            @JsonProperty("actions") val actions: List<ListAction>,
            @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
        ) : UIAction {
            /**
             * Each entry wraps a full Action, so a list can contain any action, including another
             * list, each resolved by its own "type".
             */
            data class ListAction(
                @JsonProperty("action") val action: Action,
                @JsonProperty("destructive") val destructive: Boolean,
                @JsonProperty("title") val title: String,
            )
        }

        data class Copy(
            @JsonProperty("value") val value: String,
            @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
        ) : UIAction
    }

    // sendOnChange defaults to false, so Kotlin callers can leave it out when building the action.
    data class UpdateValue(
        @JsonProperty("send_on_change") val sendOnChange: Boolean = false,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("subaction") val subaction: Subaction,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        /**
         * The subaction object carries its own "type" key, which is separate from the outer
         * action's "type". For example, {"type":"toggle_value","on":...} sits inside an
         * update_value action.
         */
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
        sealed interface Subaction {
            @JsonTypeName("image")
            data object Image : Subaction

            @JsonTypeName("server_value")
            data class ServerValue(
                @JsonProperty("value") val value: ApiScreenServerValue,
            ) : Subaction

            @JsonTypeName("toggle_value")
            data class ToggleValue(
                @JsonProperty("off") val off: ApiScreenServerValue?,
                @JsonProperty("on") val on: ApiScreenServerValue,
            ) : Subaction

            @JsonTypeName("toggle_value_in_array")
            data class ToggleValueInArray(
                @JsonProperty("value") val value: String,
            ) : Subaction
        }
    }

    data class UploadFile(
        @JsonProperty("endpoint_path") val endpointPath: String,
        @JsonProperty("file_types") val fileTypes: List<FileType>,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action {
        /**
         * The trailing comma and semicolon end the constant list so that member declarations can
         * follow. PDF is currently the only constant and is written as "pdf".
         */
        enum class FileType {
            @JsonProperty("pdf")
            PDF, ;

            /**
             * The when lists each constant, so a new constant will not compile until it is given a
             * MIME type here. with(ContentTypeExtensions) brings toBasicMimeTypeString into scope
             * for the Ktor ContentType.
             */
            fun toMimeType(): String = when (this) {
                PDF -> with(ContentTypeExtensions) { ContentType.Application.Pdf.toBasicMimeTypeString() }
            }

            companion object {
                /**
                 * This is the reverse of toMimeType: it scans all entries and returns the first
                 * whose MIME string equals the receiver exactly. Any other string yields null.
                 * Because it is declared in the companion, callers must have the companion in
                 * scope, for example through an import, to use it as an extension.
                 */
                fun String.toFileType(): FileType? = FileType.entries.find { it.toMimeType() == this }
            }
        }
    }

    data class UploadFromCamera(
        @JsonProperty("endpoint_path") val endpointPath: String,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    data class UploadFromLibrary(
        @JsonProperty("endpoint_path") val endpointPath: String,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("tracking_info") override val trackingInfo: TrackingInfo?,
    ) : Action

    // Every subtype overrides this property as a constructor parameter written under
    // "tracking_info". A null value means the action carries no tracking event.
    val trackingInfo: TrackingInfo?
}
