/*
 * A Firebase ValueEncoder that adds one primitive to the encoding context: type 0 expects a String
 * and any other type expects a Boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
	public final byte type;

	public PrimitiveValueEncoder(byte b) {
		this.type = b;
	}

	@Override
	public final void encode(Object object, Object object2) throws IOException {
		byte b = this.type;
		switch (b) {
			case 0: {
				String value = (String) object;
				ValueEncoderContext context = (ValueEncoderContext) object2;
				JsonValueEncoder jsonValueEncoder = JsonDataEncoderBuilder.e;
				context.add(value);
				break;
			}
			default: {
				// A value of the other class fails here with ClassCastException instead of being
				// encoded, so the type byte must match the class of values this encoder receives.
				Boolean value = (Boolean) object;
				ValueEncoderContext context = (ValueEncoderContext) object2;
				JsonValueEncoder jsonValueEncoder = JsonDataEncoderBuilder.e;
				context.add(value);
				break;
			}
		}
	}
}
