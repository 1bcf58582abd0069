/*
 * Scrollable list of passenger items with a loading animation. The constructor inflates
 * fragment_passengers, binds the list and loader views, and attaches a RecyclerAdapter with stable
 * ids and a vertical LinearLayoutManager. It then starts the search animation. Items are added and
 * removed through the adapter, and the notify methods pass change events on to it.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class PassengerListView extends LinearLayout {

    @InjectView(R.id.list_passengers)
    RecyclerView listResults;

    @InjectView(R.id.loader)
    TaskAnimatorView loader;

    @InjectView(R.id.layout_loader)
    View layoutLoader;

    RecyclerAdapter adapter;


    public PassengerListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.fragment_passengers, this);
        ButterKnife.inject(this);

        adapter = new RecyclerAdapter(context);
        // Stable ids must be switched on before setAdapter. RecyclerView.Adapter throws if
        // setHasStableIds is called once observers are attached.
        adapter.setHasStableIds(true);
        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);

        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        // The loader starts at construction. No method in this class stops or hides it or
        // layoutLoader.
        loader.start();
    }

    /**
     * The item type has to be both a ViewModel and Categorizable before the adapter will take it.
     */
    public <T extends ViewModel & Categorizable> void addItem(T item) {
        adapter.add(item);
    }


    public <T extends ViewModel & Categorizable> void removeItem(T item) {
        adapter.remove(item);
    }

    public void notifyDatasetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * index is the adapter position of the new item. Only the change event is sent here; the item
     * itself must already be in the adapter.
     */
    public void notifyItemInserted(int index) {
        adapter.notifyItemInserted(index);
    }
}
