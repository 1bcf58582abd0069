package dk.talromex.talromex.adapter;

import android.content.Context;

import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

public class InfiniteRecyclerAdapter extends RecyclerAdapter {

    public InfiniteRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A huge count makes scrolling look endless; getItem maps each position back into
        // the real list. An empty list reports no items.
        return getItems().size() == 0 ? 0 : 100000000;
    }

    @Override
    public ViewModel getItem(int position) {
        // Wrap around so the items repeat endlessly
        if(position >= getItems().size()) {
            // With 3 items, position 7 maps to 1; an empty list makes % throw ArithmeticException.
            final int realPosition = position % getItems().size();
            return super.getItem(realPosition);
        } else {
            return super.getItem(position);
        }
    }
}
