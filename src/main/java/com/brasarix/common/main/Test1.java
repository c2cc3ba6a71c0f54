/*
 * Runs one encrypt-then-decrypt round trip on a sample string and prints both results.
 */
package com.brasarix.common.main;

public class Test1 {
    public static void main(String[] args){
        String encrypt = SenseUtil.Encry("Pasw0rd!@#");
        String decrypt = SenseUtil.Decry(encrypt);
        System.out.println(encrypt);
        System.out.println(decrypt);
    }
}
