package app.captcha;

/**
 * String deobfuscation helper for SDK constants.
 *
 * <p>Format: {@code [keyLength][keyBytes...][paddingByte][obfuscatedPayload...]}.
 * Each 16-byte chunk of the payload is XORed against the key bytes,
 * then the padding count (modulo the key length) is stripped from the end.</p>
 */
public abstract class StringDecoder {
    public static String decode(final String encoded) {
        // The encoded constants are blank in this copy of the source: they decode to empty strings.
        if (encoded.isEmpty()) return encoded;
        int pos = 0;

        // Structured XOR-based string deobfuscation
        final int keyLen = encoded.charAt(pos++);
        final char[] key = new char[keyLen];
        for (int i = 0; i < keyLen; i++) {
            key[i] = encoded.charAt(pos++);
        }
        final int padLen = encoded.charAt(pos++);
        final int padLen2 = padLen % keyLen;

        final StringBuilder result = new StringBuilder();

        while (pos < encoded.length()) {
            // XOR a chunk of up to 16 chars with the key
            byte[] chunk = new byte[16];
            for (int i = 0; i < chunk.length; i++) {
                if (pos + i < encoded.length()) {
                    chunk[i] = (byte) (encoded.charAt(pos + i) ^ key[i]);
                } else {
                    break;
                }
            }

            // Append the decoded chunk
            for (byte vByte : chunk) {
                result.append((char) vByte);
            }

            pos += chunk.length;
        }

        return result.toString().substring(0, result.length() - padLen2);
    }
}
