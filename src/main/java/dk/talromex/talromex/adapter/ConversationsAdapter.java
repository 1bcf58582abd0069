/*
 * Provides a two-page pager of conversation lists, with the inbox at position 0 and the archive at
 * position 1. prepareViews creates both page views and must run before the pager asks for pages,
 * while the view models are set separately. A page view is added to the container and bound to its
 * view model the first time it is requested with that model present. Later requests return the
 * same view without adding or binding it again. Page titles come from string resources, and each
 * page object is the view itself.
 */
package dk.talromex.talromex.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.viewmodels.messages.ConversationsViewModel;
import dk.talromex.talromex.views.messages.ConversationsView;

public class ConversationsAdapter extends PagerAdapter {
    private ConversationsView viewConversations;
    private ConversationsView viewArchivedConversations;
    /**
     * Each flag is set once its page view has been added and bound, so repeated instantiateItem
     * calls skip both steps; nothing resets them.
     */
    private boolean activeInstantiated = false;
    private boolean archivedInstantiated = false;

    private ConversationsViewModel conversationsViewModel;
    private ConversationsViewModel archivedConversationsViewModel;

    private Context context;

    public ConversationsAdapter(Context context) {
        super();

        this.context = context;
    }

    public void prepareViews() {
        viewConversations = new ConversationsView(context, null);
        viewArchivedConversations = new ConversationsView(context, null);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            case 0:
                // If the model is not set yet, the view is returned without being attached or
                // bound; a later call after setConversationsViewModel attaches it.
                if (!activeInstantiated && conversationsViewModel != null) {
                    container.addView(viewConversations);
                    conversationsViewModel.bind(viewConversations);

                    activeInstantiated = true;
                }

                return viewConversations;

            case 1:
                if(!archivedInstantiated && archivedConversationsViewModel != null) {
                    container.addView(viewArchivedConversations);
                    archivedConversationsViewModel.bind(viewArchivedConversations);

                    archivedInstantiated = true;
                }

                return viewArchivedConversations;
        }

        // Only positions 0 and 1 are handled here, and getCount limits the pager to those two.
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.conversations_inbox_title);

            case 1:
                return context.getString(R.string.conversations_archive_title);
        }

        // Any position other than 0 or 1 gets an empty title.
        return "";
    }

    public void setArchivedConversationsViewModel(ConversationsViewModel archivedConversationsViewModel) {
        this.archivedConversationsViewModel = archivedConversationsViewModel;
    }

    public void setConversationsViewModel(ConversationsViewModel conversationsViewModel) {
        this.conversationsViewModel = conversationsViewModel;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page object, so equality identifies the
        // page.
        return view.equals(object);
    }
}
