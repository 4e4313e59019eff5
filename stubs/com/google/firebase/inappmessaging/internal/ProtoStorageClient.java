// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: a message stored in one file (b) of the app's
// files (a). The reads and writes themselves are the app's AsyncLoaderTask.
package com.google.firebase.inappmessaging.internal;

import android.app.Application;

import com.google.protobuf.Parser;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import unnamed.AsyncLoaderTask;

public class ProtoStorageClient {
    public final Application a;
    public final String b;

    public ProtoStorageClient(Application application, String fileName) {
        a = application;
        b = fileName;
    }

    /** Reads the stored message with [parser]; empty when there is none. */
    public MaybeFromCallable a(Parser parser) {
        return new MaybeFromCallable(new AsyncLoaderTask(this, parser, (byte) 2));
    }
}
