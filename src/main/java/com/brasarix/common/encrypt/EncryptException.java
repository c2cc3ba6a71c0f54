package com.brasarix.common.encrypt;

/**
 * <p>
 * Title: EncryptException.java
 * </p>
 * <p>
 * Description: The Exception thrown when encrypt or decrypt fails.
 * </p>
 * 
 */
public class EncryptException extends AppException {
	/**
	 * @param message Exception message
	 */
	public EncryptException(String message) {
		super(message);
	}

	/**
	 * @param message Exception message
	 * @param cause Exception cause
	 */
	public EncryptException(String message, Throwable cause) {
		super(message, cause);
	}

	private static final long serialVersionUID = 1L;
}
