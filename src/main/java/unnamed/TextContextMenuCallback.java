/*
 * Bundles four callbacks for an Android text context menu toolbar provider, with the mode chosen
 * at construction deciding which runs. Mode 0 runs a given action on the thread of the provider's
 * view handler. Mode 1 invalidates the provider's ActionMode h, and mode 2 invalidates only its
 * content rectangle. The default mode stores Snapshot.Companion.d's result on the provider's
 * SnapshotStateObserver and returns a dispose object built from the provider.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuCallback implements Function1 {
    public final AndroidTextContextMenuToolbarProvider provider;
    public final byte mode;

    public TextContextMenuCallback(AndroidTextContextMenuToolbarProvider provider, byte mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        AndroidTextContextMenuToolbarProvider provider = this.provider;
        switch (b) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = provider.a;
                // With no handler the left side is null. The action then runs directly only on a
                // thread without a looper; otherwise nothing is posted and it never runs.
                Handler handler = view.getHandler();
                // Runs directly on the view's thread, otherwise posts to its handler.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new CallbackRunnable(function0, (byte) 2));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = provider.h;
                // If h is null the call does nothing.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode contentActionMode = provider.h;
                if (contentActionMode != null) {
                    // Unlike mode 1, only the content rectangle is recomputed, not the menu
                    // contents.
                    contentActionMode.invalidateContentRect();
                }
                return unit;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                SnapshotStateObserver snapshotStateObserver = provider.e;
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                // The DisposableEffect scope argument is only cast. The returned object is what
                // runs when the effect is disposed.
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(provider);
        }
    }
}
