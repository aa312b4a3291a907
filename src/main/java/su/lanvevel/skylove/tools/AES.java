package su.lanvevel.skylove.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The login protocol's password encoding: login/email carries the password both as typed and as
 * password_hash = Base64(AES/CBC/PKCS5Padding(UTF-8 password)) with the fixed app key and IV below.
 * The server undoes it with the same KEY and IV.
 */
public final class AES {

    /** 16 ASCII bytes: AES-128 key shared with the server. */
    public static final String KEY = "sklv-login-key16";
    /** 16 ASCII bytes: fixed IV, so equal passwords encode equally. */
    public static final String IV = "sklv-login-iv-16";
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AES() {
    }

    /** Returns standard Base64 without line breaks. */
    public static String encode(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // AES/CBC/PKCS5Padding is available on every Android and JVM, so this means a broken
            // runtime rather than bad input.
            throw new IllegalStateException(e);
        }
    }
}
