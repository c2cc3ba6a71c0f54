/*
 * Checks that RandomTk output for a fixed seed repeats and takes its length and digits from the
 * arguments, and that InputStreamTk conversions between strings, byte arrays, streams and buffers
 * keep every byte.
 */
package com.brasarix.common.encrypt;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ToolTest {

	@Test
	public void randomBySeed() {
		String hex = RandomTk.random(42L, 20, RandomTk.RADIX_HEX);
		assertEquals(hex, RandomTk.random(42L, 20, RandomTk.RADIX_HEX));
		// seed 42 gives 16 hex digits, the rest is padded with "0"
		assertTrue(hex, hex.matches("[0-9A-F]{16}0000"));
		assertTrue(RandomTk.random(42L, 8, RandomTk.RADIX_OCTAL).matches("[0-7]{8}"));
		// Length -1 gives the unpadded digits in lower case; upper-cased they must equal the start
		// of the padded 20-digit result.
		String raw = RandomTk.random(42L, -1, RandomTk.RADIX_HEX);
		assertEquals(raw.toLowerCase(), raw);
		assertEquals(raw.toUpperCase(), hex.substring(0, raw.length()));
	}

	@Test
	public void inputStreamConversionsKeepBytes() throws Exception {
		StringBuilder sb = new StringBuilder();
		// Three buffer lengths of text force the copies to span several reads.
		while (sb.length() < 3 * Constants.BYTE_BUFFER_SIZE)
			sb.append("line ").append(sb.length()).append('\n');
		String text = sb.toString();
		byte[] bytes = text.getBytes();
		assertEquals(text, InputStreamTk.toString(new ByteArrayInputStream(bytes)));
		assertArrayEquals(bytes, InputStreamTk.toInputStream(text).readAllBytes());
		// The initial capacity of 1000 is smaller than the data, so the buffer must grow, and its
		// backing array must end up exactly the input's size.
		assertArrayEquals(bytes, InputStreamTk.toByteBuffer(new ByteArrayInputStream(bytes), 1000).array());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStreamTk.toOutputStream(InputStreamTk.toInputStream(bytes), 0, out);
		assertArrayEquals(bytes, out.toByteArray());
	}
}
