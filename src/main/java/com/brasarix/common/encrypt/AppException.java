package com.brasarix.common.encrypt;

/**
 * <p>
 * Title: AppException.java
 * </p>
 * <p>
 * Description: The App Exception which can be wrap system exception in this app.
 * </p>
 * 
 */
public class AppException extends Exception {
	/**
	 * Construction
	 */
	public AppException() {
	}

	/**
	 * Construction
	 * 
	 * @param message
	 *            Exception message
	 */
	public AppException(String message) {
		super(message);
		this.message = message;
	}

	/**
	 * Construction
	 * 
	 * @param cause
	 *            Exception cause
	 */
	public AppException(Throwable cause) {
		super(cause.getLocalizedMessage());
		this.cause = cause;
	}

	/**
	 * @param message Exception message
	 * @param cause Exception cause
	 */
	public AppException(String message, Throwable cause) {
		super(message);
		this.message = message;
		this.cause = cause;
	}

	/**
	 * 
	 * Retrieve the Root Application Exception of this instance
	 * 
	 * @return The Root Application Exception
	 */
	public AppException getRootAppException() {
		Throwable parent = this.cause;

		if(parent instanceof AppException)
			return ((AppException)parent).getRootAppException();
		else 
			return this;
	}

	/**
	 * Retrieve The Great Grandfather Error Message
	 * 
	 * @return Error Message
	 */
	public String getRootErrorMessage() {
		Throwable parent = this.cause;

		if(parent instanceof AppException)
			return ((AppException)parent).getRootErrorMessage();
		//if the exception is system exception
		else if(parent == null) 
			return this.message;
		else 
			return parent.getLocalizedMessage();
	}
	/**
	 * @see java.lang.Throwable#getCause()
	 * @return Throwable
	 */
	@Override
	public Throwable getCause() {
		return this.cause;
	}

	private static final long serialVersionUID = 1L;
	private Throwable cause;
	private String message;
}
