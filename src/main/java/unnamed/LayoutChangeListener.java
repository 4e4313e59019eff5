/*
 * One layout-change listener that serves four different views, chosen by the kind byte. Kind 0
 * calls refreshKeylineState on the target through ComposeCalls.callHiddenOn after a size change.
 * Kind 1 moves a bottom navigation item's badge and grows its active indicator, kind 2 keeps a
 * player's settings popup in place, and any other kind scrolls a login form to its focused field.
 * Kinds 1 and 2 read library-private fields through the reflective hidden helper, so a field name
 * that no class declares ends the callback with IllegalStateException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.alvatra.views.impl.fragments.UserLoginFragment;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

import kotlin.reflect.KProperty;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public LayoutChangeListener(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // Width and height are compared, not edges, so a pure move such as left 0 to 10
                // with right 100 to 110 keeps width 100 and does nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // The call is posted to the view's message queue, so it runs after the current
                    // layout pass rather than inside it.
                    view.post(() -> ComposeCalls.callHiddenOn(this.target, "refreshKeylineState"));
                    return;
                }
                return;
            case 1:
                BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) this.target;
                // The active indicator is the only view that gets new layout params; the icon is
                // the anchor the badge is drawn against.
                View resizedView = (View) hidden(bottomNavigationItemView, "activeIndicatorView");
                View badgeAnchor = (View) hidden(bottomNavigationItemView, "icon");
                // The badge bounds are refreshed only when the anchor is shown
                // and a badge exists.
                if (badgeAnchor.getVisibility() == View.VISIBLE) {
                    BadgeDrawable badgeDrawable = bottomNavigationItemView.getBadge();
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        // The badge bounds are the icon's drawing rectangle, in the icon's own
                        // coordinates, and are set before the badge coordinates are recomputed
                        // against the icon.
                        badgeAnchor.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.updateBadgeCoordinates(badgeAnchor, (FrameLayout) null);
                    }
                }
                // The content container's margins are added to the laid-out view's new size,
                // giving the smallest box the indicator must cover. For example, width 80 with
                // left and right margins of 8 gives itemWidth 96.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((View) hidden(bottomNavigationItemView, "innerContentContainer")).getLayoutParams();
                int itemWidth = layoutParams.rightMargin + layoutParams.leftMargin + (right - left);
                int itemHeight = layoutParams.bottomMargin + layoutParams.topMargin + (bottom - top);
                boolean z = false;
                // Resizing happens only when itemIconGravity is 1 and the expanded desired width
                // is -2; otherwise the indicator keeps its current size.
                if ((int) hidden(bottomNavigationItemView, "itemIconGravity") == 1 && (int) hidden(bottomNavigationItemView, "activeIndicatorExpandedDesiredWidth") == -2) {
                    FrameLayout.LayoutParams resizedParams = (FrameLayout.LayoutParams) resizedView.getLayoutParams();
                    if ((int) hidden(bottomNavigationItemView, "activeIndicatorExpandedDesiredWidth") == -2 && resizedView.getMeasuredWidth() != itemWidth) {
                        // The desired width is capped by the item width minus both horizontal
                        // margins, but never goes below itemWidth. For example, desired 200, item
                        // 150 and margin 10 give min(200, 130) = 130, then max(96, 130) = 130.
                        resizedParams.width = Math.max(itemWidth, Math.min((int) hidden(bottomNavigationItemView, "activeIndicatorDesiredWidth"), bottomNavigationItemView.getMeasuredWidth() - ((int) hidden(bottomNavigationItemView, "activeIndicatorMarginHorizontal") * 2)));
                        z = true;
                    }
                    // Height only grows: a taller indicator is kept, and a shorter one is raised
                    // to itemHeight.
                    if (resizedView.getMeasuredHeight() < itemHeight) {
                        resizedParams.height = itemHeight;
                        z = true;
                    }
                    // z records whether either dimension changed, so setLayoutParams, which
                    // requests a new layout, is called only on a real change.
                    if (z) {
                        resizedView.setLayoutParams(resizedParams);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // The settings window margin is the gap kept from the player's right edge and
                // above the anchor.
                int offset = (int) hidden(playerControlView, "settingsWindowMargin");
                PopupWindow popupWindow = (PopupWindow) hidden(playerControlView, "settingsWindow");
                // Only a real size change moves the popup, and only while it is showing; a hidden
                // popup is left alone.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    // updateSettingsWindowSize runs before the popup's width and height are read
                    // for the new position.
                    ComposeCalls.callHiddenOn(playerControlView, "updateSettingsWindowSize");
                    // x is the player width minus the popup width minus the margin; for example,
                    // widths 1080 and 400 with margin 16 give x 664. y is minus the popup height
                    // minus the margin, which places the popup above the anchor. The -1 width and
                    // height keep the popup's current size.
                    popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - offset, (-popupWindow.getHeight()) - offset, -1, -1);
                    return;
                }
                return;
            default:
                UserLoginFragment userLoginFragment = (UserLoginFragment) this.target;
                // Any other kind scrolls on every layout pass, whether or not the size changed.
                userLoginFragment.scrollToFocusedField();
                return;
        }
    }

    /** Reads a field that the library keeps private, declared on the target's class or one of its superclasses. */
    private static Object hidden(Object target, String name) {
        // The walk starts at the runtime class because getDeclaredField sees only one class's own
        // fields. It climbs until the superclass of Object, null, ends the loop.
        for (Class<?> owner = target.getClass(); owner != null; owner = owner.getSuperclass()) {
            try {
                java.lang.reflect.Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                // The access failure is wrapped in an unchecked exception because onLayoutChange
                // cannot declare checked ones.
                throw new IllegalStateException(e);
            }
        }
        // Reached when no class in the chain declares the requested name.
        throw new IllegalStateException("no field " + name);
    }
}
