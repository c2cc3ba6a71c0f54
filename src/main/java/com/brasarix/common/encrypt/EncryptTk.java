/*
 * Wraps DES in static helpers for byte arrays, streams and files, and turns each failure into an
 * EncryptException. The file overloads read the file through the stream overload, which reads the
 * stream into text and passes its bytes to the array overload. The result then overwrites the same
 * file.
 */
package com.brasarix.common.encrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * <b>标    题: 系统加密工具类</b>
 * <b>描    述: 此为加密基础工具类，不能独立使用，一定要注入key值</b>
 * </pre>
 * 
 */
public class EncryptTk {

	public static byte[] encrypt(String key, byte[] in)
			throws EncryptException {
		// A null, empty or blank key is rejected before any cipher work.
		if (key == null || key.trim().equals(""))
			throw new EncryptException("invalid encrypted key.");
		try {
			DES des = new DES(key);
			// Bytes become text in the platform default charset; DES returns Base64 text, so the
			// result is that text's bytes.
			return des.encrypt(new String(in)).getBytes();
		} catch (Exception ex) {
			throw new EncryptException("encrypt bytes error.", ex);
		}
	}
	
	public static byte[] encrypt(String key, InputStream ins)
		throws EncryptException {
		try {
			return encrypt(key, InputStreamTk.toString(ins).getBytes());
		}catch(IOException ex) {
			throw new EncryptException("encrypt InputStream error.", ex);
		}
	}
	
	public static void encrypt(String key, File file) 
		throws EncryptException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try{
			fis = new FileInputStream(file);
			byte[] bts = encrypt(key, fis);
			// The input must be closed before the output is opened, since opening a
			// FileOutputStream truncates the file; the whole content is already held in bts.
			fis.close();
			fos = new FileOutputStream(file);
			fos.write(bts);
			fos.flush();
		}catch(FileNotFoundException ex){
			throw new EncryptException("encrypt file error.", ex);
		}catch(IOException ex){
			throw new EncryptException("encrypt file error.", ex);
		}finally{
			if(fis !=null) {
				try{fis.close();}catch(IOException e){}
			}
			if(fos !=null) {
				try{fos.close();}catch(IOException e){}
			}
		}
	}

	public static byte[] decrypt(String key, byte[] in)
			throws EncryptException {
		if (key == null || key.trim().equals(""))
			throw new EncryptException("invalid encrypted key.");
		try {
			DES des = new DES(key);
			return des.decrypt(new String(in)).getBytes();
		} catch (Exception ex) {
			throw new EncryptException("decrypt bytes error.", ex);
		}
	}

	public static byte[] decrypt(String key, InputStream ins)
			throws EncryptException {
		try {
			return decrypt(key, InputStreamTk.toString(ins).getBytes());
		} catch (IOException ex) {
			throw new EncryptException("decrypt InputStream error.", ex);
		}
	}
	
	public static void decrypt(String key, File file) 
		throws EncryptException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try{
			fis = new FileInputStream(file);
			// If decryption throws, the file is left unchanged, because it is reopened for writing
			// only after bts is ready.
			byte[] bts = decrypt(key, fis);
			fis.close();
			fos = new FileOutputStream(file);
			fos.write(bts);
			fos.flush();
		} catch (FileNotFoundException ex) {
			throw new EncryptException("decrypt file error.", ex);
		} catch (IOException ex) {
			throw new EncryptException("decrypt file error.", ex);
		}finally{
			if(fis !=null) {
				try{fis.close();}catch(IOException e){}
			}
			if(fos !=null) {
				try{fos.close();}catch(IOException e){}
			}
		}
	}
}
