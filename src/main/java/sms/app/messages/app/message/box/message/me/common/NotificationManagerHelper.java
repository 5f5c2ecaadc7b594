/*
 * Comparator whose behavior is fixed by the kind passed to the constructor: compare switches on it
 * and casts both arguments to the type that kind expects, so pairing a kind with other element
 * types throws ClassCastException. Kinds 0, 2, 5 and 6 order ascending by an int, kind 3 orders
 * descending by a Float, and kind 4 orders Material buttons. Only kinds 4 and 7 read the context
 * object, which must then be a MaterialButtonToggleGroup or an o00O0O. Any kind above 7 falls to
 * the default branch, which builds a string sort key for each ContactItem and compares the keys.
 */
package sms.app.messages.app.message.box.message.me.common;

import com.facebook.login.StringHelpers;
import com.facebook.login.o00O0O;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.me.selection.RangeSelection;
import kotlin.comparisons.ComparisonsKt;
import sms.app.messages.app.message.box.message.me.items.SizedItem;
import sms.app.messages.app.message.box.message.me.ranking.OrderedItem;
import sms.app.messages.app.message.box.message.me.ranking.ItemSource;
import sms.app.messages.app.message.box.message.me.ranking.RankedContact;
import sms.app.messages.app.message.box.message.me.ranking.RankedValue;

public final class NotificationManagerHelper implements Comparator {
    /**
     * Selects the compare branch and stays fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Read only by kinds 4 and 7; stored as given, without a null check.
     */
    public final Object context;

    public NotificationManagerHelper(Object ctx, int kind) {
        this.kind = kind;

        this.context = ctx;
    }

    // The source's type decides which item class the compared objects are.
    private static int score(int type, Object item) {
        // Type 24 reads a RankedContact rank and 25 an OrderedItem order; every other value reads
        // a RankedValue rank, so an item of any other class throws ClassCastException.
        switch (type) {
            case 24:
                return ((RankedContact) item).getRank();
            case 25:
                return ((OrderedItem) item).getOrder();
            default:
                return ((RankedValue) item).getRank();
        }
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                RankedEntry o1 = (RankedEntry) obj1;
                RankedEntry o2 = (RankedEntry) obj2;
                // Ascending by rank through subtraction: ranks 3 and 5 give -2, so the rank 3
                // entry sorts first.
                return o1.rank - o2.rank;
            }
            case 1: {
                StringHelpers.requireNull(obj1);
                StringHelpers.requireNull(obj2);
                throw null;
            }
            case 2: {
                int[] r1 = (int[]) obj1;
                int[] r2 = (int[]) obj2;
                // Only the first element of each array takes part, so {2, 9} and {2, 1} compare
                // equal.
                return r1[0] - r2[0];
            }
            case 3: {
                RangeSelection o1 = (RangeSelection) obj1;
                RangeSelection o2 = (RangeSelection) obj2;
                float value1 = (Float) o1.value;
                float value2 = (Float) o2.value;
                // Reversed order puts larger values first: 0.8 against 0.5 returns -1. A NaN is
                // neither greater nor smaller, so it compares equal to anything.
                return value2 > value1 ? 1 : value1 > value2 ? -1 : 0;
            }
            case 4: {
                MaterialButton b1 = (MaterialButton) obj1;
                MaterialButton b2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so unchecked buttons sort ahead of
                // checked ones, and then unpressed ahead of pressed.
                int r = Boolean.valueOf(b1.isChecked()).compareTo(Boolean.valueOf(b2.isChecked()));
                if (r == 0) {
                    r = Boolean.valueOf(b1.isPressed()).compareTo(Boolean.valueOf(b2.isPressed()));
                    if (r == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.context;
                        // Last tie break is the position inside the group; a button that is not a
                        // child gets index -1 and sorts first.
                        r = Integer.valueOf(group.indexOfChild(b1)).compareTo(Integer.valueOf(group.indexOfChild(b2)));
                    }
                }

                return r;
            }
            case 5: {
                SizedItem r1 = (SizedItem) obj1;
                SizedItem r2 = (SizedItem) obj2;
                return r1.getSize() - r2.getSize();
            }
            case 6: {
                OrderedItem r1 = (OrderedItem) obj1;
                OrderedItem r2 = (OrderedItem) obj2;
                return r1.getOrder() - r2.getOrder();
            }
            case 7: {
                // Its OooOo00 field tells score which class both items are.
                o00O0O source = (o00O0O) (ItemSource) this.context;

                int score1 = score(source.OooOo00, obj1);
                int score2 = score(source.OooOo00, obj2);
                int result = score1 - score2;
                if (result == 0) {
                    // Equal scores fall back to the class name, so items of different classes
                    // still get a stable order. The same class with the same score returns 0.
                    result = obj1.getClass().getName().compareTo(obj2.getClass().getName());
                }
                return result;
            }
            default: {
                // Sort keys: new, recent, starred by initial, people by initial, then symbols and plain numbers.
                ContactItem item1 = (ContactItem) obj1;
                String key1;
                if (item1 instanceof ContactItem.New) {
                    key1 = "0";
                } else if (item1 instanceof ContactItem.Recent) {
                    key1 = "1";
                } else if (item1 instanceof ContactItem.Starred) {
                    ContactItem.Starred starred = (ContactItem.Starred) item1;
                    String name = starred.getValue().getName();
                    // An empty name counts as missing, so the initial becomes '#'; a Starred item
                    // named "" gets key "2#".
                    if (name.length() <= 0) name = null;
                    char firstChar = name != null ? name.charAt(0) : '#';
                    key1 = StringHelpers.concatChar("2", Character.toUpperCase(firstChar));
                } else if (item1 instanceof ContactItem.Person) {
                    ContactItem.Person person = (ContactItem.Person) item1;
                    String name = person.getValue().getName();
                    if (name.length() <= 0) name = null;
                    char firstChar = name != null ? name.charAt(0) : '#';
                    // A name that starts with a digit, such as "7 Days", gets "4#".
                    if (Character.isDigit(firstChar)) {
                        key1 = "4#";
                    } else {
                        byte type = (byte) Character.getType(firstChar);
                        // Character.getType values 6, 7 and 28 are NON_SPACING_MARK,
                        // ENCLOSING_MARK and OTHER_SYMBOL; an initial in any of these categories
                        // also gets "4#".
                        if (type == 6 || type == 7 || type == 28) {
                            key1 = "4#";
                        } else {
                            boolean special = false;
                            String name0 = person.getValue().getName();
                            // Looks for any character other than a digit, '+', '-' or a space; one
                            // such character marks the name as text.
                            for (int i = 0; i < name0.length(); i++) {
                                char c = name0.charAt(i);
                                if (!Character.isDigit(c) && c != '+' && c != '-' && c != ' ') {
                                    special = true;
                                    break;
                                }
                            }
                            // Text names key on "3" plus the upper-cased initial, so "anna" gives
                            // "3A". Names made only of digits, '+', '-' and spaces key on "5" plus
                            // the whole name, so "+1 555" gives "5+1 555". An empty name arrives
                            // with '#', has nothing to scan, and gives "5".
                            key1 = special ? StringHelpers.concatChar("3", Character.toUpperCase(firstChar)) : StringHelpers.concat("5", person.getValue().getName());
                        }
                    }
                } else {
                    // Other ContactItem subtypes get an empty key, which sorts before "0".
                    key1 = "";
                }

                // The same key rules, applied to the second item.
                ContactItem item2 = (ContactItem) obj2;
                String key2;
                if (item2 instanceof ContactItem.New) {
                    key2 = "0";
                } else if (item2 instanceof ContactItem.Recent) {
                    key2 = "1";
                } else if (item2 instanceof ContactItem.Starred) {
                    ContactItem.Starred starred = (ContactItem.Starred) item2;
                    String name = starred.getValue().getName();
                    if (name.length() <= 0) name = null;
                    char firstChar = name != null ? name.charAt(0) : '#';
                    key2 = StringHelpers.concatChar("2", Character.toUpperCase(firstChar));
                } else if (item2 instanceof ContactItem.Person) {
                    ContactItem.Person person = (ContactItem.Person) item2;
                    String name = person.getValue().getName();
                    if (name.length() <= 0) name = null;
                    char firstChar = name != null ? name.charAt(0) : '#';
                    if (Character.isDigit(firstChar)) {
                        key2 = "4#";
                    } else {
                        byte type = (byte) Character.getType(firstChar);
                        if (type == 6 || type == 7 || type == 28) {
                            key2 = "4#";
                        } else {
                            boolean special = false;
                            String name0 = person.getValue().getName();
                            for (int i = 0; i < name0.length(); i++) {
                                char c = name0.charAt(i);
                                if (!Character.isDigit(c) && c != '+' && c != '-' && c != ' ') {
                                    special = true;
                                    break;
                                }
                            }
                            key2 = special ? StringHelpers.concatChar("3", Character.toUpperCase(firstChar)) : StringHelpers.concat("5", person.getValue().getName());
                        }
                    }
                } else {
                    key2 = "";
                }

                // Plain string order: the leading digit picks the group and the rest orders within
                // it, so two people with the same initial compare equal.
                return ComparisonsKt.compareValues(key1, key2);
            }
        }
    }
}
