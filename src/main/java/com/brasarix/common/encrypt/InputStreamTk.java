package com.brasarix.common.encrypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * <b>标    题: InputStream工具类</b>
 * <b>描    述: 完成对inputstream的基本操作</b>
 * </pre>
 * 
 */
public class InputStreamTk {

	/**
	 * Transform inputstream to String
	 * 
	 * @param is
	 *            inputstream
	 * @return String translate by inputstream
	 * @throws IOException
	 */
	public static String toString(InputStream is) throws IOException {
		byte bts[] = new byte[Constants.BYTE_BUFFER_SIZE];
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int length = is.read(bts);
		do{
			if (length > -1) {
				buffer.write(bts, 0, length);
				length = is.read(bts);
			}
		}while(length > 0);
		return buffer.toString();
	}

	/**
	 * Transform string to inputstream
	 * 
	 * @param str
	 *            String
	 * @return InputStream translate by string
	 * @throws IOException
	 */
	public static InputStream toInputStream(String str) throws IOException {
		return new ByteArrayInputStream(str.getBytes());
	}
	
	/**
	 * Transform byte array to inputstream
	 * 
	 * @param bytes
	 *            byte array
	 * @return InputStream translate by byteArray
	 * @throws IOException
	 */
	public static InputStream toInputStream(byte []bytes) throws IOException {
		return new ByteArrayInputStream(bytes);
	}

	/**
	 * Transform inputstream to byte buffer
	 * 
	 * @param in
	 * @param bufsize
	 * @return byte buffer
	 * @throws IOException
	 */
	public static ByteBuffer toByteBuffer(InputStream in, int bufsize)
			throws IOException {
		if (bufsize < 1)
			bufsize = Constants.BYTE_BUFFER_SIZE;
		byte[] buffer = new byte[bufsize];
		int count = 0, outLength = 0;
		int fLength = in.available();

		ByteBuffer byteBuf = ByteBuffer.allocate(fLength);
		while (count < fLength) {
			outLength = (fLength - count) > bufsize ? bufsize
					: (fLength - count);
			outLength = in.read(buffer, 0, outLength);
			byteBuf.put(buffer, 0, outLength);
			count += outLength;
		}
		return byteBuf;
	}

	/**
	 * Copy inputstream to outputstream
	 * 
	 * @param in
	 * @param bufsize
	 * @param out
	 * @throws IOException
	 */
	public static void toOutputStream(InputStream in, int bufsize,
			OutputStream out) throws IOException {
		if (bufsize < 1)
			bufsize = Constants.BYTE_BUFFER_SIZE;
		byte[] dlBuf = new byte[bufsize];
		int fLength = in.available();
		int count = 0, outLength = 0;

		while (count < fLength) {
			outLength = (fLength - count) > bufsize ? bufsize
					: (fLength - count);

			outLength = in.read(dlBuf, 0, outLength);
			out.write(dlBuf, 0, outLength);
			out.flush();
			count += outLength;
		}
	}
}
