// Stand-in for the video SDK's generated SessionType proto enum (no registry serves the SDK): the
// kind of an analytics session.
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.Internal;

public enum SessionType implements Internal.EnumLite {
    Online(0),
    Offline(1),
    UNRECOGNIZED(-1);

    private final int number;

    SessionType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
