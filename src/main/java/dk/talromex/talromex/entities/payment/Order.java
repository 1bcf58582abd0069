package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * The order behind a booking or a deposit; it carries only its payments. The parcel code sets
 * payments by reflection under that name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Order {

    @JsonProperty("payments")
    private Payment[] payments;

    public Payment[] getPayments() {
        return payments;
    }
}
