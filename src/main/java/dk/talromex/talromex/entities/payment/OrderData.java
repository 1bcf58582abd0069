package dk.talromex.talromex.entities.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The booking or deposit created to be paid through ePay ("data" of create_with_epay): its order's
 * payments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderData {

    @JsonProperty("order")
    Order order;

    /**
     * The order's payments; null when the order is missing.
     */
    public Payment[] getPayments() {
        return order == null ? null : order.getPayments();
    }
}
