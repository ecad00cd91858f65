/*
 * Copies servlet request parameters into a raw Map, as one String per name or as the full String
 * array.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {

	/*
	 * 将request的请求参数、和参数值存放到map中
	 * single为true时每个参数取第一个值，否则取值数组；withEmpty为false时略去空值参数
	 */
	public static Map asMap(HttpServletRequest request, boolean single, boolean withEmpty) {
		Map map = new HashMap();
		for (Object o : request.getParameterMap().entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			String[] values = (String[]) entry.getValue();
			// Emptiness is judged by the first value only, so a parameter with the values "" and
			// "x" is dropped when withEmpty is false.
			if (!withEmpty && (values.length == 0 || values[0].equals(""))) {
				continue;
			}
			map.put(entry.getKey(), single ? values[0] : values);
		}
		return map;
	}
}
