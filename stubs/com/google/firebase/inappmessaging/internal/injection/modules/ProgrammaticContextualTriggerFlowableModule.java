// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the source of triggers that the app fires by code (a).
package com.google.firebase.inappmessaging.internal.injection.modules;

public class ProgrammaticContextualTriggerFlowableModule {
    public final Object a;

    public ProgrammaticContextualTriggerFlowableModule(Object triggers) {
        a = triggers;
    }
}
