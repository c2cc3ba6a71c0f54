package com.brasarix.common.encrypt;

import java.util.Random;

/**
 * <pre>
 * <b>标    题: Random Tool</b>
 * <b>描    述:  may create random by seconds and radix</b>
 * </pre>
 * 
 */
public class RandomTk {
	public static final int RADIX_HEX = 16;

	public static final int RADIX_OCTAL = 8;

	public static final int RADIX_BINARY = 2;

	public static final int RADIX_DEC = 10;

	/**
	 * Use different seconds to obtain radix data
	 * 
	 * <pre>
	 * <b>Description: </b>
	 * </pre>
	 * 
	 * @param seconds
	 *            seed of the random generator
	 * @param returnBit
	 *            total width return data
	 * @param radix
	 *            radix of the returned data
	 * @return
	 */
	public static String random(long seconds, int returnBit, int radix) {
		Random random = new Random();
		// different seconds can make the random has different periodic
		random.setSeed(seconds);

		// in the random case eql to 0 is very low, so just negative
		//it as the unknown random result in correctly one
		long id = random.nextLong();
		id = (id < 0 ? -id : id);

		String idStr = Long.toString(id, radix);
		if (returnBit == -1)
			return idStr;

		while (idStr.length() < returnBit)
			idStr += "0";

		// the random data result is variable according different radix,
		// so just upper case it for unique Residual
		idStr = idStr.toUpperCase();
		return idStr.substring(0, returnBit);
	}
	
	/**
	 * Create random according current nano time
	 * 
	 * <pre>
	 * <b>Description: </b>
	 * </pre>
	 * 
	 * @param returnBit
	 *            return string width, just receive first returnBit byte
	 * @param radix
	 *            radix of the returned data
	 * @return
	 */
	public static synchronized String random(int returnBit, int radix) {
		do{
			LAST_RUN = System.nanoTime();
		}while(LAST_RUN == System.nanoTime());
		return random(LAST_RUN, returnBit, radix);
	}

	private static long LAST_RUN = 0;
}
