package unnamed;

import androidx.room.BaseRoomConnectionManager;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class DriverConnectionFactory implements Function0 {
    public final byte classId;
    public final BaseRoomConnectionManager.DriverWrapper driverWrapper;
    public final String fileName;

    public DriverConnectionFactory(BaseRoomConnectionManager.DriverWrapper driverWrapper, String str, byte b) {
        this.classId = b;
        this.driverWrapper = driverWrapper;
        this.fileName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseRoomConnectionManager.DriverWrapper driverWrapper = this.driverWrapper;
        String str = this.fileName;
        switch (this.classId) {
            case 0:
                SQLiteConnection connection = driverWrapper.a(str);
                // Must run before the connection is returned. SQLite then rejects statements that
                // modify the database on this connection.
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return driverWrapper.a(str);
        }
    }
}
