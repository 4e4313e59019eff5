/*
 * Extends ViewPager so that finger swiping between pages is ignored until unlockSwipe is called,
 * and ignored again after lockSwipe. Both touch hooks check one shared flag before handing the
 * event to ViewPager.
 */
package zaldelin.com.zaldelin.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A custom view pager that unlock paging dynamically
 */
public class NonSwipeableViewPager extends ViewPager {
    /**
     * Starts false, so a new pager cannot be swiped. Only unlockSwipe and lockSwipe change it.
     */
    private boolean mUnlockSwipe = false;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getSwipeState() {
        return mUnlockSwipe;
    }

    public void unlockSwipe() {
        this.mUnlockSwipe = true;
    }

    public void lockSwipe() {
        this.mUnlockSwipe = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, returning false lets the event go on to child views instead of starting a
        // drag. Any exception thrown by ViewPager is swallowed and reported as not handled.
        try {
            if (!mUnlockSwipe)
                return false;
            else
                return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (!mUnlockSwipe)
                return false;
            else
                return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }
}
