/*
 * checkTaobao accepts the http item link with a ten-digit id. It rejects https, an extra query
 * parameter and an eleven-digit id.
 */
package com.ixnelor.app.zaihu.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilTest {

	@Test
	public void matchesOnlyAPlainHttpItemLink() {
		assertTrue(RegexUtil.checkTaobao("http://item.taobao.com/item.htm?id=1234567890"));
		assertFalse(RegexUtil.checkTaobao("https://item.taobao.com/item.htm?id=1234567890"));
		assertFalse(RegexUtil.checkTaobao("http://item.taobao.com/item.htm?id=123&spm=1"));
		assertFalse(RegexUtil.checkTaobao("http://item.taobao.com/item.htm?id=12345678901"));
	}
}
