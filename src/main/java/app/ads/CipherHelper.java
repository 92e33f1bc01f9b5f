/*
 * Decrypts Base64 text that holds a 12-byte GCM IV followed by the ciphertext and a 128-bit tag,
 * using the cipher and key from the lazy providers in e9.PreferencesFactory. One Cipher object is
 * shared and re-initialised on every call, which is why decrypt is synchronized. Any failure
 * returns the input unchanged.
 */
package app.ads;

import android.util.Base64;

import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {
    public static final CipherHelper instance = new CipherHelper();
    /**
     * The cipher and the key are each created on first use and then reused for every later decrypt
     * call.
     */
    public static final kotlin.Lazy cipherLazy = kotlin.LazyKt.lazy(e9.PreferencesFactory.cipherProvider);
    public static final kotlin.Lazy keyLazy = kotlin.LazyKt.lazy(e9.PreferencesFactory.keyProvider);

    public final synchronized String decrypt(String encryptedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encryptedText, "content");
        try {
            Pattern space = Pattern.compile(" ");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(space, "compile(...)");
            // Spaces are turned back into '+', so Base64 text whose '+' characters became spaces,
            // as URL form decoding does, still decodes.
            String base64Text = space.matcher(encryptedText).replaceAll("+");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(base64Text, "replaceAll(...)");

            byte[] encryptedData = Base64.decode(base64Text, Base64.NO_WRAP);

            // The minimum of 28 bytes is the 12-byte IV plus the 16-byte tag, which leaves zero
            // bytes of ciphertext; shorter input throws, and the catch below returns the input
            // unchanged.
            if (encryptedData.length < 28) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The IV is bytes 0 to 11 of the decoded data.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, encryptedData, 0, 12);

            kotlin.Lazy lazy = cipherLazy;
            ((Cipher) lazy.getValue()).init(Cipher.DECRYPT_MODE, (SecretKeySpec) keyLazy.getValue(), gcmParameterSpec);

            int ivLength = 12;
            // For example, 40 decoded bytes leave 28 bytes of ciphertext and tag from offset 12,
            // and decryption yields 12 plaintext bytes.
            byte[] decryptedData = ((Cipher) lazy.getValue()).doFinal(encryptedData, ivLength, encryptedData.length - ivLength);

            kotlin.jvm.internal.Intrinsics.checkNotNull(decryptedData);
            return new String(decryptedData, kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, short input and tag mismatch all end here, so a caller cannot tell
            // undecryptable text from text that was never encrypted.
            return encryptedText;
        }
    }
}
