/*
 * Runs the payment step of booking a ride: it shows the total price, lets the user pick a payment
 * option and a credit card, and sends a cash or card booking request through PaymentListener. The
 * constructor fixes the price and the default option, and reads the last used card from shared
 * preferences. bind must run before addCreditCards, which uses the bound view to list the cards,
 * preselect the cached one and add the proceed handler. requestSucceeded and requestFailed report
 * the outcome; dismissing the success dialog opens the ride details screen.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.fasterxml.jackson.core.JsonProcessingException;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.PaymentDialog;
import dk.talromex.talromex.utils.DataStorage;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.ride.search.PaymentView;
import dk.brarono.library.viewmodel.ViewModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

public class PaymentViewModel extends ViewModel<PaymentView>
{

	private Ride ride;
	private PaymentView paymentView;
	private int seats;
	private float totalPrice;
	private PaymentListener paymentListener;
	private CreditCard[] creditCards;
	/**
	 * -1 until a card is chosen, either by matching the cached card or through the view's card
	 * listener; isProceedPossible treats -1 as no card.
	 */
	private int chosenCreditCardIndex = -1;
	private boolean isPartRoute = false;
	private Ride.PaymentOption paymentOption = Ride.PaymentOption.card;
	private List<Ride.PaymentOption> availablePaymentOptions = Arrays.asList(Ride.PaymentOption.values());
	/**
	 * Card saved by the last card booking under recentCreditCard; it stays null if reading throws.
	 */
	CreditCard chosenCreditCardFromCache;
	private Activity activity;

	public PaymentViewModel(final Ride ride, int seats, int seatPrice, boolean isPartRoute, PaymentListener paymentListener, Activity activity)
	{
		this.ride = ride;
		this.seats = seats;
		this.paymentListener = paymentListener;
		// The product is taken as an int and then widened: 3 seats at 150 gives 450.0.
		this.totalPrice = seatPrice * seats;
		this.isPartRoute = isPartRoute;
		this.availablePaymentOptions = ride.getPassengerPaymentOptions();
        // The ride's first accepted option becomes the default; an empty list makes get(0) throw.
        this.paymentOption = availablePaymentOptions.get(0);
		this.activity = activity;

		try
		{
			chosenCreditCardFromCache = DataStorage.readData("recentCreditCard", CreditCard.class, activity.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void bind(final PaymentView paymentView)
	{
		this.paymentView = paymentView;

		this.paymentView.setPrice(this.totalPrice);
		this.paymentView.setCurrency(this.ride.getCurrency());
		this.paymentView.setDate(this.ride.getDate());
        this.paymentView.setSelectedPaymentOption(this.paymentOption);
		checkDirectBooking();
        this.paymentView.setProceedEnabled(isProceedPossible());

		// With one option there is nothing to choose, so no listener opens the dialog.
		if(availablePaymentOptions.size() == 1)
		{
            this.paymentView.setPaymentOptionsSelectable(false);
		}
        else
        {
            this.paymentView.setPaymentOptionsSelectable(true);
            this.paymentView.setOnPaymentClickedListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DialogUtils.showPaymentDialog(activity, new PaymentDialog.OnPaymentOptionsChangedListener()
                    {
                        @Override
                        public void onPaymentOptionsChanged(List<Ride.PaymentOption> paymentOptions)
                        {
                            // The dialog is single-select, so only the first returned entry
                            // counts; the booking mode and proceed state both depend on the option
                            // and are recomputed.
                            PaymentViewModel.this.paymentOption = paymentOptions.get(0);
                            PaymentViewModel.this.paymentView.setSelectedPaymentOption(paymentOptions.get(0));
                            checkDirectBooking();
                            PaymentViewModel.this.paymentView.setProceedEnabled(isProceedPossible());
                        }
                    }, availablePaymentOptions, PaymentViewModel.this.paymentOption, PaymentDialog.SelectionMode.SINGLE_SELECT);
                }
            });
        }

		this.paymentView.setRoute(this.ride);
	}

	private boolean isProceedPossible()
	{
		// && binds tighter than ||, so this reads as card with a chosen card, or cash.
		return paymentOption == Ride.PaymentOption.card && chosenCreditCardIndex != -1 || paymentOption == Ride.PaymentOption.cash;
	}

	private void checkDirectBooking()
	{
		this.paymentView.setBookingMode(getBookingMode());
	}

	public boolean isQuickBooking()
	{
		// Cash payments and part-route bookings always give REQUEST mode.
		return this.ride.hasQuickBooking() && this.paymentOption == Ride.PaymentOption.card && !this.isPartRoute;
	}

	public float getTotalSeatPrice()
	{
		return this.totalPrice;
	}

	private PaymentView.BookingMode getBookingMode()
	{
		return isQuickBooking() ? PaymentView.BookingMode.QUICKBOOKING : PaymentView.BookingMode.REQUEST;
	}

	/**
	 * Uses paymentView, so bind must come first.
	 */
	public void addCreditCards(CreditCard[] creditCards)
	{
		this.creditCards = creditCards;

		this.paymentView.getViewCreditCards().setOnAddCreditCardClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (PaymentViewModel.this.paymentListener != null)
				{
					PaymentViewModel.this.paymentListener.onAddCreditCard(PaymentViewModel.this.ride, PaymentViewModel.this.seats, totalPrice, PaymentViewModel.this.ride.getCurrency(), v);
				}
			}
		});

		int i = 0;
		for (CreditCard creditCard : creditCards)
		{
			// A card matches the cache when compareTo returns 0; if several match, the last one
			// sets the index.
			boolean isChosen = chosenCreditCardFromCache == null ? false : chosenCreditCardFromCache.compareTo(creditCard) == 0;

			this.paymentView.getViewCreditCards().addCreditCardNumber(creditCard.getMaskedNumber(), isChosen);

			if (isChosen)
			{
				this.chosenCreditCardIndex = i;
                this.paymentView.setProceedEnabled(isProceedPossible());
			}

			i++;

			// The same kind of listener is set once per card, each replacing the previous one; an
			// empty array sets none.
			this.paymentView.getViewCreditCards().setOnCreditCardChosenListener(new CreditCardsView.OnCreditCardChosenListener()
			{
				@Override
				public void onCreditCardChosen(int index)
				{
					PaymentViewModel.this.chosenCreditCardIndex = index;
					PaymentViewModel.this.paymentView.setProceedEnabled(isProceedPossible());
				}
			});
		}

		this.paymentView.setOnProceedClickedListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (PaymentViewModel.this.paymentListener != null)
				{
					switch (PaymentViewModel.this.paymentOption)
					{
						case cash:
							PaymentViewModel.this.paymentListener.onRequestBookingCash(PaymentViewModel.this.ride.getId(), seats);
							break;
						case card:
							// Relies on proceed being enabled for card only after an index is set,
							// as isProceedPossible requires.
							CreditCard creditCard = PaymentViewModel.this.creditCards[chosenCreditCardIndex];

							SharedPreferences.Editor editor = PaymentViewModel.this.activity.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE).edit();

							try
							{
								// The card is stored as the next preselection before the request;
								// a serialization error is printed and the request still goes out.
								DataStorage.saveData(creditCard, "recentCreditCard", editor);
								editor.apply();
							}
							catch (JsonProcessingException e)
							{
								e.printStackTrace();
							}

							PaymentViewModel.this.paymentListener.onRequestBookingCard(PaymentViewModel.this.ride.getId(), creditCard.getId(), seats);
							break;
						default:
							break;
					}
					// Shown after either request, and for any other option, whenever a listener
					// exists.
					PaymentViewModel.this.paymentView.showRideCreationDialog();
				}

			}
		});
	}

	public void requestFailed()
	{
		this.paymentView.paymentDialogFailed();
	}

	public void requestSucceeded()
	{
		this.paymentView.paymentDialogSucceeded(getBookingMode(), this.ride.getOwner().getName(), new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				Intent intent = new Intent(PaymentViewModel.this.paymentView.getContext(), LiftDetailsSearchActivity.class);
				// CLEAR_TOP finishes the activities above an existing LiftDetailsSearchActivity in
				// the task, closing the payment flow; the ride is passed as a Parceler parcel
				// under extra_ride.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("extra_ride", Parcels.wrap(PaymentViewModel.this.ride));
				PaymentViewModel.this.paymentView.getContext().startActivity(intent);
				((Activity) PaymentViewModel.this.paymentView.getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
			}
		});
	}

	public interface PaymentListener
	{
		void onRequestBookingCard(long id, long cardId, int seats);

		void onRequestBookingCash(long id, int seats);

		void onAddCreditCard(Ride ride, int seats, float totalPrice, String currency, View view);
	}
}
