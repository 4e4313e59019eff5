/*
 * Object encoder whose encode method throws EncodingException naming the value's canonical class
 * in every variant, so encoding any value through it fails. A null value throws
 * NullPointerException from getClass before the message is built.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ThrowingObjectEncoder implements ObjectEncoder {
   public final byte variant;

   public ThrowingObjectEncoder(byte variant) {
      this.variant = variant;
   }

   @Override
   public final void a(Object value, Object context) {
      // For a local or anonymous class getCanonicalName returns null, so the message then ends in
      // the word null.
      switch (this.variant) {
         case 0:
            ThrowingObjectEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         default:
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
