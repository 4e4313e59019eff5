/*
 * Runs one of two unrelated jobs, picked by the kind byte that each constructor fixes. Kind 0
 * builds MultiParagraphIntrinsics for an annotated string inside a MutableSnapshot and a trace
 * section named BackgroundTextMeasurement. Kind 1 writes a rebuilt WorkSpec and its tags into a
 * WorkDatabase. The two constructors put their arguments into the shared generic slots in
 * different orders, so run casts each slot back to the type its own constructor stored there.
 * Every field is final, so running one instance again repeats the same job.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.room.util.DBUtil;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTask implements Runnable {
    /**
     * Set to 0 for the text job and 1 for the work-spec job; run treats any value other than 0 as
     * the work-spec job.
     */
    public final byte kind;
    /**
     * Holds a TextStyle for kind 0 and a WorkDatabase for kind 1.
     */
    public final Object firstArg;
    /**
     * Holds a LayoutDirection for kind 0 and, for kind 1, the spec whose state and counters carry
     * over.
     */
    public final Object secondArg;
    /**
     * For kind 0 it goes to MultiParagraphIntrinsics, with null replaced by an empty list; for
     * kind 1 it goes with the rebuilt spec to EnqueueUtilsKt.b.
     */
    public final List list;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Kind 0 passes it to MultiParagraphIntrinsics; kind 1 skips the extra spec and progress calls
     * when it is true.
     */
    public final boolean flag;

    /**
     * Sets kind 0; the text goes to thirdArg while the direction sits in secondArg.
     */
    public BackgroundTask(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver, boolean flag) {
        this.kind = 0;
        this.firstArg = textStyle;
        this.secondArg = layoutDirection;
        this.list = list;
        this.thirdArg = annotatedString;
        this.fourthArg = density;
        this.fifthArg = resolver;
        this.flag = flag;
    }

    /**
     * Sets kind 1; newSpec goes to thirdArg, the id to fourthArg and the tags to fifthArg, which
     * differs from the other constructor's order.
     */
    public BackgroundTask(WorkDatabase workDatabase, WorkSpec oldSpec, WorkSpec newSpec, List list, String id, LinkedHashSet tags, boolean flag) {
        this.kind = 1;
        this.firstArg = workDatabase;
        this.secondArg = oldSpec;
        this.thirdArg = newSpec;
        this.list = list;
        this.fourthArg = id;
        this.fifthArg = tags;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object firstArg = this.firstArg;
        final Object secondArg = this.secondArg;
        final List list = this.list;
        final Object thirdArg = this.thirdArg;
        final Object fourthArg = this.fourthArg;
        final Object fifthArg = this.fifthArg;
        final boolean flag = this.flag;
        switch (kind) {
            case 0: {
                final TextStyle textStyle = (TextStyle) firstArg;
                final LayoutDirection layoutDirection = (LayoutDirection) secondArg;
                final AnnotatedString annotatedString = (AnnotatedString) thirdArg;
                final Density density = (Density) fourthArg;
                final FontFamily.Resolver resolver = (FontFamily.Resolver) fifthArg;
                final StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Every way out after this point calls snapshot.c(): the catch calls it before
                    // rethrowing, and the success path calls it after w().a().
                    final MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
                    try {
                        // The value returned by j is passed to Snapshot.q in the finally below, so
                        // this happens even when measurement throws.
                        final Snapshot previous = snapshot.j();
                        try {
                            // MultiParagraphIntrinsics receives the result of TextStyleKt.a on the
                            // style and direction, not the raw style.
                            final TextStyle resolvedStyle = TextStyleKt.a(textStyle, layoutDirection);
                            List effectiveList;
                            // A null list becomes the shared empty list, so the intrinsics
                            // constructor never gets null.
                            if (list == null) {
                                effectiveList = EmptyList.INSTANCE;
                            }
                            else {
                                effectiveList = list;
                            }
                            final MultiParagraphIntrinsics intrinsics = new MultiParagraphIntrinsics(annotatedString, resolvedStyle, resolver, density, effectiveList, flag);
                            // The results of c and b are discarded; only the calls are needed
                            // here.
                            intrinsics.c();
                            intrinsics.b();
                        }
                        finally {
                            Snapshot.q(previous);
                        }
                    }
                    catch (Throwable t) {
                        snapshot.c();
                        // Rethrowing the same Throwable lets the caller of run see the original
                        // failure.
                        throw t;
                    }
                    // Applied only when the measurement succeeded; not disposed if applying fails
                    snapshot.w().a();
                    snapshot.c();
                }
                finally {
                    // Closes the trace section on every path, including failures during snapshot
                    // setup or measurement.
                    Trace.endSection();
                }
                return;
            }
            default: {
                final WorkDatabase workDatabase = (WorkDatabase) firstArg;
                final WorkSpec workSpec = (WorkSpec) secondArg;
                final WorkSpec workSpec2 = (WorkSpec) thirdArg;
                final String s = (String) fourthArg;
                final LinkedHashSet set = (LinkedHashSet) fifthArg;
                final WorkSpecDao workSpecDao = workDatabase.B();
                final WorkTagDao workTagDao = workDatabase.C();
                // The old spec supplies state, k, n, s, t, u and v for the copy, and t is passed
                // on plus one.
                final WorkInfo$State state = workSpec.b;
                final int k = workSpec.k;
                final long n = workSpec.n;
                final int t = workSpec.t;
                // Copies newSpec through WorkSpec.b, overriding it with the old spec's values read
                // above; the integer argument is passed unchanged.
                final WorkSpec workSpec3 = WorkSpec.b(workSpec2, null, state, null, null, k, n, workSpec.s, t + 1, workSpec.u, workSpec.v, 29613053);
                // When newSpec.v is 1, the copy takes u from newSpec and raises v by one over the
                // old value; for example old v 2 and new v 1 give a stored v of 3.
                if (workSpec2.v == 1) {
                    workSpec3.u = workSpec2.u;
                    workSpec3.v++;
                }
                // The spec returned by EnqueueUtilsKt.b, not workSpec3 itself, is what gets
                // stored.
                final WorkSpec updatedSpec = EnqueueUtilsKt.b(list, workSpec3);
                final WorkSpecDao_Impl workSpecDao_Impl = (WorkSpecDao_Impl) workSpecDao;
                workSpecDao_Impl.getClass();
                DBUtil.c(workSpecDao_Impl.a, false, true, new WorkSpecWriteAction(workSpecDao_Impl, updatedSpec, (byte) 1));
                final WorkTagDao_Impl workTagDao_Impl = (WorkTagDao_Impl) workTagDao;
                workTagDao_Impl.getClass();
                // A null id throws NullPointerException here, after the spec write but before any
                // tag work.
                s.getClass();
                // Tag work runs in order: first a WorkSpecQuery action with byte 3 for the id,
                // then workTagDao.a with the id and the tag set.
                DBUtil.c(workTagDao_Impl.a, false, true, new WorkSpecQuery(s, (byte) 3));
                workTagDao.a(s, set);
                // Only when flag is false does e run on the spec DAO with -1 and the id, followed
                // by a MatchFunction action for the id on the progress DAO's database.
                if (!flag) {
                    ((WorkSpecDao_Impl) workSpecDao).e(-1L, s);
                    final WorkProgressDao_Impl workProgressDao_Impl = (WorkProgressDao_Impl) workDatabase.A();
                    workProgressDao_Impl.getClass();
                    DBUtil.c(workProgressDao_Impl.a, false, true, new MatchFunction(s, (byte) 20));
                }
                return;
            }
        }
    }
}
