/*
 * Creates DES keys as Base64 text and turns such text back into a SecretKey; that text is the key
 * form DES and EncryptTk take.
 */
package com.brasarix.common.encrypt;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Title: SecretKeyGen.java
 * </p>
 * <p>
 * Description:SecretKey Generator
 * </p>
 * 
 */
public class SecretKeyGen {

	private static String Algorithm = "DES";

	protected static String generateKey() throws NoSuchAlgorithmException {
		/* 1.生成一个KeyGenerator对象 */
		KeyGenerator keygen = KeyGenerator.getInstance(Algorithm);
		/* 2.生成一个SecretKey对象 */
		SecretKey deskey = keygen.generateKey();
		byte[] desEncode = deskey.getEncoded();
		desEncode = Base64.encode(desEncode);
		return new String(desEncode);
	}

	protected static SecretKey getSecretKey(String keyEncode) {
		// The decoded bytes are used as they are; fewer than 8 bytes make a DES Cipher.init fail.
		byte[] key = Base64.decode(keyEncode.getBytes());
		/* 从原始密钥数据生成DES密钥 */
		return new SecretKeySpec(key, Algorithm);
	}

}
