package com.brasarix.common.encrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * <b>标    题: 配置文件加密管理类</b>
 * <b>描    述: 提供对配置文件的加密，解密，查询保证系统的安全</b>
 * </pre>
 * 
 */
public class PDEncryptManager {

	public static PDEncryptManager getInstance() {
		return INSTANCE;
	}
	
	public synchronized void setKey(String _key) {
		if(_key !=null && !_key.trim().equals(""))
			key = _key;
	}
	
	public synchronized void setEncryptFlag(String flag) {
		if(flag !=null && !flag.trim().equals(""))
			encryptFlag = flag;
	}

	/**
	 * check the byte array is encrypted
	 * 
	 * @param bts
	 *            byte array
	 * @return true if encrypted otherwise false
	 */
	public boolean isEncrypted(byte[] bts) throws EncryptException {
		String text = new String(bts);
		if (text.indexOf(encryptFlag) == 0)
			return true;
		return false;
	}
	
	/**
	 * check the inputstream is encrypted
	 * 
	 * @param in
	 *            InputStream
	 * @return true if encrypted otherwise false
	 */
	public boolean isEncrypted(InputStream in) throws EncryptException {
		byte[] buf = new byte[encryptFlag.length()];
		try{
			//read from inputstream, then reset the point back to its start
			if (in.markSupported()) {
				in.mark(buf.length);
				in.read(buf);
				in.reset();
			} else
				in.skip(-1*in.read(buf));
			return isEncrypted(buf);
		}catch(IOException ex){
			throw new EncryptException("check InputStream encrypted error: " + ex.getMessage(), ex);
		}
	}
	
	/**
	 * check the file is encrypted
	 * 
	 * @param file
	 *            file
	 * @return true if encrypted otherwise false
	 */
	public boolean isEncrypted(File file) throws EncryptException {
		FileInputStream fis = null;
		try{
			fis = new FileInputStream(file);
			return isEncrypted(fis);
		}catch(IOException ex){
			throw new EncryptException("check File encrypted error: " + ex.getMessage(), ex);			
		}finally{
			if(fis != null) {
				try{fis.close();}catch(IOException e){}
			}
		}
	}

	
	/**
	 * encrypt the specified text
	 * 
	 * @param bts
	 *            byte array
	 * @return the encyrpted text
	 */
	public byte[] encrypt(byte[] bts) throws EncryptException {
		String encText = encryptFlag + new String(EncryptTk.encrypt(key, bts));
		return encText.getBytes();
	}

	/**
	 * encrypt the inputstream and return encrypted content
	 * 
	 * @param in
	 *            InputStream
	 * @return the encrypted text
	 */
	public byte[] encrypt(InputStream in) throws EncryptException {
		String encText = encryptFlag + new String(EncryptTk.encrypt(key, in));
		return encText.getBytes();
	}

	/**
	 * encrypt the specified file
	 * 
	 * @param file
	 * @throws EncryptException
	 */
	public void encrypt(File file) throws EncryptException {
		EncryptTk.encrypt(key, file);
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(file);
			String encStr = InputStreamTk.toString(fis);
			fis.close();
			fos = new FileOutputStream(file);
			fos.write((encryptFlag+encStr).getBytes());
			fos.flush();
		} catch (FileNotFoundException ex) {
			throw new EncryptException("encrypt file error: " + ex.getMessage(), ex);
		} catch (IOException ex) {
			throw new EncryptException("encrypt file error: " + ex.getMessage(), ex);
		}finally{
			if(fis !=null) {
				try{fis.close();}catch(IOException e){}
			}
			if(fos !=null) {
				try{fos.close();}catch(IOException e){}
			}
		}
	}

	/**
	 * decrypt the byte array and return decrypted content
	 * 
	 * @param bts
	 *            byte array
	 * @return the decrypted byte array
	 */
	public byte[] decrypt(byte[] bts) throws EncryptException {
		String result = new String(bts);
		result = result.substring(encryptFlag.length());
		return EncryptTk.decrypt(key, result.getBytes());
	}

	/**
	 * decrypt the inputstream and return decrypted content
	 * 
	 * @param in
	 *            InputStream
	 * @return the decrypted byte array
	 */
	public byte[] decrypt(InputStream in) throws EncryptException {
		try {
			String result = InputStreamTk.toString(in);
			result = result.substring(encryptFlag.length());
			return EncryptTk.decrypt(key, result.getBytes());
		} catch (IOException ex) {
			throw new EncryptException("decrypt InputStream error: " + ex.getMessage(), ex);
		}
	}

	/**
	 * decrypt the specified file
	 * 
	 * @param file
	 * @throws EncryptException
	 */
	public void decrypt(File file) throws EncryptException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(file);
			byte[] plain = decrypt(fis);
			fis.close();
			fos = new FileOutputStream(file);
			fos.write(plain);
			fos.flush();
		} catch (FileNotFoundException ex) {
			throw new EncryptException("decrypt file error: " + ex.getMessage(), ex);
		} catch (IOException ex) {
			throw new EncryptException("decrypt file error: " + ex.getMessage(), ex);
		}finally{
			if(fis !=null) {
				try{fis.close();}catch(IOException e){}
			}
			if(fos !=null) {
				try{fos.close();}catch(IOException e){}
			}
		}
	}
	
	private String key = "U0VTT0RFQ0k=";
	private String encryptFlag = "W1NFTlNFX0VOQ1JZUFRd"; 
	private static final PDEncryptManager INSTANCE = new PDEncryptManager();
}
