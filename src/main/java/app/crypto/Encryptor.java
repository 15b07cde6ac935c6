package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher shared with the server: AES/CBC/PKCS5Padding with the app's key and IV, carried as
 * Base64 (no line breaks). Request payloads go out encrypted in the form field "data".
 */
public class Encryptor {
    private static final byte[] KEY = "a9F3kQ7mZ2pL8wX4".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "Q1w2E3r4T5y6U7i8".getBytes(StandardCharsets.UTF_8);

    public static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static String encrypt(String text) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
