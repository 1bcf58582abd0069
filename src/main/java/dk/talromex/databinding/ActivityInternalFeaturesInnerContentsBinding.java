/*
 * Binds the twelve views of the internal features layout, eight BaseCell rows, one RecyclerView
 * for feature flag statuses and three CheckboxCell entries, under a NestedScrollView root to
 * public fields. inflate() builds the layout and passes the root to bind(). bind() looks up the
 * twelve views one by one in alphabetical order of their ids and throws a NullPointerException
 * naming the first missing one. Only when all are found does it cast the root and call the private
 * constructor, so a binding never holds a null view. The fields only expose views; click handling,
 * checkbox state and list content are set up by whoever holds the binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.CheckboxCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInternalFeaturesInnerContentsBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView so getRoot() returns it without a cast; bind() casts the incoming
     * view to this type after all lookups succeed.
     */
    private final NestedScrollView rootView;

    /**
     * The BaseCell rows are found by id anywhere below the root, so their order or nesting in the
     * layout does not matter to bind().
     */
    public final BaseCell animationsCell;

    public final BaseCell componentsNewCell;

    public final BaseCell componentsOldCell;

    public final BaseCell countryCell;

    public final BaseCell crashCell;

    public final BaseCell dateTimesCell;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the list
     * stays empty until a caller supplies them.
     */
    public final RecyclerView featureFlagStatusesList;

    public final BaseCell flowsCell;

    public final BaseCell keylessBluetoothTestingCell;

    /**
     * The three CheckboxCell fields are bound independently; nothing here keeps at most one of
     * them checked.
     */
    public final CheckboxCell manualCheckboxCell;

    public final CheckboxCell productionCheckboxCell;

    public final CheckboxCell stagingCheckboxCell;

    private ActivityInternalFeaturesInnerContentsBinding(NestedScrollView rootView, BaseCell animationsCell,
            BaseCell componentsNewCell, BaseCell componentsOldCell, BaseCell countryCell, BaseCell crashCell, BaseCell dateTimesCell, RecyclerView featureFlagStatusesList,
            BaseCell flowsCell, BaseCell keylessBluetoothTestingCell, CheckboxCell manualCheckboxCell, CheckboxCell productionCheckboxCell, CheckboxCell stagingCheckboxCell) {
        this.rootView = rootView;
        this.animationsCell = animationsCell;
        this.componentsNewCell = componentsNewCell;
        this.componentsOldCell = componentsOldCell;
        this.countryCell = countryCell;
        this.crashCell = crashCell;
        this.dateTimesCell = dateTimesCell;
        this.featureFlagStatusesList = featureFlagStatusesList;
        this.flowsCell = flowsCell;
        this.keylessBluetoothTestingCell = keylessBluetoothTestingCell;
        this.manualCheckboxCell = manualCheckboxCell;
        this.productionCheckboxCell = productionCheckboxCell;
        this.stagingCheckboxCell = stagingCheckboxCell;
    }

    /**
     * Each lookup is nested inside the success of the one before, so the chain stops at the first
     * null and never inspects later ids.
     */
    public static ActivityInternalFeaturesInnerContentsBinding bind(View view) {
        // Example: with the first six cells present but featureFlagStatusesList absent, id is
        // R.id.featureFlagStatusesList when the nesting is left, and the exception names it even
        // if flowsCell is missing too.
        int id = R.id.animationsCell;
        BaseCell animationsCell = ViewBindings.findChildViewById(view, R.id.animationsCell);
        if (animationsCell != null) {
            id = R.id.componentsNewCell;
            BaseCell componentsNewCell = ViewBindings.findChildViewById(view, R.id.componentsNewCell);
            if (componentsNewCell != null) {
                id = R.id.componentsOldCell;
                BaseCell componentsOldCell = ViewBindings.findChildViewById(view, R.id.componentsOldCell);
                if (componentsOldCell != null) {
                    id = R.id.countryCell;
                    BaseCell countryCell = ViewBindings.findChildViewById(view, R.id.countryCell);
                    if (countryCell != null) {
                        id = R.id.crashCell;
                        BaseCell crashCell = ViewBindings.findChildViewById(view, R.id.crashCell);
                        if (crashCell != null) {
                            id = R.id.dateTimesCell;
                            BaseCell dateTimesCell = ViewBindings.findChildViewById(view, R.id.dateTimesCell);
                            if (dateTimesCell != null) {
                                id = R.id.featureFlagStatusesList;
                                RecyclerView featureFlagStatusesList = ViewBindings.findChildViewById(view, R.id.featureFlagStatusesList);
                                if (featureFlagStatusesList != null) {
                                    id = R.id.flowsCell;
                                    BaseCell flowsCell = ViewBindings.findChildViewById(view, R.id.flowsCell);
                                    if (flowsCell != null) {
                                        id = R.id.keylessBluetoothTestingCell;
                                        BaseCell keylessBluetoothTestingCell = ViewBindings.findChildViewById(view, R.id.keylessBluetoothTestingCell);
                                        if (keylessBluetoothTestingCell != null) {
                                            id = R.id.manualCheckboxCell;
                                            CheckboxCell manualCheckboxCell = ViewBindings.findChildViewById(view, R.id.manualCheckboxCell);
                                            if (manualCheckboxCell != null) {
                                                id = R.id.productionCheckboxCell;
                                                CheckboxCell productionCheckboxCell = ViewBindings.findChildViewById(view, R.id.productionCheckboxCell);
                                                if (productionCheckboxCell != null) {
                                                    id = R.id.stagingCheckboxCell;
                                                    CheckboxCell stagingCheckboxCell = ViewBindings.findChildViewById(view, R.id.stagingCheckboxCell);
                                                    if (stagingCheckboxCell != null) {
                                                        // The cast of the root happens only here, so a root
                                                        // that is not a NestedScrollView gives a
                                                        // ClassCastException only when all twelve views are
                                                        // present.
                                                        return new ActivityInternalFeaturesInnerContentsBinding(
                                                            (NestedScrollView) view, animationsCell, componentsNewCell, componentsOldCell, countryCell,
                                                            crashCell, dateTimesCell, featureFlagStatusesList, flowsCell, keylessBluetoothTestingCell,
                                                            manualCheckboxCell, productionCheckboxCell, stagingCheckboxCell
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the last assigned id into its package:type/entry name, so the
        // message points at the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    public static ActivityInternalFeaturesInnerContentsBinding inflate(LayoutInflater inflater) {
      // No parent means no layout params from a container and no attachment; the caller must place
      // getRoot() in a hierarchy.
      return inflate(inflater, null, false);
    }

    public static ActivityInternalFeaturesInnerContentsBinding inflate(LayoutInflater inflater,
                                                                       ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the root itself, which bind() needs; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_internal_features_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        // Returns the root given to bind(), the same object every call.
        return this.rootView;
    }
}
