/*
 * Holds shared key names and tunable defaults. Fields declared final are fixed identifiers. The
 * non-final statics (buffer size, encodings, page size and the database encoding switch) can be
 * reassigned at runtime, and every later reader sees the new value. InputStreamTk, for example,
 * reads BYTE_BUFFER_SIZE each time it sizes a read buffer.
 */
package com.brasarix.common.encrypt;

/**
 * <p>
 * Title: Constants.java;
 * </p>
 */
public class Constants {

	// The default buffer size of input stream conversion;
	public static int BYTE_BUFFER_SIZE = 4096;

	/**
	 * Each *_KEY constant holds its own name as text, not the setting itself; the setting is in
	 * the mutable field that follows.
	 */
	public static final String PROPERTY_ENCODING_KEY = "PROPERTY_ENCODING_KEY";

	public static String PROPERTY_ENCODING = "ISO-8859-1";

	public static final String XML_ENCODING_KEY = "XML_ENCODING_KEY";

	public static String XML_ENCODING = "UTF-8";

	public static final String XML_VERSION = "1.0";

	// database type defines
	public static final String DB_TYPE_UNKNOW = "UNKNOW";
	public static final String DB_TYPE_DB2 = "DB2";
	public static final String DB_TYPE_ORACLE = "ORACLE";
	public static final String DB_TYPE_FIREBIRD = "FIREBIRD";
	public static final String DB_TYPE_INFORMIX = "INFORMIX";
	public static final String DB_TYPE_SYBASE = "SYBASE";
	public static final String DB_TYPE_MYSQL = "MYSQL";
	public static final String DB_TYPE_SQLSERVER = "SQLSERVER";
	
	public static String DB_ENCODING = "ISO-8859-1";
	/**
	 * Starts off, so DB_ENCODING only matters once this is set to true.
	 */
	public static boolean DB_ENCODING_ENABLED = false;

	// database connection name in thread
	public static final String DB_CONNECTION = "DB_CONNECTION";
	public static final String DB_CONNECTION_NAME = "DB_CONNECTION_NAME";

	public static final String DB_SEARCH_START_INDEX = "DB_SEARCH_START_INDEX";
	public static final String DB_SEARCH_PAGE_SIZE = "DB_SEARCH_PAGE_SIZE";
	public static int DB_SEARCH_PAGE_SIZE_DEFAULT = 20;
	public static final String DB_SEARCH_RESULT = "DB_SEARCH_RESULT";
	public static final String DB_SEARCH_RESULT_COUNT = "DB_SEARCH_RESULT_COUNT";
	public static final String DB_COLUMNS_SP = ";";
	
	public static String APP_ENCODING = "GBK";

	public static final String APP_CORE_CONF = "APP_CORE_CONF";
	public static final String APP_REAL_PATH = "APP_REAL_PATH";
	/**
	 * Pattern in SimpleDateFormat letter syntax; HH gives a 24-hour clock.
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
}
