/*
 * Empty account screen fragment whose layout is bound by the annotation; newInstance builds it
 * through the generated builder subclass rather than the plain constructor.
 */
package dk.talromex.talromex.fragments.account;

import android.app.Fragment;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_credit_cards)
public class CreditCardsFragment extends Fragment {

    public static CreditCardsFragment newInstance() {
        CreditCardsFragment fragment = CreditCardsFragment_.builder().build();
        return fragment;
    }

    public CreditCardsFragment() {
    }
}
