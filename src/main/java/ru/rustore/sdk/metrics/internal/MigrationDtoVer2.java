/*
 * Immutable value holding an event's uuid, name, data map and timestamp. Equality and hashing
 * cover all four fields, and toString wraps the uuid as MetricsEventUuid(value=...).
 */
package ru.rustore.sdk.metrics.internal;

import java.util.Map;

public final class MigrationDtoVer2 {

    public final String uuid;
    public final String eventName;
    public final Map eventData;
    public final long eventTimeStamp;

    public MigrationDtoVer2(
            String uuid,
            String eventName,
            Map eventData,
            long eventTimeStamp) {
        this.uuid = uuid;
        this.eventName = eventName;
        this.eventData = eventData;
        this.eventTimeStamp = eventTimeStamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MigrationDtoVer2)) return false;
        MigrationDtoVer2 that = (MigrationDtoVer2) other;
        // The constructor does not check for nulls, so a null uuid, name or map throws
        // NullPointerException here and in hashCode.
        return this.uuid.equals(that.uuid)
                && this.eventName.equals(that.eventName)
                && this.eventData.equals(that.eventData)
                && this.eventTimeStamp == that.eventTimeStamp;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold, with int overflow wrapping. For field hashes 1, 2,
        // 3, 4 it gives ((1*31+2)*31+3)*31+4 = 30817. Objects that are equal share all four
        // fields, so they hash the same.
        int result = uuid.hashCode();
        result = 31 * result + eventName.hashCode();
        result = 31 * result + eventData.hashCode();
        result = 31 * result + Long.hashCode(eventTimeStamp);
        return result;
    }

    @Override
    public String toString() {
        return "MigrationDtoVer2("
                + "uuid=" + "MetricsEventUuid(value=" + this.uuid + ")" + ", "
                + "eventName=" + eventName + ", "
                + "eventData=" + eventData + ", "
                + "eventTimeStamp=" + eventTimeStamp + ')';
    }
}
