package com.obvatix.uploadpaystubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/**
 * Hashes the password, so that it is never sent or saved in plain text.
 */
public class PasswordSecurityLayer {

    // Returns the SHA-256 digest of the password as lower-case hex.
    static String getDigest(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(digest);
    }
}
