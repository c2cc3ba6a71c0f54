/*
 * Each test encrypts something, checks the result is marked or no longer shows the plaintext, then
 * decrypts and compares with the original. The cases cover text through SenseUtil, files, byte
 * arrays and streams through the shared PDEncryptManager, caller-keyed EncryptTk, DES with a
 * generated key, and the root lookup on a chained EncryptException.
 */
package com.brasarix.common.encrypt;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.brasarix.common.main.SenseUtil;

public class EncryptTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The singleton shared by all tests; managerUsesOwnKeyAndMarker checks that it cannot read
	 * what a separately keyed instance wrote.
	 */
	private final PDEncryptManager manager = PDEncryptManager.getInstance();

	@Test
	public void senseUtilRoundTripsPassword() throws Exception {
		String enc = SenseUtil.Encry("Pasw0rd!@#");
		assertTrue(manager.isEncrypted(enc.getBytes()));
		assertEquals("Pasw0rd!@#", SenseUtil.Decry(enc));
		// the marker alone is what an empty text encrypts to
		String marker = new String(manager.encrypt(new byte[0]));
		// A correct marker followed by text that is not Base64 must make Decry return null rather
		// than throw.
		assertNull(SenseUtil.Decry(marker + "not*Base64"));
	}

	@Test
	public void managerEncryptsFileInPlace() throws Exception {
		// over 4096 bytes, so multi-byte characters straddle the reads
		String text = "";
		for (int i = 0; i < 400; i++)
			text += "名称" + i + "=数据库密码\n";
		File file = tmp.newFile("app.properties");
		Files.write(file.toPath(), text.getBytes());
		assertFalse(manager.isEncrypted(file));
		manager.encrypt(file);
		assertTrue(manager.isEncrypted(file));
		// Decoding the whole file with the default charset and finding no copy of the secret
		// phrase shows the content was replaced, not just marked.
		assertFalse(new String(Files.readAllBytes(file.toPath())).contains("数据库密码"));
		manager.decrypt(file);
		assertEquals(text, new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void managerEncryptsBytesAndStreams() throws Exception {
		byte[] plain = "jdbc.url=jdbc:mysql://localhost/app".getBytes();
		assertFalse(manager.isEncrypted(plain));
		byte[] enc = manager.encrypt(new ByteArrayInputStream(plain));
		assertTrue(manager.isEncrypted(enc));
		assertArrayEquals(plain, manager.decrypt(enc));
		assertArrayEquals(plain, manager.decrypt(new ByteArrayInputStream(manager.encrypt(plain))));
	}

	@Test
	public void managerUsesOwnKeyAndMarker() throws Exception {
		PDEncryptManager own = new PDEncryptManager();
		own.setKey(SecretKeyGen.generateKey());
		own.setEncryptFlag("[MINE]");
		own.setKey(" ");
		own.setEncryptFlag("");
		byte[] plain = "token=abc".getBytes();
		byte[] enc = own.encrypt(plain);
		assertTrue(new String(enc).startsWith("[MINE]"));
		assertArrayEquals(plain, own.decrypt(enc));
		// A foreign key may fail either way: throwing EncryptException or returning different
		// bytes both pass.
		try {
			assertFalse(Arrays.equals(plain, manager.decrypt(enc)));
		} catch (EncryptException expected) {
		}
	}

	@Test
	public void encryptTkUsesCallersKey() throws Exception {
		String key = "MTIzNDU2Nzg=";
		// with the 4-byte random prefix the last block is padding alone, so another key fails every run
		byte[] plain = "abcd".getBytes();
		assertArrayEquals(plain, EncryptTk.decrypt(key, EncryptTk.encrypt(key, plain)));
		byte[] enc = EncryptTk.encrypt(key, new ByteArrayInputStream(plain));
		assertArrayEquals(plain, EncryptTk.decrypt(key, new ByteArrayInputStream(enc)));
		File file = tmp.newFile("k.conf");
		Files.write(file.toPath(), plain);
		EncryptTk.encrypt(key, file);
		assertFalse(Arrays.equals(plain, Files.readAllBytes(file.toPath())));
		EncryptTk.decrypt(key, file);
		assertArrayEquals(plain, Files.readAllBytes(file.toPath()));

		EncryptException blank = assertThrows(EncryptException.class, () -> EncryptTk.encrypt(" ", plain));
		assertEquals("invalid encrypted key.", blank.getMessage());
		// A second valid-length key must be rejected with an exception, which the padding-only
		// last block noted above makes certain.
		assertThrows(EncryptException.class, () -> EncryptTk.decrypt("ODc2NTQzMjE=", enc));
	}

	@Test
	public void desRoundTripsWithGeneratedKey() throws Exception {
		DES des = new DES(SecretKeyGen.generateKey());
		assertEquals("hello DES", des.decrypt(des.encrypt("hello DES")));
		// Null input encrypts to null, and an empty string decrypts to an empty string instead of
		// failing.
		assertNull(des.encrypt(null));
		assertEquals("", des.decrypt(""));
	}

	@Test
	public void rootOfExceptionChain() {
		EncryptException inner = new EncryptException("inner", new IOException("disk full"));
		EncryptException outer = new EncryptException("outer", inner);
		// The message comes from the deepest cause, the IOException, while getRootAppException
		// stops at the deepest AppException, so it returns inner.
		assertEquals("disk full", outer.getRootErrorMessage());
		assertSame(inner, outer.getRootAppException());
	}
}
