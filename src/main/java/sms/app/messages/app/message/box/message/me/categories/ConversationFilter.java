package sms.app.messages.app.message.box.message.me.categories;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.behavior.SortComparator;
import sms.app.messages.app.message.box.message.me.utils.StringUtil;

/**
 * Filters the adapter's conversations by a numeric category carried in the constraint; results go
 * to the adapter's filtered list on the UI thread.
 */
public final class ConversationFilter extends Filter {

    public final ConversationListAdapter adapter;

    public ConversationFilter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        List filteredList = new ArrayList();
        // While the archive flag is 1 the category is ignored and every conversation passes, so
        // the constraint is never parsed in that state.
        if (HomeActivity.getArchiveUpdate() == 1) {
            filteredList.addAll(this.adapter.getConversationList());
        } else {
            // The constraint holds the number of the selected category
            int category = Integer.parseInt(constraint.toString());
            if (category == 1) {
                // Conversations with at least one recipient saved as a named contact
                List conversationList2 = this.adapter.getConversationList();
                Collection destination = new ArrayList();
                Iterator it = conversationList2.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    List recipients = ((Conversation) element).getRecipients();
                    boolean z = recipients instanceof Collection;
                    // A conversation with no recipients can never have a named contact, so it is
                    // skipped for category 1.
                    if (z && recipients.isEmpty()) {
                        continue;
                    } else {
                        Iterator it2 = recipients.iterator();
                        while (true) {
                            Iterator it3 = it2;
                            if (!it3.hasNext()) {
                                break;
                            }
                            Contact contact = ((Recipient) it3.next()).getContact();
                            if (contact != null) {
                                String name = contact.getName();
                                // A null contact or a blank name is passed over; the first
                                // recipient with a non-empty name admits the conversation once and
                                // stops the scan.
                                if (name == null || name.length() <= 0) {
                                    it2 = it3;
                                } else {
                                    destination.add(element);
                                    break;
                                }
                            }
                        }
                    }
                }
                filteredList.addAll(destination);
            } else if (category != 2) {
                if (category != 3) {
                    if (category == 4) {
                        // Conversations of type 3 without any named contact
                        List conversationList3 = this.adapter.getConversationList();
                        Collection destination2 = new ArrayList();
                        Iterator it4 = conversationList3.iterator();
                        while (it4.hasNext()) {
                            Object element2 = it4.next();
                            Conversation conversation = (Conversation) element2;
                            if (conversation.getMessageCatType() == 3) {
                                List recipients2 = conversation.getRecipients();
                                boolean z2 = recipients2 instanceof Collection;
                                // Unlike category 1, an empty recipient list counts as "no named
                                // contact", so the conversation is kept.
                                if (z2 && recipients2.isEmpty()) {
                                    destination2.add(element2);
                                } else {
                                    Iterator it5 = recipients2.iterator();
                                    while (true) {
                                        Iterator it6 = it5;
                                        if (it6.hasNext()) {
                                            Contact contact2 = ((Recipient) it6.next()).getContact();
                                            if (contact2 != null) {
                                                String name2 = contact2.getName();
                                                if (name2 == null || name2.length() <= 0) {
                                                    it5 = it6;
                                                } else {
                                                    // One named recipient is enough to exclude the
                                                    // conversation; it is added only when the iterator
                                                    // runs out without finding one.
                                                    break;
                                                }
                                            } else {
                                                it5 = it6;
                                            }
                                        } else {
                                            destination2.add(element2);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        filteredList.addAll(destination2);
                    } else {
                        // Any category other than 1 to 4, such as 0 or 5, falls back to the full
                        // list.
                        filteredList.addAll(this.adapter.getConversationList());
                    }
                } else {
                    List conversationList4 = this.adapter.getConversationList();
                    Collection destination3 = new ArrayList();
                    Iterator it7 = conversationList4.iterator();
                    while (it7.hasNext()) {
                        Object element3 = it7.next();
                        if (((Conversation) element3).getMessageCatType() == 2) {
                            destination3.add(element3);
                        }
                    }
                    filteredList.addAll(destination3);
                }
            } else {
                List conversationList5 = this.adapter.getConversationList();
                Collection destination4 = new ArrayList();
                Iterator it8 = conversationList5.iterator();
                while (it8.hasNext()) {
                    Object element4 = it8.next();
                    if (((Conversation) element4).getMessageCatType() == 1) {
                        destination4.add(element4);
                    }
                }
                filteredList.addAll(destination4);
            }
        }
        // The three sorts run one after another, so the last comparator applied decides the final
        // order; each is skipped for 0 or 1 items where order cannot change.
        if (filteredList.size() > 1) {
            CollectionsKt.sortWith(filteredList, new SortComparator(18));
        }
        if (filteredList.size() > 1) {
            CollectionsKt.sortWith(filteredList, new SortComparator(19));
        }
        if (filteredList.size() > 1) {
            CollectionsKt.sortWith(filteredList, new SortComparator(20));
        }
        // Runs on the filtering thread before publishing, so it sees the sorted list along with
        // the adapter's ad lists.
        StringUtil.updateConversationState(this.adapter.getActivity(), filteredList, ConversationListAdapter.getAdIdsList(this.adapter), this.adapter.getAdItemList());
        FilterResults results = new Filter.FilterResults();
        results.values = filteredList;
        return results;
    }


    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList tempFilteredList;
        Object obj = results.values;
        // Anything that is not an ArrayList, including null, is treated as an empty result rather
        // than failing.
        if (obj instanceof ArrayList) {
            tempFilteredList = (ArrayList) obj;
        } else {
            tempFilteredList = null;
        }
        // Clears and refills in place instead of replacing the list, so other holders of the
        // adapter's list reference see the new contents.
        this.adapter.getFilterConversationList().clear();
        List<Conversation> filterConversationList = this.adapter.getFilterConversationList();
        if (tempFilteredList == null) {
            tempFilteredList = new ArrayList();
        }
        filterConversationList.addAll(tempFilteredList);
        // A non-empty result refreshes ad items and reports success with an empty text; an empty
        // one passes the constraint back to the home view with false.
        if (!this.adapter.getFilterConversationList().isEmpty()) {
            ConversationListAdapter.updateAdItems(this.adapter);
            ConversationListAdapter.getOnHomeActivityView(this.adapter).invoke(true, "");
        } else {
            ConversationListAdapter.getOnHomeActivityView(this.adapter).invoke(false, constraint.toString());
        }
        // Called in both branches so the list redraws even when the result is empty.
        this.adapter.notifyDataSetChanged();
    }
}
