/*
 * Packs many unrelated orderings into one raw Comparator, chosen by the kind number given at
 * construction. Each compare call switches on kind, casts both arguments to the type that branch
 * expects, then compares fields directly or delegates to a compareWith or static compare method.
 * Kind 12 creates instances of kinds 14 to 19 as helper comparators for picking the largest Bounds
 * in each list. Kinds without a case fall through to the MessageItem comparison after the switch.
 */
package sms.app.messages.app.message.box.message.me.comparison;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.sorting.ItemSortKey;
import sms.app.messages.app.message.box.message.me.priority.Priority;
import sms.app.messages.app.message.box.message.me.ranking.ArgumentBinder;
import sms.app.messages.app.message.box.message.me.ranking.Bounds;
import sms.app.messages.app.message.box.message.me.ranking.Element;
import sms.app.messages.app.message.box.message.me.ranking.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.chain.ComparatorFactory;
import sms.app.messages.app.message.box.message.me.events2.SortRecord;
import sms.app.messages.app.message.box.message.me.scoring.ScoredEntry;
import sms.app.messages.app.message.box.message.me.replies.Reply;
import sms.app.messages.app.message.box.message.me.items.RankedItem;
import sms.app.messages.app.message.box.message.me.scores.ScoreSorting;
import sms.app.messages.app.message.box.message.me.guard.CrashGuard;
import sms.app.messages.app.message.box.message.me.entries.Comparison;
import sms.app.messages.app.message.box.message.me.entries.Weight;
import sms.app.messages.app.message.box.message.me.messages.MessageItem;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class MultiComparator implements Comparator {

    /**
     * Fixed at construction; it picks the branch and so the type both arguments must have,
     * otherwise the cast throws ClassCastException.
     */
    public final int kind;


    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj0, Object obj1) {
        // Every matched case returns, so no branch runs into the next; only unmatched kinds reach
        // the code after the switch.
        switch (this.kind) {

            case 0:
                final byte[] o1b1 = (byte[]) obj0;
                final byte[] o2b2 = (byte[]) obj1;
                // Arrays of different length are ordered by length alone, shorter first, before
                // any byte is looked at.
                if (o1b1.length != o2b2.length) return o1b1.length - o2b2.length;
                int i = 0;
                while (i < o1b1.length) {
                    // Bytes compare as signed Java values: {1, 2} against {1, 5} returns 2 - 5 =
                    // -3, and a byte 0x80 (-128) sorts before 0x01.
                    if (o1b1[i] != o2b2[i]) return o1b1[i] - o2b2[i];
                    i++;
                }
                return 0;


            case 1:
                final RankedItem o1 = (RankedItem) obj0;
                final RankedItem o2 = (RankedItem) obj1;
                int flags = ScoreSorting.flags;
                // While CrashGuard reports ScoreSorting as crashing, every pair counts as equal,
                // so a stable sort would keep the input order.
                final boolean crashing = CrashGuard.isCrashing(ScoreSorting.class);
                if (crashing) return 0;
                // Any Throwable from the null check or compareWith goes to CrashGuard and the pair
                // is treated as equal, so the sort is not aborted.
                try {
                    Intrinsics.checkNotNullParameter(o2, "o2");
                    return o1.compareWith(o2);
                } catch (Throwable t) {
                    CrashGuard.handleThrowable(ScoreSorting.class, t);
                    return 0;
                }

            case 2:
                final RankedItem first = (RankedItem) obj0;
                final RankedItem second = (RankedItem) obj1;
                // Same ordering as kind 1 but without the guard: a null second argument or a
                // failure in compareWith reaches the caller.
                Intrinsics.checkNotNullParameter(second, "o2");
                return first.compareWith(second);

            case 3:
                final ItemSortKey key1 = (ItemSortKey) obj0;
                final ItemSortKey key2 = (ItemSortKey) obj1;
                Intrinsics.checkNotNullParameter(key2, "o2");
                return key1.compareWith(key2);

            case 5:
                final Priority priority1 = (Priority) obj0;
                final Priority priority2 = (Priority) obj1;
                // The arguments are swapped so higher levels sort first: levels 7 and 3 give
                // Integer.compare(3, 7) = -1, placing the 7 first.
                return Integer.compare(priority2.level, priority1.level);

            case 6:
                final Comparison a1 = (Comparison) obj0;
                final Comparison a2 = (Comparison) obj1;
                return Comparison.compare(a1, a2);

            case 7:
                final Weight w1 = (Weight) obj0;
                final Weight w2 = (Weight) obj1;
                // Ascending by value; Long.compare gives the sign without subtracting the two
                // longs.
                return Long.compare(w1.value, w2.value);

            case 8:
                final Reply m1 = (Reply) obj0;
                final Reply m2 = (Reply) obj1;
                // Descending by rank: ranks 2 and 9 give 9 - 2 = 7, so the rank-9 reply comes
                // first.
                return m2.rank - m1.rank;

            case 9:
                final Integer p1 = (Integer) obj0;
                final Integer p2 = (Integer) obj1;
                int tag = ContextHolder.flags;
                // -1 sorts before every other value; the rest ascend.
                if (p1.intValue() == -1) {
                    if (p2.intValue() == -1) return 0;
                    return -1;
                }
                if (p2.intValue() == -1) {
                    return 1;
                }
                // Neither value is -1 here, so 3 against 5 returns -2.
                return p1.intValue() - p2.intValue();

            case 11:
                final List p1l = (List) obj0;
                final List p2l = (List) obj1;
                // Lists are ordered by their first Element only; an empty list makes get(0) throw.
                return ((Element) p1l.get(0)).compareWith((Element) p2l.get(0));

            case 10:
                 final Integer i1 = (Integer) obj0;
                 final Integer i2 = (Integer) obj1;
                 int tag1 = ContextHolder.flags;
                 // Every pair of Integers compares equal, so a stable sort keeps their input
                 // order.
                 return 0;

            case 12:
                final List bounds1 = (List) obj0;
                final List bounds2 = (List) obj1;
                int diff = 0;

                ComparatorFactory builder = ComparatorFactory.start();
                // Three comparisons feed the chain in turn: the largest Bounds of each list by
                // primary order, then the list sizes, then the largest by secondary order.
                // Collections.max throws NoSuchElementException when either list is empty.
                diff = builder.compare(Collections.max(bounds1, new MultiComparator(14)),
                        Collections.max(bounds2, new MultiComparator(15)),
                        new MultiComparator(16))
                        .compareInts(bounds1.size(), bounds2.size())
                        .compare(Collections.max(bounds1, new MultiComparator(17)),
                        Collections.max(bounds2, new MultiComparator(18)),
                        new MultiComparator(19))
                        .result();
                return diff;

            case 13:
                final List ab1 = (List) obj0;
                final List ab2 = (List) obj1;
                // The largest ArgumentBinder of each list is found by natural ordering, so the
                // elements must be mutually comparable and the lists non-empty.
                ArgumentBinder a4 = (ArgumentBinder) Collections.max(ab1);
                ArgumentBinder a40 = (ArgumentBinder) Collections.max(ab2);
                return a4.compareWith(a40);

            case 14:
                final Bounds bounds3 = (Bounds) obj0;
                final Bounds bounds4 = (Bounds) obj1;
                // Kinds 14, 15 and 16 share this primary Bounds ordering.
                return Bounds.comparePrimary(bounds3, bounds4);

            case 15:
                final Bounds bounds5 = (Bounds) obj0;
                final Bounds bounds6 = (Bounds) obj1;
                return Bounds.comparePrimary(bounds5, bounds6);

            case 16:
                final Bounds bounds7 = (Bounds) obj0;
                final Bounds bounds8 = (Bounds) obj1;
                return Bounds.comparePrimary(bounds7, bounds8);

            case 17:
                final Bounds bounds9 = (Bounds) obj0;
                final Bounds bounds10 = (Bounds) obj1;
                // Kinds 17, 18 and 19 share this secondary Bounds ordering.
                return Bounds.compareSecondary(bounds9, bounds10);

            case 18:
                final Bounds bounds11 = (Bounds) obj0;
                final Bounds bounds12 = (Bounds) obj1;
                return Bounds.compareSecondary(bounds11, bounds12);

            case 19:
                final Bounds bounds13 = (Bounds) obj0;
                final Bounds bounds14 = (Bounds) obj1;
                return Bounds.compareSecondary(bounds13, bounds14);

            case 20:
                final SortRecord left = (SortRecord) obj0;
                final SortRecord right = (SortRecord) obj1;
                // Higher count comes first; ties fall back to ascending key, then ascending
                // subKey, so two records with count 4 and keys a and b put a first.
                int c = Integer.compare(right.count, left.count);
                if (c == 0) {
                    c = left.key.compareTo(right.key);
                    if (c == 0) {
                        c = left.subKey.compareTo(right.subKey);
                    }
                }


                return c;

            case 21:
                final SortRecord r1 = (SortRecord) obj0;
                final SortRecord r2 = (SortRecord) obj1;
                // Every level is descending: higher weight first, then the larger key, then the
                // larger subKey.
                int comp = Integer.compare(r2.weight, r1.weight);
                if (comp == 0) {
                    comp = r2.key.compareTo(r1.key);
                    if (comp == 0) {
                        comp = r2.subKey.compareTo(r1.subKey);
                    }
                }

                return comp;

            case 22:
                final ScoredEntry a0 = (ScoredEntry) obj0;
                final ScoredEntry b0 = (ScoredEntry) obj1;
                // Ascending by order; order 1 against order 4 returns -3.
                return a0.order - b0.order;

            case 23:

                final ScoredEntry LTRHeurestic = (ScoredEntry) obj0;
                final ScoredEntry RTLHeuristic = (ScoredEntry) obj1;
                // Ascending by score; Float.compare puts -0.0 before 0.0 and NaN after every other
                // value.
                return Float.compare(LTRHeurestic.score, RTLHeuristic.score);

            case 24:
                final File a = (File) obj0;
                final File b = (File) obj1;

                // Kinds 24 and 25 order Files through two separate static methods of
                // CrashlyticsReportPersistence.
                return CrashlyticsReportPersistence.eyd3OXAZgV(a, b);

            case 25:
                final File c_ = (File) obj0;
                final File d_ = (File) obj1;

                return CrashlyticsReportPersistence.HISPj7KHQ7(c_, d_);

        }

        // Reached for kind 4 and any kind outside 0 to 25; both arguments must be MessageItem, and
        // InAppMessageStreamManager decides the order.
        final MessageItem m0 = (MessageItem) obj0;
        final MessageItem m3 = (MessageItem) obj1;
        return InAppMessageStreamManager.OooO0oo(m0, m3);

    }
}
