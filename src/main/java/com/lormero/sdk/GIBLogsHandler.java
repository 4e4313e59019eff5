package com.lormero.sdk;

// Interface, which allows processing SDK logs in application code
public interface GIBLogsHandler {
    /**
     * Called with a log entry's type, tag and message.
     */
    void a(LogType logType, String tag, String message);
}
