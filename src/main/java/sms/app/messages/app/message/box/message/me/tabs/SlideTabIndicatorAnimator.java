/*
 * Moves a tab indicator drawable between the current and next tab during a swipe, changing only
 * its left and right edges and keeping its existing top and bottom.
 */
package sms.app.messages.app.message.box.message.me.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import sms.app.messages.app.message.box.message.me.animation.TabIndicatorMath;

public final class SlideTabIndicatorAnimator extends TabIndicatorAnimator {
    @Override
    public final void updateIndicator(TabLayout tabLayout, View currentTabView, View nextTabView, float slideOffset, Drawable indicator) {
        float leftEndFraction;
        float rightEndFraction;
        // Tab edges are cast to int when passed to interpolate, so fractional pixel positions are
        // dropped.
        RectF currentTabBounds = TabIndicatorAnimator.getTabRect(tabLayout, currentTabView);
        RectF nextTabBounds = TabIndicatorAnimator.getTabRect(tabLayout, nextTabView);

        // The leading edge eases out and the trailing edge eases in, stretching the indicator while it moves.
        if (currentTabBounds.left < nextTabBounds.left) {
            // slideOffset 0 to 1 maps to 0 to π/2 radians; at 0.5 the angle is π/4, giving 1 − cos
            // ≈ 0.293 for the left edge and sin ≈ 0.707 for the right, so the right edge has
            // already covered most of its distance.
            double radians = (3.141592653589793d * ((double) slideOffset)) / 2.0d;
            leftEndFraction = (float) (1.0d - Math.cos(radians));
            rightEndFraction = (float) Math.sin(radians);
        } else {
            // Mirrors the branch above for a leftward move: at slideOffset 0.5 the left edge gets
            // ≈ 0.707 and the right edge ≈ 0.293.
            double radians = (3.141592653589793d * ((double) slideOffset)) / 2.0d;
            leftEndFraction = (float) Math.sin(radians);
            rightEndFraction = (float) (1.0d - Math.cos(radians));
        }

        // In both branches each fraction is 0 at slideOffset 0 and 1 at slideOffset 1, so the two
        // edges begin and finish their moves together.
        indicator.setBounds(
                TabIndicatorMath.interpolate(leftEndFraction, (int) currentTabBounds.left, (int) nextTabBounds.left),
                indicator.getBounds().top,
                TabIndicatorMath.interpolate(rightEndFraction, (int) currentTabBounds.right, (int) nextTabBounds.right),
                indicator.getBounds().bottom
        );
    }
}
