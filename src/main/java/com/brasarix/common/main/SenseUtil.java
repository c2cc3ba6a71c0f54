/*
 * Wraps the singleton PDEncryptManager to encrypt and decrypt strings, converting between String
 * and bytes with the platform default charset. On an EncryptException, each method prints the
 * stack trace and returns null.
 */
package com.brasarix.common.main;

import com.brasarix.common.encrypt.EncryptException;
import com.brasarix.common.encrypt.PDEncryptManager;

public class SenseUtil {
    public static String Encry(String pwd){
        try {
            byte[] encrypt = PDEncryptManager.getInstance().encrypt(pwd.getBytes());
            return new String(encrypt);
        } catch (EncryptException e) {
            e.printStackTrace();
        }
        // Reached only when encryption throws.
        return null;
    }

    public static String Decry(String pwd){
        try {
            byte[] decrypt = PDEncryptManager.getInstance().decrypt(pwd.getBytes());
            return new String(decrypt);
        } catch (EncryptException e) {
            e.printStackTrace();
        }
        return null;
    }
}
