package com.renrarel.project.common.gzlshywlc;

import static org.junit.Assert.assertEquals;

import com.renrarel.project.common.gzlshywlc.util.JdbcConnectionUtil;

import org.junit.Test;

/** Text replacement of the hooks' JDBC helper, which must end whatever it is given. */
public class JdbcConnectionUtilTest {

	@Test(timeout = 5000)
	public void replaceGoesOnAfterEachReplacement() {
		assertEquals("aab-aab", JdbcConnectionUtil.replace(new StringBuffer("ab-ab"), "a", "aa").toString());
		assertEquals("ab", JdbcConnectionUtil.replace(new StringBuffer("ab"), "", "x").toString());
	}
}
