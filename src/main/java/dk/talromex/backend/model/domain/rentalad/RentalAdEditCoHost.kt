/*
 * Models a sectioned screen payload as immutable Jackson-mapped data: a screen title, an action
 * title, an optional activity log and error flag, and an ordered list of sections. Each section
 * holds a list of elements. Each element is decoded into one of several subtypes chosen by its
 * "type" property, so one list can mix notices, permission options, rental ad pickers, text
 * fields, titles, links and user cards. Fields and enum constants map to explicit snake_case JSON
 * names, so Kotlin names can change without changing the wire format.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Non-null parameter types mark required fields: an instance can never hold a null screenTitle,
 * actionTitle or sections. Only activityLog and hasError may be null.
 */
data class RentalAdEditCoHost(
  @JsonProperty("action_title") val actionTitle: String,
  @JsonProperty("activity_log") val activityLog: ActivityLog?,
  @JsonProperty("has_error") val hasError: Boolean?,
  @JsonProperty("screen_title") val screenTitle: String,
  @JsonProperty("sections") val sections: List<Section>
) {

  data class ActivityLog(
    @JsonProperty("title") val title: String
  )

  /**
   * The elements list keeps the order the JSON array gives.
   */
  data class Section(
    @JsonProperty("elements") val elements: List<Element>,
    @JsonProperty("identifier") val identifier: String
  ) {

    @JsonTypeInfo(
      use = JsonTypeInfo.Id.NAME,
      include = JsonTypeInfo.As.PROPERTY,
      property = "type",
    )
    sealed interface Element {

      @JsonTypeName("explanation")
      data class Explanation(
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("text") val text: String
      ) : Element

      @JsonTypeName("link")
      data class Link(
        @JsonProperty("action") val action: Action,
        @JsonProperty("action_title") val actionTitle: String,
        @JsonProperty("identifier") val identifier: String
      ) : Element {
        /**
         * Only one constant is defined, so under default Jackson enum handling any action string
         * other than roles_details fails to map.
         */
        enum class Action {

          @JsonProperty("roles_details")
          ROLES_DETAILS,
        }
      }

      /**
       * title and body are both nullable, so a notice may carry either, both or neither. color
       * must match one of the five names below.
       */
      @JsonTypeName("notice")
      data class Notice(
        @JsonProperty("body") val body: String?,
        @JsonProperty("color") val color: Color,
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("title") val title: String?
      ) : Element {
        enum class Color {
          @JsonProperty("blue")
          BLUE,

          @JsonProperty("gray")
          GRAY,

          @JsonProperty("green")
          GREEN,

          @JsonProperty("red")
          RED,

          @JsonProperty("yellow")
          YELLOW,
        }
      }

      /**
       * serverKey pairs with each option's serverValue, which is a String here but an Int in
       * RentalAds options. selected carries each option's current state.
       */
      @JsonTypeName("permissions")
      data class Permissions(
        @JsonProperty("options") val options: List<Option>,
        @JsonProperty("server_key") val serverKey: String
      ) : Element {

        data class Option(
          @JsonProperty("identifier") val identifier: String,
          @JsonProperty("selected") val selected: Boolean,
          @JsonProperty("server_value") val serverValue: String,
          @JsonProperty("subtitle") val subtitle: String?,
          @JsonProperty("title") val title: String?,
        )
      }

      /**
       * sectionTitleSelectionAction is nullable. When it is present, it carries the select-all and
       * deselect-all titles for this list of options.
       */
      @JsonTypeName("rental_ads")
      data class RentalAds(
        @JsonProperty("options") val options: List<Option>,
        @JsonProperty("section_title") val sectionTitle: String,
        @JsonProperty("section_title_selection_action") val sectionTitleSelectionAction: SelectionAction?,
        @JsonProperty("server_key") val serverKey: String
      ) : Element {
        data class Option(
          @JsonProperty("identifier") val identifier: String,
          @JsonProperty("image") val image: Image,
          @JsonProperty("selected") val selected: Boolean,
          @JsonProperty("server_value") val serverValue: Int,
          @JsonProperty("subtitle") val subtitle: String?,
          @JsonProperty("title_elements") val titleElements: List<TitleElement>,
        ) {
          /**
           * This is a different type from TitleElement.Image below, which has a color instead of a
           * style. The two share a simple name, so references must be qualified.
           */
          data class Image(
            @JsonProperty("style") val style: Style,
            @JsonProperty("url") val url: Url,
          ) {
            enum class Style {
              @JsonProperty("default")
              DEFAULT,

              @JsonProperty("inactive")
              INACTIVE,
            }
          }

          /**
           * Works like the Element mapping above: each title element's type value, image or label,
           * picks the subtype. An option's title can therefore be an ordered mix of images and
           * text labels.
           */
          @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
          )
          sealed interface TitleElement {

            @JsonTypeName("image")
            data class Image(
              @JsonProperty("color") val color: Color,
              @JsonProperty("url") val url: Url,
            ) : TitleElement {

              enum class Color {
                @JsonProperty("blue")
                BLUE,

                @JsonProperty("gray")
                GRAY,

                @JsonProperty("green")
                GREEN,

                @JsonProperty("red")
                RED,

                @JsonProperty("yellow")
                YELLOW,
              }
            }

            @JsonTypeName("label")
            data class Label(
              @JsonProperty("color") val color: Color,
              @JsonProperty("style") val style: Style,
              @JsonProperty("text") val text: String
            ) : TitleElement {

              /**
               * This enum has its own two constants and is a separate type from the five-colour
               * enums of Notice and TitleElement.Image, even though red appears in both.
               */
              enum class Color {
                @JsonProperty("default")
                DEFAULT,

                @JsonProperty("red")
                RED,
              }

              enum class Style {
                @JsonProperty("regular_title")
                REGULAR_TITLE,

                @JsonProperty("body_small")
                BODY_SMALL,
              }
            }
          }
        }

        data class SelectionAction(
          @JsonProperty("deselect_all_title") val deselectAllTitle: String,
          @JsonProperty("select_all_title") val selectAllTitle: String
        )
      }

      @JsonTypeName("textfield")
      data class TextField(
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("server_key") val serverKey: String,
        @JsonProperty("text") val text: String
      ) : Element

      @JsonTypeName("title")
      data class Title(
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("text") val text: String
      ) : Element

      /**
       * Unlike most elements, every field here is non-null, down through the nested actions and
       * the remove confirmation dialog. A user entry missing any of them cannot be built.
       */
      @JsonTypeName("user")
      data class User(
        @JsonProperty("actions") val actions: Actions,
        @JsonProperty("avatar") val avatar: Url,
        @JsonProperty("identifier") val identifier: String,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("user_id") val userId: Long
      ) : Element {
        data class Actions(
          @JsonProperty("message") val message: Message,
          @JsonProperty("remove") val remove: Remove
        ) {
          data class Message(
            @JsonProperty("stream_id") val streamId: Long,
            @JsonProperty("title") val title: String
          )

          data class Remove(
            @JsonProperty("confirmation_dialog") val confirmationDialog: ConfirmationDialog,
            @JsonProperty("title") val title: String
          ) {
            /**
             * Holds the dialog's title, body, confirm label and cancel label; all four are
             * required strings.
             */
            data class ConfirmationDialog(
              @JsonProperty("body") val body: String,
              @JsonProperty("cancel_title") val cancelTitle: String,
              @JsonProperty("confirm_title") val confirmTitle: String,
              @JsonProperty("title") val title: String
            )
          }
        }
      }
    }
  }
}
