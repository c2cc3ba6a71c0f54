package com.brasarix.common.encrypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * <pre>
 * <b>Description: 此类主要是为了提供DES的加密解密功能，密钥key由构造方法传入</b>
 * </pre>
 * 
 */
public class DES {
	private static String Algorithm = "DES";
	private String key = null;

	public DES(String _key) {
		if (_key != null)
			key = _key;
	}

	/**
	 * 加密数据
	 * 
	 * <pre>
	 * <b>Description: </b>
	 * </pre>
	 * 
	 * @param src
	 * @return
	 * @throws InvalidKeyException
	 * @throws IllegalStateException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 */
	public String encrypt(String src) throws InvalidKeyException,
			IllegalStateException, IllegalBlockSizeException,
			BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
		if ((src == null) || ("".equals(src)))
			return src;

		//生成密钥
		SecretKey deskey = SecretKeyGen.getSecretKey(key);
		// 加密
		Cipher cipher = Cipher.getInstance(Algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, deskey);
		byte[] cipherByte = cipher.doFinal((RandomTk.random(4, RandomTk.RADIX_HEX) + src).getBytes());
		cipherByte = Base64.encode(cipherByte);
		return new String(cipherByte);
	}

	/**
	 * 解密数据
	 * 
	 * <pre>
	 * <b>Description: </b>
	 * </pre>
	 * 
	 * @param encData
	 * @return
	 * @throws InvalidKeyException
	 * @throws IllegalStateException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 */
	public String decrypt(String encData) throws InvalidKeyException,
			IllegalStateException, IllegalBlockSizeException,
			BadPaddingException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		if ((encData == null) || ("".equals(encData)))
			return encData;

		SecretKey deskey = SecretKeyGen.getSecretKey(key);
		Cipher cipher = Cipher.getInstance(Algorithm);
		cipher.init(Cipher.DECRYPT_MODE, deskey);
		byte[] data = Base64.decode(encData.getBytes());
		byte[] cipherByte = cipher.doFinal(data);
		// skip the 4-character random prefix added on encryption
		return new String(cipherByte, 4, cipherByte.length - 4);
	}
}
