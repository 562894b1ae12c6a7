/*
 * Checks that generateUUID returns 32 lowercase hex digits with no dashes, and that two calls give
 * different values.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UUIDUtilTest {

	@Test
	public void givesThirtyTwoHexDigitsEachTimeNew() throws Exception {
		String uuid = UUIDUtil.generateUUID();
		assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
		assertNotEquals(uuid, UUIDUtil.generateUUID());
	}
}
