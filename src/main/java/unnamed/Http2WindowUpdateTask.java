/*
 * Carries a stream id and a window increment for an OkHttp HTTP/2 connection. When invoked, it
 * passes both values to n on the connection's w field. An IOException from that call is handed to
 * connection.a with PROTOCOL_ERROR as both codes and the exception as the cause, so the failure
 * does not escape invoke, which always returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class Http2WindowUpdateTask implements Function0<Unit> {
   public final Http2Connection connection;
   public final int streamId;
   public final long windowSizeIncrement;

   public Http2WindowUpdateTask(Http2Connection connection, int streamId, long windowSizeIncrement) {
      this.connection = connection;
      this.streamId = streamId;
      this.windowSizeIncrement = windowSizeIncrement;
   }

   @Override
   public final Unit invoke() {
      Http2Connection connection = this.connection;
      int streamId = this.streamId;
      long windowSizeIncrement = this.windowSizeIncrement;
      Settings settings = Http2Connection.z;

      try {
         connection.w.n(streamId, windowSizeIncrement);
      } catch (IOException e) {
         ErrorCode code = ErrorCode.PROTOCOL_ERROR;
         connection.a(code, code, e);
      }

      return Unit.INSTANCE;
   }
}
