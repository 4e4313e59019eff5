// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: reports campaign experiments to A/B Testing (a),
// on its executor (b).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.concurrent.Executor;

public class AbtIntegrationHelper {
    public final FirebaseABTesting a;
    public final Executor b;

    public AbtIntegrationHelper(FirebaseABTesting abTesting, Executor executor) {
        a = abTesting;
        b = executor;
    }
}
