package app.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Turns a server body back into JSON text. A body that already is JSON, or that does not
 * decrypt, is returned as it is.
 */
public class ResponseDecryptor {

    public static String decrypt(String body) {
        if (TextUtils.isEmpty(body)) {
            return body;
        }
        String text = body.trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            return body;
        }
        try {
            byte[] bytes = Encryptor.cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return body;
        }
    }
}
