package com.brasarix.common.encrypt;

/**
 * <p>
 * Title: Base64.java
 * </p>
 * <p>
 * Description: Base64 (standard alphabet, '=' padding, no line breaks) of the keys and cipher bytes, by java.util.Base64.
 * </p>
 * 
 */
public class Base64 {

	public static byte[] encode(byte[] src) {
		return java.util.Base64.getEncoder().encode(src);
	}

	public static byte[] decode(byte[] src) {
		return java.util.Base64.getDecoder().decode(src);
	}
}
