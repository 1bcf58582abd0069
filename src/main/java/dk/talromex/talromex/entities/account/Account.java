/*
 * Jackson fills both fields from balance_amount and balance_currency, ignoring unknown properties;
 * Account$$Parcelable in this package reads and writes the package-private fields directly.
 */
package dk.talromex.talromex.entities.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * The user's account balance as /accounts/mine gives it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Account {

    /**
     * A missing balance_amount leaves 0.
     */
    @JsonProperty("balance_amount")
    float balanceAmount;

    @JsonProperty("balance_currency")
    String balanceCurrency;

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceCurrency() {
        return balanceCurrency;
    }
}
