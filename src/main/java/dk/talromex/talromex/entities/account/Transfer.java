/*
 * Holds one account transfer with its ids, amount, currency, type and timestamps, plus optional
 * Rental, RentalAdBoost and Booking references. Jackson fills it from JSON, and Parceler carries
 * it through Transfer$$Parcelable.
 */
package dk.talromex.talromex.entities.account;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAdBoost;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Transfer {

	@JsonProperty("account_id")
	int accountId;

	@JsonProperty("account_transaction_id")
	int accountTransactionId;

	@JsonProperty("amount")
	float amount;

	/**
	 * Only serialization is customized here, and no deserializer is named.
	 */
	@JsonProperty("creation_date_time")
	@JsonSerialize(using = CustomCalendarSerializer.class)
	Calendar creationTime;

	@JsonProperty("currency")
	String currency;

	@JsonProperty("id")
	int id;

	@JsonProperty("type")
	TransferType type;

	@JsonProperty("updated_date_time")
	@JsonSerialize(using = CustomCalendarSerializer.class)
	Calendar updatedTime;

	@JsonProperty("rental")
	Rental rental;

	@JsonProperty("rental_ad_boost")
	RentalAdBoost rentalAdBoost;

	@JsonProperty("booking")
	Booking booking;

	/**
	 * Transfer$$Parcelable uses this no-argument constructor before it fills in the fields.
	 */
	public Transfer() {
	}

	/**
	 * A null source leaves every field at its default. Only the scalar, type and date fields are
	 * taken, and the Calendar references are shared with the source rather than cloned.
	 */
	public Transfer(Transfer transfer) {
		if (transfer == null) {
			return;
		}
		this.accountId = transfer.accountId;
		this.accountTransactionId = transfer.accountTransactionId;
		this.amount = transfer.amount;
		this.creationTime = transfer.creationTime;
		this.currency = transfer.currency;
		this.id = transfer.id;
		this.type = transfer.type;
		this.updatedTime = transfer.updatedTime;
	}

	public Rental getRental() {
		return rental;
	}

	public RentalAdBoost getRentalAdBoost() {
		return rentalAdBoost;
	}

	public int getAccountId() {
		return accountId;
	}

	public int getAccountTransactionId() {
		return accountTransactionId;
	}

	public float getAmount() {
		return amount;
	}

	public Calendar getCreationTime() {
		return creationTime;
	}

	public String getCurrency() {
		return currency;
	}

	public int getId() {
		return id;
	}

	/**
	 * deposit and payout map to localized strings from resources. Any other type falls back to its
	 * lowercase text, so rental_ad_boost yields rental_ad_boost. type must be non-null.
	 */
	public String getTypeString(Context context) {
		if (type.equals(TransferType.deposit)) {
			return context.getString(R.string.transfer_cell_deposit_title);
		}

		if (type.equals(TransferType.payout)) {
			return context.getString(R.string.transfer_cell_withdraw_title);
		}

		return type.toString();
	}

	public String getType() {
		return type.toString();
	}

	public TransferType getTransferType() {
		return type;
	}

	public Calendar getUpdatedTime() {
		return updatedTime;
	}

	public Booking getBooking() {
		return booking;
	}

	/**
	 * Each constant's text is its own name, and toString returns that text, so getType returns
	 * strings such as payout.
	 */
	public enum TransferType {
		deposit("deposit"),
		payout("payout"),
		booking_resolution("booking_resolution"),
		cancel_booking_resolution("cancel_booking_resolution"),
		rental_resolution("rental_resolution"),
		cancel_rental_resolution("cancel_rental_resolution"),
		rental_ad_boost("rental_ad_boost");

		private final String text;

		TransferType(String text) {
			// Lowercasing leaves these texts unchanged, since they are already lowercase.
			this.text = text.toLowerCase();
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
