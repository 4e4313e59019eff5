// Stand-in for the fraud-protection SDK's LogType (no registry serves the SDK): the kind of a log
// entry that GIBLogsHandler receives.
package com.lormero.sdk;

public enum LogType {
}
