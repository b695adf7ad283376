/*
 * These tests need no server. They round-trip Encrypt through Decript, check validateCodiceCD's
 * two rejection codes, and decrypt newEncrypt's output by hand with AESCrypt's settings. Both
 * encryptors put a ten-character key in front of the encrypted text.
 */
package it.veldatia.Activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class JavaActivationProcedureTest {

	JavaActivationProcedure jap = new JavaActivationProcedure();

	@Test
	public void cifraturaTornaIndietroEIlCrcScartaIlTestoAlterato() {
		String testo = "ACH;1234;Mario Rossi;|";
		String cifrato = jap.Encrypt(testo);
		String chiave = cifrato.substring(0, 10);
		String resto = cifrato.substring(10);
		assertEquals(testo, jap.Decript(resto, chiave));

		// The last two hex digits are treated as a one-byte checksum. Adding one modulo 256 always
		// changes it, with 255 becoming 0, so Decript must reject the text and return null.
		int crc = Integer.parseInt(resto.substring(resto.length() - 2), 16);
		String alterato = resto.substring(0, resto.length() - 2) + jap.vbInt2Hex((crc + 1) % 256);
		assertNull(jap.Decript(alterato, chiave));
	}

	@Test
	public void codiceCDRifiutato() {
		assertEquals("KO;COD:ERR:INS1", jap.validateCodiceCD("12345"));
		// Five digits give INS1 and nine letters give INS2, so the two rejections are told apart.
		assertEquals("KO;COD:ERR:INS2", jap.validateCodiceCD("QWERTYUIP"));
	}

	@Test
	public void newEncryptSiDecrittaConLaChiaveInTesta() throws Exception {
		String cifrato = jap.newEncrypt("valore segreto");
		// The first ten characters act as the password that AESCrypt hashes into the key; the rest
		// is the Base64 ciphertext.
		byte[] chiave = MessageDigest.getInstance("SHA-256").digest(cifrato.substring(0, 10).getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(chiave, "AES"), new IvParameterSpec(new byte[16]));
		assertEquals("valore segreto", new String(cipher.doFinal(Base64.decodeBase64(cifrato.substring(10))), StandardCharsets.UTF_8));
	}
}
