// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: the repeated
// fields of these messages, as the protobuf list type the callers expect.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoList<E> extends ArrayList<E> implements Internal.ProtobufList<E> {
    private boolean modifiable = true;

    public ProtoList() {
    }

    public ProtoList(Collection<? extends E> items) {
        super(items);
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        ProtoList<E> copy = new ProtoList<>();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}
