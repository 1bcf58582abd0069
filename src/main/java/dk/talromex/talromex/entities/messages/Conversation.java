/*
 * Holds one conversation parsed from JSON by Jackson, mapping snake_case keys onto package-visible
 * fields and ignoring unknown keys. The @Parcel annotation marks it for Parceler, and
 * Conversation$$Parcelable reads and assigns these fields directly.
 */
package dk.talromex.talromex.entities.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Conversation {

    public enum SubjectType {
        RIDE("Ride"), AGENT("Agent");

        private final String text;

        SubjectType(String text) {
            this.text = text;
        }

        /**
         * Returns the display text, Ride or Agent, rather than the constant name.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    @JsonProperty("peer_id")
    int peerId;

    @JsonProperty("peer")
    User peer;

    /**
     * The JSON key notifications fills messages, and latest_notification fills latestMessage.
     */
    @JsonProperty("notifications")
    Message[] messages;

    @JsonProperty("unread_notification_count")
    int unreadCount;

    @JsonProperty("latest_notification")
    Message latestMessage;

    @JsonProperty("id")
    long id;

    @JsonProperty("user_id")
    int userId;

    @JsonProperty("subject_type")
    SubjectType subjectType;

    @JsonProperty("ride")
    Ride ride;

    @JsonProperty("subject_id")
    int subjectId;

    public long getId() {
        return id;
    }

    public User getPeer() {
        return peer;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public Message[] getMessages() {
        return messages;
    }

    public SubjectType getSubjectType() {
        return subjectType;
    }

    public Ride getRide() {
        return ride;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
