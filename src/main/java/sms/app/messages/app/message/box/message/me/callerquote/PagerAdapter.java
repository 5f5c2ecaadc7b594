/*
 * Feeds ViewPager2 its pages from a list: position i returns the fragment at list index i, and the
 * page count is the list size.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;
    public PagerAdapter(List list, FragmentActivity fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragments = list;
    }
    @Override
    public final Fragment createFragment(int i) {
        // Returns the stored instance itself, not a new one. A position outside the list throws
        // IndexOutOfBoundsException.
        return this.fragments.get(i);
    }
    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
