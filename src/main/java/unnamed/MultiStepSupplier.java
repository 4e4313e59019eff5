/*
 * Bundles many unrelated zero-argument actions into one Function0. The type code fixed at
 * construction picks a branch of invoke, and that branch casts the single held target to the class
 * it needs and acts on it. The branches cover a Room statement, Compose text nodes and painters,
 * text context menus, an input connection, WorkManager enqueueing and rescheduling, screen
 * fragments and their presenters, and XML serialization descriptors. Both fields are final, so
 * nothing carries over between calls. Side-effect branches return Unit.INSTANCE or Boolean.TRUE,
 * and the rest return the value they compute.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.work.Worker;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.EnqueueRunnable;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.modules.cart.databinding.ItemNestedRecyclerPageIndicatorBinding;
import com.alvatra.presenters.contract.StatusFilterPresenter;
import com.alvatra.presenters.contract.UserDataPresenter;
import com.alvatra.presenters.impl.StatusFilterPresenterImpl;
import com.alvatra.presenters.impl.UserDataPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.adapters.singles.WarningMessagesListAdapter;
import com.alvatra.views.impl.fragments.StatusFilterFragment;
import com.alvatra.views.impl.fragments.TopCategoriesFragment;
import com.alvatra.views.impl.fragments.UserDataFragment;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.alvatra.views.impl.fragments.WebinarFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.XML;
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo;
import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor;

public final class MultiStepSupplier implements Function0 {
    /**
     * Branch selector. Any value without its own case, including negative bytes, runs the default
     * branch, which expects an XmlPolymorphicDescriptor.
     */
    public final byte type;
    /**
     * Receiver for the chosen branch. It must be an instance of the class that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public MultiStepSupplier(byte type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) this.target;
                // The statement is compiled against the writable database.
                return sharedSQLiteStatement.acquire();
            case 1:
                StatusFilterFragment statusFilterFragment = (StatusFilterFragment) this.target;
                ((StatusFilterPresenterImpl) statusFilterFragment.getPresenter()).applyStatusFilter();
                return Unit.INSTANCE;
            case 2:
                TextAnnotatedStringNode textAnnotatedStringNode = (TextAnnotatedStringNode) this.target;
                // The substitution is cleared first, so the three invalidations that follow
                // rebuild semantics, layout and drawing from the node's own text rather than the
                // substituted one.
                textAnnotatedStringNode.setTextSubstitution$foundation(null);
                SemanticsModifierNodeKt.invalidateSemantics(textAnnotatedStringNode);
                LayoutModifierNodeKt.invalidateMeasurement(textAnnotatedStringNode);
                DrawModifierNodeKt.invalidateDraw(textAnnotatedStringNode);
                return Boolean.TRUE;
            case 3:
                TextClassificationHelperApi28.INSTANCE.sendPendingIntent(((RemoteAction) this.target).getActionIntent());
                return Unit.INSTANCE;
            case 4:
                TextContextMenuToolbarHandlerNode textContextMenuToolbarHandlerNode = (TextContextMenuToolbarHandlerNode) this.target;
                // A detached node yields the shared empty menu data instead of collecting data
                // from a node that is no longer in the tree.
                return textContextMenuToolbarHandlerNode.isAttached() ? TextContextMenuModifierKt.collectTextContextMenuData(textContextMenuToolbarHandlerNode) : TextContextMenuData.Companion.getEmpty();
            case 5:
                // false is the fullEditor flag of BaseInputConnection, so the connection on the
                // service's view does not act as a full text editor.
                return new BaseInputConnection(((TextInputServiceAndroid) this.target).getView(), false);
            case 6:
                IntRect rect = (IntRect) this.target;
                // This is the centre of the rectangle, using integer division on width and height
                // before the values go into the float vector. For example, left 10, width 7, top
                // 20 and height 4 give (13, 22), which the IntOffset converter turns back into an
                // IntOffset.
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke(new AnimationVector2D(rect.getLeft() + rect.getWidth() / 2, rect.getTop() + rect.getHeight() / 2));
            case 7:
                TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) this.target;
                // Same reset as the annotated-string branch, done here for the plain-string node
                // through a helper call and followed by the same three invalidations.
                ComposeCalls.callHiddenOn(textStringSimpleNode, "clearSubstitution");
                SemanticsModifierNodeKt.invalidateSemantics(textStringSimpleNode);
                LayoutModifierNodeKt.invalidateMeasurement(textStringSimpleNode);
                DrawModifierNodeKt.invalidateDraw(textStringSimpleNode);
                return Boolean.TRUE;
            case 8:
                BaseActivity baseActivity = ((TopCategoriesFragment) this.target).getBaseActivity();
                // getClass() only forces a NullPointerException when there is no activity. The
                // cast that follows then requires a MainActivity.
                baseActivity.getClass();
                return ((MainActivity) baseActivity).isAuthorized();
            case 9:
                UserDataFragment userDataFragment = (UserDataFragment) this.target;
                ((UserDataPresenterImpl) userDataFragment.getPresenter()).logout();
                return Unit.INSTANCE;
            case 10:
                ((VectorPainter) this.target).getVector$ui().getInvalidateCallback$ui().invoke();
                return Unit.INSTANCE;
            case 11:
                BaseActivity videoActivity = ((VideoInListFragment) this.target).getBaseActivity();
                // Same null check and MainActivity cast as the top-categories branch, applied here
                // to the video fragment's activity.
                videoActivity.getClass();
                return ((MainActivity) videoActivity).isAuthorized();
            case 12:
                WarningMessagesListAdapter warningMessagesListAdapter = (WarningMessagesListAdapter) this.target;
                // The page indicator is updated with false before the list is sent back to its
                // first item. The layout manager is null-checked and must be a
                // LinearLayoutManager.
                warningMessagesListAdapter.updatePageIndicator(false);
                RecyclerView.LayoutManager layoutManager = ((ItemNestedRecyclerPageIndicatorBinding) warningMessagesListAdapter.getBinding()).recyclerView.getLayoutManager();
                layoutManager.getClass();
                ((LinearLayoutManager) layoutManager).scrollToPosition(0);
                return Unit.INSTANCE;
            case 13:
                WebinarFragment webinarFragment = (WebinarFragment) this.target;
                // Toggles fullscreen: a fragment currently in fullscreen leaves it and vice versa.
                // Immersive mode is set to the same new value, with false as its second argument.
                boolean enterFullscreen = !webinarFragment.getFullscreen();
                webinarFragment.setFullscreen(enterFullscreen);
                webinarFragment.setImmersive(enterFullscreen, false);
                return Unit.INSTANCE;
            case 14:
                WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl) this.target;
                EnqueueRunnable.enqueue(workContinuationImpl);
                return Unit.INSTANCE;
            case 15:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.target;
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                Context context = workManagerImpl.getApplicationContext();
                // Every WorkManager job of the scheduler obtained for the context is cancelled.
                SystemJobScheduler.cancelAllInAllNamespaces(context);
                // This runs after the system jobs are cancelled. Clearing the stored scheduled
                // state lets the schedule call below pick the unfinished work up again as
                // unscheduled.
                workDatabase.workSpecDao().resetScheduledState();
                // Re-submits eligible work to the schedulers WorkManager holds, using its current
                // configuration.
                Schedulers.schedule(workManagerImpl.getConfiguration(), workDatabase, workManagerImpl.getSchedulers());
                return Unit.INSTANCE;
            case 16:
                // Returns whatever the worker reports as its foreground info, unchanged.
                return ((Worker) this.target).getForegroundInfo();
            case 17:
                String xmlTreeDescription = ((XmlCompositeDescriptor) this.target).toString();
                // getClass() only rejects a null description with a NullPointerException. The
                // plain-descriptor branch below does the same.
                xmlTreeDescription.getClass();
                return xmlTreeDescription;
            case 18:
                String descriptionText = ((XmlDescriptor) this.target).toString();
                descriptionText.getClass();
                return descriptionText;
            default:
                XmlPolymorphicDescriptor xmlPolymorphicDescriptor = (XmlPolymorphicDescriptor) this.target;
                int count = xmlPolymorphicDescriptor.getElementsCount();
                // Capacity is preset to the element count, and a descriptor with no elements
                // yields an empty list.
                ArrayList arrayList = new ArrayList(count);
                for (int index = 0; index < count; index++) {
                    // the first child is written as an attribute, the rest as elements
                    boolean first = index == 0;
                    // Element descriptors are added in index order, so each list position equals
                    // its element index.
                    arrayList.add(xmlPolymorphicDescriptor.getElementDescriptor(index));
                }
                return arrayList;
        }
    }
}
