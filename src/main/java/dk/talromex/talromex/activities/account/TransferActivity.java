/*
 * Shows one transfer. Once the layout's views are injected, it reads the Parcel-wrapped Transfer
 * from the launching intent, wraps it in a TransferViewModel and binds that to the transfer view.
 */
package dk.talromex.talromex.activities.account;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.viewmodels.account.TransferViewModel;
import dk.talromex.talromex.views.account.TransferView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_transfer)
public class TransferActivity extends ModalActivity {
    public static String EXTRA_TRANSFER = "extra_transfer";

    Transfer transfer;

    @ViewById(R.id.transfer_view)
    TransferView transfersView;

    private TransferViewModel transfersViewModel;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        // Parcels.unwrap reverses Parcels.wrap, so the caller must put a wrapped Transfer under
        // EXTRA_TRANSFER. The activity keeps no other source for the transfer.
        transfer = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TRANSFER));

        transfersViewModel = new TransferViewModel(transfer);
        transfersViewModel.bind(transfersView);
    }
}
