// Part of the skylove backend stand-in: login/* (e-mail sign-up and sign-in, token refresh,
// password restore by a mailed code, VK/Facebook sign-in).
package skylove.backend;

import static skylove.backend.Backend.route;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import skylove.backend.Backend.Fail;
import skylove.backend.Store.User;

final class LoginApi {
    private LoginApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The login key and IV the app's tools/AES shares with the server. */
    private static final String AES_KEY = "sklv-login-key16", AES_IV = "sklv-login-iv-16";

    static void register() {
        route("POST", "login/registration", r -> {
            String email = r.str("email"), password = r.str("password");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(ErrorCodes.AUTH_INCORRECT_EMAIL);
            if (Store.byEmail(email) != null) throw new Fail(ErrorCodes.AUTH_EMAIL_EXIST);
            checkPassword(password);
            User u = new User();
            u.email = email.trim();
            u.password = password;
            Store.users.put(u.id, u);
            Store.signIn(u, r);
            return J.o("user_id", u.id);
        });
        // The app sends the password as typed and AES-encoded (password_hash); the server undoes
        // the encoding and compares that, so a login only passes when the app encoded it right.
        route("POST", "login/email", r -> {
            User u = Store.byEmail(r.str("email"));
            if (u == null) throw new Fail(ErrorCodes.AUTH_INCORRECT_EMAIL);
            if (u.deleted) throw new Fail(ErrorCodes.PROFILE_DELETED);
            if (u.password == null || !u.password.equals(decode(r.str("password_hash")))) throw new Fail(ErrorCodes.AUTH_INCORRECT_PASSWORD);
            return signedIn(u, r);
        });
        route("POST", "login/vk", r -> social(r, true));
        route("POST", "login/fb", r -> social(r, false));
        // The refresh token comes as Authorization and is handed back with a new access token;
        // it is not rotated, so refreshes racing each other (SLAuthenticator) all succeed.
        route("GET", "login/token", r -> {
            String userId = r.token == null ? null : Store.refresh.get(r.token);
            User u = userId == null ? null : Store.users.get(userId);
            if (u == null || u.deleted) throw new Backend.Unauthorized();
            return Store.renew(u, r.token, r);
        });
        route("POST", "login/code", r -> {
            User u = Store.byEmail(r.str("email"));
            if (u == null || u.deleted) throw new Fail(ErrorCodes.PROFILE_USER_EMAIL_NOT_FOUND);
            String code = String.valueOf(100_000 + RANDOM.nextInt(900_000));
            Store.mail.put(u.email, code);
            return null;
        });
        route("POST", "login/onetime", r -> {
            User u = Store.byEmail(r.str("email"));
            String code = u == null ? null : Store.mail.get(u.email);
            if (code == null) throw new Fail(ErrorCodes.AUTH_RECOVERY_CODE_NOT_FOUND);
            if (!code.equals(r.str("code"))) throw new Fail(ErrorCodes.AUTH_INCORRECT_RECOVERY_CODE);
            Store.mail.remove(u.email);
            Store.signIn(u, r);
            return J.o("user_id", u.id);
        });
        route("POST", "login/password", r -> {
            User me = r.me();
            checkPassword(r.str("password"));
            me.password = r.str("password");
            return null;
        });
        route("POST", "login/password/validate", r -> {
            User me = r.me();
            if (me.password == null || !me.password.equals(r.str("password"))) throw new Fail(ErrorCodes.AUTH_INCORRECT_PASSWORD);
            return null;
        });
    }

    /** Undoes the app's password_hash: Base64 of AES/CBC/PKCS5Padding with the shared key and IV; null if it is not one. */
    private static String decode(String hash) {
        if (hash == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.US_ASCII)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(hash)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 6) throw new Fail(ErrorCodes.AUTH_INVALIDATE_PASSWORD);
    }

    /**
     * VK/Facebook sign-in. Nothing here can ask VK or Facebook about the token, so the token
     * itself names the account: the same token finds the same user, a new one makes a new user.
     */
    private static Object social(Backend.Req r, boolean vk) {
        String token = r.str("token");
        if (token == null || token.isEmpty()) throw new Fail(ErrorCodes.AUTH_TOKEN_INVALID);
        User u = ProfileApi.bySocial(token, vk);
        if (u == null) {
            u = new User();
            if (vk) u.vk = token;
            else u.fb = token;
            Store.users.put(u.id, u);
        }
        if (u.deleted) throw new Fail(ErrorCodes.PROFILE_DELETED);
        return signedIn(u, r);
    }

    /** Tokens in headers; an unfinished profile answers 4004 so the app opens registration. */
    private static Object signedIn(User u, Backend.Req r) {
        if (u.banned) throw new Fail(ErrorCodes.PROFILE_BANNED);
        Store.signIn(u, r);
        if (!u.completed) throw new Fail(ErrorCodes.PROFILE_NOT_COMPLETED, J.o("user_id", u.id));
        return Store.card(u, u);
    }
}
