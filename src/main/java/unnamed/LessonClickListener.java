/*
 * Handles clicks on lesson screen views, with kind choosing the action. Kind 0 plays the current
 * lesson's video, named by the last path segment of its source URL. Kind 1 goes back through the
 * base activity. Kind 2 sets the presenter's initialized flag to true and kinds 3 and above set it
 * to false, then the tabs are updated with the same value.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Lesson;
import com.alvatra.models.contract.data.gate.education.VideoResponse;
import com.alvatra.presenters.contract.LessonPresenter;
import com.alvatra.presenters.impl.LessonPresenterImpl;
import com.alvatra.views.impl.fragments.LessonFragment;

import kotlin.reflect.KProperty;

public final class LessonClickListener implements View.OnClickListener {
    public final LessonFragment fragment;
    // Selects which action this instance runs.
    public final byte kind;

    public LessonClickListener(LessonFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Lesson currentLesson = ((LessonPresenterImpl) this.fragment.requirePresenter()).getCurrentLesson();
                // Each link of the chain (lesson, content, source URL) may be null. Any null
                // leaves uri null, and the click then does nothing.
                Uri uri = null;
                if (currentLesson != null) {
                    VideoResponse videoResponse = currentLesson.getContent();
                    if (videoResponse != null) {
                        String sourceUrl = videoResponse.getSourceUrl();
                        if (sourceUrl != null) {
                            uri = Uri.parse(sourceUrl);
                        }
                    }
                }
                if (uri != null) {
                    // Only the last path segment reaches playVideo, so a path /videos/abc gives
                    // abc. A URL with no path segments gives null, and nothing plays.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        LessonFragment lessonFragment = this.fragment;
                        // The layout is hidden before playback
                        // starts.
                        lessonFragment.getBinding().lessonVideoPlayerLayout.setVisibility(View.GONE);
                        lessonFragment.playVideo(lastPathSegment);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                BaseActivity activity = this.fragment.getBaseActivity();
                // back receives 100, false, a callback that only returns Unit,
                // BackButtonType.Other and null.
                activity.back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 2: {
                ((LessonPresenterImpl) this.fragment.requirePresenter()).setInitialized(true);
                this.fragment.updateTabsState(true);
                return;
            }
            default: {
                ((LessonPresenterImpl) this.fragment.requirePresenter()).setInitialized(false);
                this.fragment.updateTabsState(false);
                return;
            }
        }
    }
}
