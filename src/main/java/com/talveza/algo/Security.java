/*
 * Encrypts UTF-8 text with a public RSA key and decrypts it with a private one. Each call builds a
 * fresh Cipher with PKCS#1 padding and a key read by readKey, and the single instance holds no
 * state.
 */
package com.talveza.algo;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for the user data kept on the device. The key streams hold two serialized BigIntegers,
 * modulus first and then exponent (the format util/SecurityUtilKt.kt reads); each stream is
 * closed after use.
 */
public class Security {

    private static final String ALGORITHM = "RSA";
    private static final String PADDING = "RSA/ECB/PKCS1Padding";

    /**
     * Created lazily. getInstance is synchronized, so concurrent first calls still share one
     * object.
     */
    private static Security instance;

    private Security() {
    }

    public static synchronized Security getInstance() {
        if (instance == null) {
            instance = new Security();
        }
        return instance;
    }

    public byte[] encryptA(String text, InputStream publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, readKey(publicKey, true));
        // A single doFinal encrypts one RSA block. With PKCS#1 v1.5 the text can be at most the
        // modulus length minus 11 bytes, e.g. 245 bytes for a 2048-bit key; longer text makes
        // doFinal throw.
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public String decryptA(byte[] data, InputStream privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(PADDING);
        cipher.init(Cipher.DECRYPT_MODE, readKey(privateKey, false));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    private Key readKey(InputStream inputStream, boolean isPublic) throws Exception {
        try (ObjectInputStream stream = new ObjectInputStream(inputStream)) {
            BigInteger modulus = (BigInteger) stream.readObject();
            BigInteger exponent = (BigInteger) stream.readObject();
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            // The same two-number format serves both kinds of key; only the spec class differs.
            return isPublic ? keyFactory.generatePublic(new RSAPublicKeySpec(modulus, exponent))
                    : keyFactory.generatePrivate(new RSAPrivateKeySpec(modulus, exponent));
        }
    }
}
