package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * A saved credit card as /credit_cards/mine lists it. Cards compare by id, so a card read back
 * from storage matches the same card in a fresh list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class CreditCard implements Comparable<CreditCard> {

    @JsonProperty("id")
    long id;

    @JsonProperty("masked_number")
    String maskedNumber;

    @JsonProperty("epay_subscription_id")
    String epaySubscriptionId;

    public long getId() {
        return id;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    @Override
    public int compareTo(CreditCard another) {
        return Long.compare(id, another.id);
    }
}
