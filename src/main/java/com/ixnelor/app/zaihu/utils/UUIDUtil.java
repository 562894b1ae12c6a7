/*
 * Builds a random identifier string from UUID.randomUUID.
 */
package com.ixnelor.app.zaihu.utils;

import java.util.UUID;

/**
 * 
 * 描述：UUID生成器
 * 
 */
public class UUIDUtil {
	/**
	 * 
	 * 描述： 获取32位的UUID
	 * 
	 * @return 返回一个32位的UUID
	 * @throws Exception
	 */
	public static String generateUUID() throws Exception {

		UUID uuid = UUID.randomUUID();
		if (uuid == null || "".equals(uuid.toString())) {
			throw new NullPointerException("uuid is null");
		}
		String strUUid = String.valueOf(uuid);
		// The standard text is 36 characters in 8-4-4-4-12 groups, and dropping the four hyphens
		// leaves 32 hex characters.
		if (strUUid != null && strUUid.contains("-")) {
			strUUid = strUUid.replaceAll("-", "");
		}
		return strUUid;

	}

}
