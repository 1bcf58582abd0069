/*
 * A TalromexDialog that lists payment options as selectable rows, in either multi-select or
 * single-select mode. Callers set the available options, the selected options, the mode, the
 * locked row positions and the listener before showing. This order matters because
 * inflateContentView builds the adapter from those values only once. Each tap updates the shared
 * selected list, rewrites the affected rows as new (option, selected) pairs, refreshes the list
 * and passes the selected list to the listener.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomAdapter;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.SelectablePaymentOptionRowView_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class PaymentDialog extends TalromexDialog {
    private CustomAdapter                    adapter;
    private OnPaymentOptionsChangedListener listener;
    /**
     * This list is held by reference, not copied: taps add to it, remove from it or clear it, and
     * the same list object is passed to the listener.
     */
    private List<Ride.PaymentOption>         selectedPaymentOptions      = new ArrayList<>();
    private SelectionMode                    selectionMode               = SelectionMode.MULTI_SELECT;
    /**
     * When no available list is set, this defaults to every PaymentOption in declaration order.
     */
    private List<Ride.PaymentOption>         availablePaymentOptions     = Arrays
            .asList(Ride.PaymentOption.values());
    /**
     * Holds row positions, not options, that cannot be unselected in multi-select mode; position 0
     * is the first available option.
     */
    private Set<Integer>                     lockedValues = new HashSet<>();

    public void setSelectedValues(List<Ride.PaymentOption> paymentOptions) {
        this.selectedPaymentOptions = paymentOptions;
    }

    public void setAvailableValues(List<Ride.PaymentOption> availableValues) {
        this.availablePaymentOptions = availableValues;
    }

    public void addLockedValue(int lockedValue) {
        this.lockedValues.add(lockedValue);
    }

    public void setPaymentOptionsSizeChangedListener(OnPaymentOptionsChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_baggage, contentView);
        adapter = new CustomAdapter(getActivity());
        for (Ride.PaymentOption paymentOption : availablePaymentOptions) {
            // A row starts out selected when its option is in the selected list. A selected option
            // that is not in the available list gets no row but stays in the list.
            Pair<Ride.PaymentOption, Boolean> item = new Pair<>(paymentOption, selectedPaymentOptions.contains(paymentOption));
            adapter.add(item, SelectablePaymentOptionRowView_.class);
        }
        ListView listBaggage = (ListView) v.findViewById(R.id.list_cars);
        listBaggage.setAdapter(adapter);

        listBaggage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Pair fields are final, so each state change builds a new pair and swaps it into
                // the adapter at the same position.
                Pair<Ride.PaymentOption, Boolean> item = (Pair<Ride.PaymentOption, Boolean>) adapter.getItem(position);

                switch (selectionMode) {
                    case MULTI_SELECT:
                        // A row counts as selected if either its flag or the list says so.
                        // Example: with row 0 locked and selected, tapping it leaves it selected,
                        // while tapping an unselected row 1 adds its option and sets its flag to
                        // true.
                        if (item.second || selectedPaymentOptions.contains(item.first)) {
                            if (!lockedValues.contains(position)) {
                                // unselect the option unless it is locked
                                selectedPaymentOptions.remove(item.first);
                                item = new Pair<>(item.first, false);
                            }
                        } else {
                            // select the option if it is not already selected
                            selectedPaymentOptions.add(item.first);
                            item = new Pair<>(item.first, true);
                        }

                        // Removing and then adding at the same index keeps the row order, so
                        // positions in lockedValues still point at the same options.
                        adapter.remove(position);
                        adapter.add(position, item, SelectablePaymentOptionRowView_.class);

                        break;
                    case SINGLE_SELECT:

                        // The tapped option becomes the only selected one. lockedValues is not
                        // checked in this mode, so a locked row can lose its selection to another
                        // row.
                        item = new Pair<>(item.first, true);
                        if (item.second) {
                            selectedPaymentOptions.clear();
                            selectedPaymentOptions.add(item.first);
                        }

                        // Every row is rewritten with only the tapped position flagged true, so
                        // the previous choice is cleared on screen as well as in the list.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            Pair<Ride.PaymentOption, Boolean> currentItem = (Pair<Ride.PaymentOption, Boolean>) adapter.getItem(i);
                            if (i == position) {
                                currentItem = new Pair<>(currentItem.first, true);
                            } else {
                                currentItem = new Pair<>(currentItem.first, false);
                            }

                            adapter.remove(i);
                            adapter.add(i, currentItem, SelectablePaymentOptionRowView_.class);
                        }
                        break;
                }

                adapter.notifyDataSetChanged();

                // The listener gets the full selection after every tap, even when a locked row
                // left it unchanged.
                if (listener != null) {
                    listener.onPaymentOptionsChanged(selectedPaymentOptions);
                }
            }
        });
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.booking_payment_payment);
    }

    public interface OnPaymentOptionsChangedListener {
        void onPaymentOptionsChanged(List<Ride.PaymentOption> paymentOptions);
    }

    public enum SelectionMode {
        MULTI_SELECT,
        SINGLE_SELECT
    }

}
