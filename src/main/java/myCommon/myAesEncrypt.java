/*
 * Encrypts and decrypts strings with AES through javax.crypto, using the cipher in alg, the text
 * in key as key bytes, and byte_encode for the text form of the ciphertext. encrypt pads the
 * plaintext with spaces to whole 16-byte blocks, encrypts it, and returns Base64 or hex text;
 * decrypt reverses both steps. Intermediate byte arrays are left in public fields, and failures
 * store m_strLastError and return null.
 */
package myCommon;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public class myAesEncrypt {

	public String m_strLastError;

	// 算法/模式/补码方式
	public  static String alg = "AES/CBC/PKCS5Padding";
	public  String key = null;	// no built-in key: each caller sets its own before use
	public  String iv = null;
	public  String charSet = "utf-8";
	/**
	 * encrypt accepts only "base64" and "hex" and returns null for other values; decrypt treats
	 * anything other than "base64" as hex.
	 */
	public  String byte_encode = "base64";
	/**
	 * 用空格补位，函数返回16的整数倍的字节数组。
	 */
	public byte[] Pad16(String str) {
		try {
			byte[] buff = str.getBytes(charSet);
			int len = buff.length;
			// Rounds up to a multiple of 16: 20 bytes become 32 with 12 spaces, while 32 and 0
			// stay as they are. decrypt does not strip these spaces.
			int datalen = ((len / 16) * 16);
			if (len % 16 != 0) {
				datalen += 16;
			}
			ByteArrayOutputStream ms = new ByteArrayOutputStream();
			ms.write(buff);

			for (int i = buff.length; i < datalen; i++) {
				ms.write(' ');
			}

			return ms.toByteArray();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 加密
	 */
	public byte[] m_encrypt_byte;
	public String encrypt(String plainText) throws Exception {
		try {
			Cipher cipher = Cipher.getInstance(alg);
			// The key bytes use the platform charset, not charSet; AES accepts only 16, 24 or 32
			// bytes, otherwise init throws and null is returned.
			SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");

			byte[] x = new byte[16];
			Arrays.fill(x, (byte) 0x00);

			IvParameterSpec ivspec = new IvParameterSpec(x);

			if (alg.contains("ECB"))// ECB没有向量参数
				cipher.init(Cipher.ENCRYPT_MODE, keyspec);
			else
				cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

			byte[] encrypted = cipher.doFinal(Pad16(plainText));

			m_encrypt_byte = encrypted;

			if (byte_encode.equals("base64")) {
				return java.util.Base64.getEncoder().encodeToString(encrypted);
			} else if (byte_encode.equals("hex")) {
				return myFormat.ByteToHEX(encrypted);
			} else
				return null;

		} catch (Exception e) {
			m_strLastError=e.toString();
			e.printStackTrace();
			return null;
		}
	}




	public byte[] m_decrypt_byte;
	public  byte[] m_decodedBytes;
	/**
	 * 解密
	 */
	public String decrypt(String text) throws Exception {
		try {
			Cipher cipher = Cipher.getInstance(alg);
			SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
			byte[] x = new byte[16];
			Arrays.fill(x, (byte) 0x00);
			IvParameterSpec ivspec = new IvParameterSpec(x);
			if (alg.contains("ECB"))// ECB没有向量参数
				cipher.init(Cipher.DECRYPT_MODE, keyspec);
			else
				cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
			byte[] byteMi;
			if (byte_encode.equals("base64"))
				byteMi = java.util.Base64.getDecoder().decode(text);
			else
				byteMi = myFormat.hexStringToByteArray(text);

			m_decodedBytes=byteMi;

			// doFinal removes the PKCS5 padding; a wrong key or damaged input usually fails here.
			byte[] original = cipher.doFinal(byteMi);
			m_decrypt_byte = original;

			String originalString = new String(original, charSet);

			return originalString;
		} catch (Exception e) {
			m_strLastError=e.toString();
			e.printStackTrace();

			return null;
		}

	}

}
