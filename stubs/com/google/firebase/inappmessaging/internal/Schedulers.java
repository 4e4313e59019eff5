// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the scheduler that service work runs on (a).
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Scheduler;

public class Schedulers {
    public final Scheduler a;

    public Schedulers(Scheduler ioScheduler) {
        a = ioScheduler;
    }
}
