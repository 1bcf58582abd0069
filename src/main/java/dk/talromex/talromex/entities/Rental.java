/*
 * Holds one rental's prices, owner fees, notes, car and user, and exposes them through getters
 * only. Jackson fills it from JSON and Rental$$Parcelable fills it from a Parcel. The fields are
 * package-private so the parcel code and Rental$$PackageHelper in this package can set them
 * directly.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.user.User;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are ignored rather than failing the parse, and null reference fields are left
 * out when writing JSON. The float and long fields are primitives, so they are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Rental {

    /**
     * Each JSON key is set by its annotation, so a Java field name can differ from its JSON
     * spelling, as ownerMilageFeeAmount does from owner_mileage_fee_amount. The parcel code and
     * the helper refer to the Java names.
     */
    @JsonProperty("base_price_amount")
    float basePriceAmount;
    @JsonProperty("base_price_currency")
    String basePriceCurrency;
    @JsonProperty("car")
    Car car;
    @JsonProperty("id")
    long id;
    @JsonProperty("notes")
    String notes;
    @JsonProperty("owner_fee_amount")
    float ownerFeeAmount;
    @JsonProperty("owner_fee_currency")
    String ownerFeeCurrency;
    @JsonProperty("owner_mileage_fee_amount")
    float ownerMilageFeeAmount;
    @JsonProperty("owner_mileage_fee_currency")
    String ownerMilageFeeCurrency;
    @JsonProperty("owner_period_fee_amount")
    float ownerPeriodFeeAmount;
    @JsonProperty("owner_period_fee_currency")
    String ownerPeriodFeeCurrency;
    @JsonProperty("price_amount")
    float priceAmount;
    @JsonProperty("price_currency")
    String priceCurrency;
    @JsonProperty("user")
    User user;

    /**
     * There are no setters, so Jackson fills the annotated fields directly. The parcel reader's
     * new Rental() relies on the implicit no-argument constructor.
     */
    public long getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public float getBasePriceAmount() {
        return basePriceAmount;
    }

    public float getOwnerFeeAmount() {
        return ownerFeeAmount;
    }

    public String getOwnerFeeCurrency() {
        return ownerFeeCurrency;
    }

    public float getOwnerMilageFeeAmount() {
        return ownerMilageFeeAmount;
    }

    public String getOwnerMilageFeeCurrency() {
        return ownerMilageFeeCurrency;
    }

    public float getOwnerPeriodFeeAmount() {
        return ownerPeriodFeeAmount;
    }

    public String getOwnerPeriodFeeCurrency() {
        return ownerPeriodFeeCurrency;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public float getPriceAmount() {
        return priceAmount;
    }

    public Car getCar() {
        return car;
    }

    public User getUser() {
        return user;
    }

    public String getBasePriceCurrency() {
        return basePriceCurrency;
    }

}
