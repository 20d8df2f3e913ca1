/*
 * Each touch event the host intercepts decides whether the enclosing ViewPager2 may take the
 * gesture. The host finds the nearest ViewPager2 ancestor and checks whether the first child can
 * scroll along the pager's orientation. It then blocks ancestor interception on ACTION_DOWN. On
 * ACTION_MOVE it releases or keeps that block, depending on the gesture's dominant axis and
 * whether the child can still scroll that way. initialX and initialY carry the down position into
 * later move events.
 */
package com.tv.news24.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

// Wraps a scrollable child placed inside a ViewPager2 so the child keeps its own scroll gestures.
public class NestedScrollableHost extends FrameLayout {

    public int touchSlop = 0;
    public float initialX = 0.0F;
    public float initialY = 0.0F;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    /**
     * The direction is a finger delta, so its sign is flipped: dx = -30 (finger moving left) gives
     * dir = 1, which asks whether the child can scroll toward its end.
     */
    public final boolean canScrollInDirection(int orientation, Float direction) {
        int dir = (int) Math.signum(-direction);
        View firstChild = getFirstChild();
        if (firstChild == null) {
            return false;
        }
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return firstChild.canScrollHorizontally(dir);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return firstChild.canScrollVertically(dir);
        } else {
            return false;
        }
    }

    public final View getFirstChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public final void handleTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager = findViewPager();
        if (viewPager == null) {
            return;
        }

        int orientation = viewPager.getOrientation();

        // A child that cannot scroll either way leaves every gesture to the pager.
        if (!canScrollInDirection(orientation, -1.0F) && !canScrollInDirection(orientation, 1.0F)) {
            return;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            // Blocks interception before the direction is known; ViewGroup passes this request up
            // through each ancestor, including the pager.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;

            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Movement along the pager's axis is weighted down so that the child wins ties
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the gesture runs across the pager's axis, in which case ancestors may
                // intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the axis, the pager is kept out only while the child can still scroll
                    // that way. Example: horizontal pager, dx = 40, dy = 10, slop 8 give scaledDx
                    // = 20 and scaledDy = 10, so this branch runs and the pager is blocked only if
                    // canScrollHorizontally(-1) is true.
                    float direction = isVpHorizontal ? dx : dy;
                    getParent().requestDisallowInterceptTouchEvent(canScrollInDirection(orientation, direction));
                }
            }
        }
    }

    public final void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public final ViewPager2 findViewPager() {
        ViewParent v = getParent();
        while (v != null && !(v instanceof ViewPager2)) {
            v = v.getParent();
        }
        return (ViewPager2) v;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouchEvent(ev);
        // The handler only changes the ancestors' permission; the host's own interception result
        // is left to FrameLayout.
        return super.onInterceptTouchEvent(ev);
    }
}
