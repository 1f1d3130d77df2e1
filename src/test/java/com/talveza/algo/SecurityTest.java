/*
 * Runs under Robolectric with a plain Application and reads both key files from the app's assets.
 * The test encrypts a sample address with the public key file. It checks that the cipher bytes,
 * read as UTF-8, differ from the plain text, and that decrypting them with the private key file
 * returns exactly the input.
 */
package com.talveza.algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** The stored credentials survive a round trip through the shipped key pair. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityTest {

    @Test
    public void encryptedWithPublicKeyDecryptsWithPrivateKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Security security = Security.getInstance();
        String secret = "installer@example.com";

        byte[] cipher = security.encryptA(secret, context.getAssets().open("keystore.pub"));

        assertNotEquals(secret, new String(cipher, StandardCharsets.UTF_8));
        assertEquals(secret, security.decryptA(cipher, context.getAssets().open("keystore.key")));
    }
}
