/*
 * Holds the search repository and conversation filter passed to its constructor and has no state
 * or behavior of its own. Each dependency is exposed through two static accessors, so code given a
 * SearchViewModel can reach them.
 */
package sms.app.messages.app.message.box.message.me.presenter.search.viewmodel;

import androidx.lifecycle.ViewModel;

import sms.app.messages.app.message.box.message.me.filter2.ConversationFilter;
import sms.app.messages.app.message.box.message.me.search.SearchRepository;

public final class SearchViewModel extends ViewModel {
    private final SearchRepository searchRepository;
    private final ConversationFilter conversationFilter;

    /**
     * Both dependencies are stored as given; nothing here checks them for null.
     */
    public SearchViewModel(SearchRepository searchRepository, ConversationFilter conversationFilter) {
        this.searchRepository = searchRepository;
        this.conversationFilter = conversationFilter;
    }

    // Static accessor for the conversation filter.
    public static final ConversationFilter accessConversationFilter(SearchViewModel model) {
        return model.conversationFilter;
    }

    // Static accessor for the search repository.
    public static final SearchRepository accessSearchRepository(SearchViewModel model) {
        return model.searchRepository;
    }

    /** The same as accessSearchRepository. */
    public static final SearchRepository getRepository(SearchViewModel model) {
        return model.searchRepository;
    }

    /** The same as accessConversationFilter. */
    public static final ConversationFilter getFilter(SearchViewModel model) {
        return model.conversationFilter;
    }
}
