// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: a message (a) with the event that triggered it (b).
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {
    public InAppMessage a;
    public String b;
}
