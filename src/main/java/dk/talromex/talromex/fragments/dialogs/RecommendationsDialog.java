/*
 * Lists each rating of the given user in a vertical RecyclerView, one RecommendationViewModel per
 * rating, under a title supplied by the caller. setUser must be called before the content is
 * inflated, because inflateContentView reads user.getRatings() right away.
 */
package dk.talromex.talromex.fragments.dialogs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.viewmodels.profile.RecommendationViewModel;
import dk.brarono.library.collections.adapters.RecyclerAdapter;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RecommendationsDialog extends TalromexDialog {

    private RecyclerView listResults;
    private String title;
    private RecyclerAdapter adapter;
    private User user;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        inflater.inflate(R.layout.dialog_recommendations, contentView);

        listResults = (RecyclerView)contentView.findViewById(R.id.list_results);

        adapter = new RecyclerAdapter(getActivity());
        // Stable ids tell the RecyclerView that item ids stay fixed across data changes, which it
        // can use to keep rows matched to items.
        adapter.setHasStableIds(true);
        listResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        listResults.setAdapter(adapter);

        // Rows follow the order returned by getRatings(); an empty list gives an empty view.
        for( Rating rating : user.getRatings() ) {
            RecommendationViewModel rVM = new RecommendationViewModel(rating);
            adapter.add(rVM);
        }
        // One notification after the loop refreshes the list for all added items at once.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
