package com.tt.travel_and_driver.base.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) over text of any length: the text goes in blocks of at most the key's size
 * less 11 bytes, and the cipher blocks are joined and sent as Base64.
 */
public class RSAEncrypt {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static PublicKey getPublicKey(String base64) throws Exception {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    public static PrivateKey getPrivateKey(String base64) throws Exception {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
    }

    public static String encrypt(String text, PublicKey publicKey) throws Exception {
        byte[] out = run(Cipher.ENCRYPT_MODE, publicKey, text.getBytes("UTF-8"), blockSize(publicKey) - 11);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String base64, PrivateKey privateKey) throws Exception {
        byte[] out = run(Cipher.DECRYPT_MODE, privateKey, Base64.decode(base64, Base64.DEFAULT), blockSize(privateKey));
        return new String(out, "UTF-8");
    }

    private static int blockSize(Key key) {
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] run(int mode, Key key, byte[] input, int chunk) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += chunk) {
            out.write(cipher.doFinal(input, offset, Math.min(chunk, input.length - offset)));
        }
        return out.toByteArray();
    }
}
