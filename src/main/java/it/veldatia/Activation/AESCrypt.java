/*
 * Encrypts with AES-256, since the SHA-256 digest gives a 32-byte key. Key and IV depend only on
 * the password, so the same password and message always give the same Base64 text. The unit test
 * undoes it by hashing the first ten characters of newEncrypt's output.
 */
package it.veldatia.Activation;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/* 
 * Crittografia AES usata da newEncrypt: chiave SHA-256 della password,
 * AES/CBC/PKCS5Padding con IV a zero, risultato in Base64
 */
public class AESCrypt {

	public static String encrypt(String password, String message) throws GeneralSecurityException {
		byte[] chiave = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// new byte[16] is sixteen zero bytes, one AES block, and it is the same IV the test uses
		// to decrypt.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chiave, "AES"), new IvParameterSpec(new byte[16]));
		return Base64.encodeBase64String(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)));
	}
}
