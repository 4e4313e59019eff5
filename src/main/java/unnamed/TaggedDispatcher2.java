/*
 * Bundles many single-method callback interfaces into one class, using a byte tag fixed at
 * construction to choose the behaviour in apply, a and createExtractors. Most of the static throw
 * helpers append their arguments to a prefix to build a message, then throw the named exception,
 * so none of them returns normally. The other callbacks ignore the tag: accept shuts down an
 * ExecutorService, evaluate filters ID3 frames, onFailure logs, shouldPause returns false and
 * handle does nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.telephony.SubscriptionManager;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.alvatra.views.impl.activities.MainActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.huawei.hms.feature.dynamic.RuntimeRemoteException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Rn;
import io.appmetrica.analytics.impl.Sn;
import io.appmetrica.analytics.impl.Un;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

import timber.log.Timber;

public final class TaggedDispatcher2 implements Id3Decoder.FramePredicate, ExtractorsFactory, Consumer, Un, FunctionWithThrowable, Deferred.DeferredHandler, ShouldPauseCallback, OnFailureListener, Transformer {
   /**
    * 8 selects encoding in apply, 19 selects Rn in a, and 10 selects MP4 in createExtractors; any
    * other value falls to each method's default branch.
    */
   public final byte switching_field;

   public TaggedDispatcher2(byte b) {
      this.switching_field = b;
   }

   public static void throwNoWhenBranch() {
      throw new NoWhenBranchMatchedException();
   }

   /**
    * For example, index 2 and source "x" produce the message "Source subfield 2 is present but
    * null: x".
    */
   public static void throwNullSubfield(int index, Object source) {
      String message = "Source subfield " + index + " is present but null: " + source;
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgumentWithNumber(int number, String prefix) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(number).toString());
   }

   public static void throwRuntimeRemote(Exception exception) {
      throw new RuntimeRemoteException(exception);
   }

   /**
    * The message comes from message.toString(), so a null message raises NullPointerException
    * instead of IllegalStateException.
    */
   public static void throwIllegalState(Object message) {
      throw new IllegalStateException(message.toString());
   }

   /**
    * The prefix is the last parameter but comes first in the text, so "p", 1 and 2 give "p12".
    */
   public static void throwAssertion(Object first, Object second, String prefix) {
      throw new AssertionError(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwIoException(Object value, String prefix) {
      // IOException is checked; it is rethrown here without being declared
      throw TaggedDispatcher2.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(prefix).append(value).toString()));
   }

   public static void throwIllegalArgumentIndexed(String prefix, int index, Object first, Object second) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(index).append(first).append(second).toString());
   }

   public static void throwIllegalStateTriple(String prefix, Object first, Object second, Object third) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   public static void throwIllegalStateQuad(String prefix, Object first, Object second, Object third, Object fourth) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
   }

   public static void throwIllegalArgumentQuintuple(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
   }

   /**
    * Finishes a message the caller has already started, as builder + '/' + first + ' ' + second;
    * for example, builder "a", first "b" and second "c" give "a/b c". The caller's builder is
    * modified in place.
    */
   public static void throwIllegalArgumentPath(StringBuilder builder, Object first, Object second) {
      builder.append('/');
      builder.append(first);
      builder.append(' ');
      builder.append(second);
      throw new IllegalArgumentException(builder.toString());
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwIllegalStatePair(Object first, Object second, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwIllegalStateSingle(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwIllegalStateTripleMessage(String prefix, Object first, Object second, Object third) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   public static void throwIllegalArgumentSingle(Object value, String prefix) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwIllegalArgumentTriple(String prefix, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   /**
    * The argument must be an ExecutorService, and shutdown lets tasks already submitted finish but
    * rejects new ones.
    */
   @Override
   public final void accept(Object object) {
      Object object2 = object;
      ((ExecutorService)object2).shutdown();
   }

   @Override
   public final Object apply(Object object) {
      byte tag = this.switching_field;
      Object object2 = object;
      switch(tag) {
         case 8 -> {
            MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension)object2;
            // getClass() throws NullPointerException on a null extension before any stream is
            // created.
            messagingClientEventExtension.getClass();
            // Tag 8 encodes the extension into an in-memory stream and returns the bytes collected
            // there.
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
   
            try {
               ProtoEncoderDoNotUse.encode(messagingClientEventExtension, bOut);
            } catch (IOException ignored) {
            }
   
            return bOut.toByteArray();
         }
         default -> {
            // Any other tag reads the argument as a SubscriptionManager and returns its list of
            // active subscriptions.
            return ((SubscriptionManager)object2).getActiveSubscriptionInfoList();
         }
      }
   }

   @Override
   public final boolean shouldPause() {
      // Always returns false, so the caller is never asked to pause.
      return false;
   }

   @Override
   public final JSONObject a(JSONObject first, JSONObject second) {
      // Tag 19 delegates to Rn.a; every other tag goes to Sn.a with the same argument order.
      byte tag = this.switching_field;
      switch(tag) {
         case 19 -> {
            return Rn.a(first, second);
         }
         default -> {
            return Sn.a(first, second);
         }
      }
   }

   // Accepts only COMM and MLLT frames; a three-letter id (version 2) matches on its first three letters
   @Override
   public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      // For version 2, only the first three letters are compared, so C, O, M followed by any id3
      // passes. For a later version, id3 must also be 77.
      if ((id0 == 67) && (id1 == 79) && (id2 == 77) && ((id3 == 77) || (majorVersion == 2))) {
         return true;
      }
      if ((id0 == 77) && (id1 == 76) && (id2 == 76) && ((id3 == 84) || (majorVersion == 2))) {
         return true;
      }
      return false;
   }

   @Override
   public Extractor[] createExtractors() {
      byte tag = this.switching_field;
      switch(tag) {
         // Each call builds a new single-element array. Tag 10 gives an MP4 extractor with
         // subtitle parsing unsupported and flags 16, and any other tag gives an Ogg extractor.
         case 10 -> {
            return new Extractor[]{
               new Mp4Extractor(
                  SubtitleParser.Factory.UNSUPPORTED, 16
               )
            };
         }
         default -> {
            return new Extractor[]{
               new OggExtractor()
            };
         }
      }
   }

   @Override
   public final void onFailure(Exception exception) {
      MainActivity.Companion companion = MainActivity.Companion;
      // The exception is only logged at debug level and is not rethrown.
      Timber.Forest.d(exception);
   }

   /**
    * Nothing is done when the deferred provider becomes available.
    */
   @Override
   public final void handle(Provider provider) {
   }

   /**
    * The compiler infers T as RuntimeException at the call site, so a checked exception escapes
    * without a throws clause. The erased cast never fails at runtime.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
