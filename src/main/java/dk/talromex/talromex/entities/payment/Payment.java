package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.ride.Ride;

import org.parceler.Parcel;

/**
 * One payment of an order: its id and how it is paid. Fields are package-private for
 * Payment$$PackageHelper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Payment {

    @JsonProperty("id")
    long id;

    @JsonProperty("type")
    Ride.PaymentOption type;

    public long getId() {
        return id;
    }

    public Ride.PaymentOption getPaymentOption() {
        return type;
    }
}
