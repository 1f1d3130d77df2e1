/*
 * Reads RSA keys stored as two serialized BigInteger objects, the modulus followed by the
 * exponent, and builds key objects from them through KeyFactory. It also exposes the application's
 * AssetManager.
 */
package com.talveza.vcc.util

import android.content.res.AssetManager
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.RSAPrivateKeySpec
import java.security.spec.RSAPublicKeySpec

private const val ALGORITHM: String = "RSA"
private const val PADDING: String = "RSA/ECB/PKCS1Padding"
private const val DECRYPT = "keystore.key"
private const val ENCRYPT = "keystore.pub"


/**
 * Returns the asset manager of the context given by JCHApplication.getAppContext().
 */
fun getAssetMAnager(): AssetManager {
    return JCHApplication.getAppContext().assets
}

@Throws(IOException::class)
private fun readPublicKey(inputStream: InputStream?): PublicKey? {
    // Declared outside the try so that the finally block can close it.
    var stream: ObjectInputStream? = null
    return try {
        stream = ObjectInputStream(inputStream)
        // The read order is fixed: modulus first, then exponent. If an object is not a BigInteger,
        // the cast throws, and the catch below turns that into null.
        val modulus = stream.readObject() as BigInteger
        val exponent = stream.readObject() as BigInteger
        val rsaPublicKeySpec = RSAPublicKeySpec(modulus, exponent)
        val keyFactory = KeyFactory.getInstance(ALGORITHM)
        keyFactory.generatePublic(rsaPublicKeySpec)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // Both streams are closed only when the ObjectInputStream was successfully constructed.
        if (stream != null) {
            stream.close()
            inputStream?.close()
        }
    }
}

@Throws(IOException::class)
fun readPrivateKey(inputStream: InputStream?): PrivateKey? {
    var stream: ObjectInputStream? = null
    return try {
        stream = ObjectInputStream(inputStream)
        val modulus = stream.readObject() as BigInteger
        val exponent = stream.readObject() as BigInteger
        val rsaPrivateKeySpec = RSAPrivateKeySpec(modulus, exponent)
        val keyFactory = KeyFactory.getInstance(ALGORITHM)
        keyFactory.generatePrivate(rsaPrivateKeySpec)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        if (stream != null) {
            stream.close()
            inputStream?.close()
        }
    }
}
