// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: a message's content; v tells which kind.
package com.google.firebase.inappmessaging;

public class MessagesProto$Content {
    public enum MessageDetailsCase {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        MESSAGEDETAILS_NOT_SET
    }

    private final MessageDetailsCase kind;

    public MessagesProto$Content(MessageDetailsCase kind) {
        this.kind = kind;
    }

    public MessageDetailsCase v() {
        return kind;
    }
}
