/*
 * Runs a coroutine body that merges two searches: conversations matched by the view model's
 * filter, and messages that the repository returns for the query. Messages are grouped by thread
 * id. A conversation is kept when the filter matches it or when it has grouped messages, and each
 * kept conversation becomes a SearchResult carrying its message hit count. Threads with hits but
 * no kept conversation become extra results, using the loaded conversation with that id or a blank
 * Conversation. The combined list, with extra results first, goes to the callback once per run.
 */
package sms.app.messages.app.message.box.message.me.search2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.search.SearchRepository;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.search.SearchResult;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;

/**
 * Searches conversations and messages for a query and passes the combined results to the callback.
 */
public final class ConversationSearchLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    /**
     * Supplies the repository and filter through static accessors of SearchViewModel.
     */
    public final SearchViewModel viewModel;
    public final Function1 callback;

    /**
     * The arity 2 given to SuspendLambda matches invoke, which takes a scope and a continuation.
     */
    public ConversationSearchLoader(SearchViewModel viewModel, String query, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
        this.callback = callback;
    }

    /**
     * Makes a new instance for each start, so every run gets its own continuation while sharing
     * the same view model, query and callback.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationSearchLoader(this.viewModel, this.query, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body immediately with Unit as the resumed value; the body does not suspend, so
        // the callback has been called before this returns.
        return ((ConversationSearchLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in carries a failure, before any search work starts.
        ResultKt.throwOnFailure(result);
        // Loads every conversation. This full list is scanned both for filter matches and for the
        // id lookups further down.
        ArrayList conversations = SearchViewModel.getRepository(this.viewModel).getConversations();
        SearchRepository repository = SearchViewModel.getRepository(this.viewModel);
        String query = this.query;
        Iterable searchMessages = repository.searchMessages(query);
        // Group the matching messages by their thread id
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = searchMessages.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keys by boxed thread id. The LinkedHashMap keeps threads in the order of their first
            // matching message.
            long threadId = ((Message) next).getThreadId();
            Long l = new Long(threadId);
            Object obj2 = linkedHashMap.get(l);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(l, obj2);
            }
            ((List) obj2).add(next);
        }
        // Copies the groups into a map that keeps the same iteration order, so the extra results
        // follow the order of the message search.
        Map messagesByThread = MapsKt.toMap(linkedHashMap);
        ArrayList arrayList = new ArrayList();
        Iterator it2 = conversations.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            Conversation conversation = (Conversation) next2;
            // Conversations the filter accepts skip the message checks and are always kept.
            if (!SearchViewModel.getFilter(this.viewModel).matchesConversation(conversation, query)) {
                List threadMessages = (List) messagesByThread.get(new Long(conversation.getId()));
                Boolean anyBodyMatches = null;
                if (threadMessages != null) {
                    boolean found = false;
                    for (Object message : threadMessages) {
                        String body = ((Message) message).getBody();
                        // Lowercases the body with Locale.ROOT, so the result does not depend on
                        // the device language; the query is compared as given, without ignoring
                        // case.
                        String lowerCaseBody = body.toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(lowerCaseBody, query, false)) {
                            found = true;
                            break;
                        }
                    }
                    anyBodyMatches = found;
                }
                // A conversation that does not match itself is kept whenever it has message hits
                if (anyBodyMatches == null) {
                    continue;
                }
            }
            arrayList.add(next2);
        }
        // The capacity matches the kept list, because each kept conversation maps to exactly one
        // result.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object item : arrayList) {
            Conversation conversation2 = (Conversation) item;
            List list = (List) messagesByThread.get(new Long(conversation2.getId()));
            // A conversation kept only by the filter has no grouped messages, so its count is 0.
            int size = list != null ? list.size() : 0;
            arrayList2.add(new SearchResult(query, conversation2, size));
        }
        // Threads with message hits that are not already part of the conversation results
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Collects the threads whose id matches no result built so far, scanning the result list
        // linearly for each thread.
        for (Object element : messagesByThread.entrySet()) {
            Map.Entry next3 = (Map.Entry) element;
            long j = ((Number) next3.getKey()).longValue();
            boolean z2 = false;
            if (!arrayList2.isEmpty()) {
                Iterator iterator = arrayList2.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (((SearchResult) iterator.next()).getConversation().getId() == j) {
                        z2 = true;
                        break;
                    }
                }
            }
            if (true ^ z2) {
                linkedHashMap2.put(next3.getKey(), next3.getValue());
            }
        }
        ArrayList arrayList4 = new ArrayList(linkedHashMap2.size());
        for (Object element : linkedHashMap2.entrySet()) {
            Map.Entry entry3 = (Map.Entry) element;
            long j2 = ((Number) entry3.getKey()).longValue();
            List list2 = (List) entry3.getValue();
            // Looks for a loaded conversation with this id; if the scan ends without one, match is
            // set to null.
            Iterator iterator2 = conversations.iterator();
            Object match;
            while (true) {
                if (!iterator2.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator2.next();
                if (((Conversation) match).getId() == j2) {
                    break;
                }
            }
            Conversation conversation3 = (Conversation) match;
            if (conversation3 == null) {
                // Falls back to an empty Conversation, so the result still carries the thread's
                // message count.
                conversation3 = new Conversation();
            }
            int size2 = list2.size();
            arrayList4.add(new SearchResult(query, conversation3, size2));
        }
        // Example: conversations A (id 1, accepted by the filter) and B (id 2), with hits in
        // thread 2 (two messages) and thread 9 (one message). This produces [blank for 9 with 1, A
        // with 0, B with 2].
        ArrayList results = ((ArrayList) CollectionsKt.plus(arrayList4, arrayList2));
        this.callback.invoke(results);
        return Unit.INSTANCE;
    }
}
