/*
 * Country settings read from JSON: code, calling code, domain, currency code and step, support
 * email, id, a bank account registration numbers flag and center coordinates. Fields are
 * package-private so the Parcelable wrapper and helper can reach them, and only getters are
 * public. Unknown keys are ignored, and null fields are omitted on output.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Country {

    @JsonProperty("domain")
    String domain;

    @JsonProperty("bank_account_registration_numbers")
    boolean bankAccountRegistrationNumbers;

    @JsonProperty("code")
    String code;

    @JsonProperty("calling_code")
    int callingCode;

    /**
     * Filled from the JSON "center" array. A missing key leaves it null, which the Parcelable
     * writes as length -1.
     */
    @JsonProperty("center")
    float[] centerCoordinates;

    @JsonProperty("currency_code")
    String currencyCode;

    @JsonProperty("currency_step")
    int currencyStep;

    @JsonProperty("support_email")
    String supportEmail;

    @JsonProperty("id")
    long id;

    /**
     * The getter name is shorter than the field name it returns.
     */
    public boolean isBankAccountRegNumbers() {
        return bankAccountRegistrationNumbers;
    }

    public String getCode() {
        return code;
    }

    public int getCallingCode() {
        return callingCode;
    }

    /**
     * Returns the internal array, so writing to its elements changes this Country.
     */
    public float[] getCenterCoordinates() {
        return centerCoordinates;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getCurrencyStep() {
        return currencyStep;
    }

    public String getDomain() {
        return domain;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public long getId() {
        return id;
    }

}
