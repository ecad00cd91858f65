/*
 * Tests how the workflow picks reviewers for a node, runs hook classes compiled from source stored
 * on the node row, and stores instance variables. Each test edits node rows in gzl_ywlcjd or
 * people in gzl_rygw, drives a leave request through the inherited helpers, and then reads the
 * tables back. The HOOK template gives hooks that insert a row into dm_jsb and then report success
 * or failure. A failing hook's row being absent afterwards shows that hooks run in the same
 * transaction as the step that triggered them.
 */
package com.renrarel.project.common.gzlshywlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrarel.project.common.gzlshywlc.model.GzlShywlcblModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;
import com.renrarel.project.common.gzlshywlc.service.GzlShywlcService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.junit.Test;

/** The rules the workflow jobs rest on: choosing handlers, node hooks, instance variables. */
public class WorkflowRulesTest extends WebTestBase {

	/**
	 * Resolved by bean name; only the last test calls the service directly instead of going
	 * through HTTP helpers.
	 */
	@Resource(name = "gzlshywlcService")
	private GzlShywlcService gzlshywlcService;

	/**
	 * Format slots in order: class name, the jsdm value inserted into dm_jsb, and the literal
	 * getSuccess returns. For example, String.format(HOOK, "Qz", "qz", "false") yields hook.Qz,
	 * which inserts 'qz' and then reports failure. The insert uses the Connection passed to
	 * execute.
	 */
	private static final String HOOK = "package hook; import java.sql.Connection; import java.util.Map;\n"
			+ "public class %s implements com.renrarel.project.common.gzlshywlc.util.InterFace {\n"
			+ " public void execute(Map map, Connection c) throws Exception {\n"
			+ "  c.createStatement().executeUpdate(\"insert into dm_jsb values('%s', '', '')\"); }\n"
			+ " public Boolean getSuccess() { return %s; }\n"
			+ " public String getMessage() { return \"\"; } }";

	/**
	 * kind names a column pair: it holds the class name and kind + "dm" holds the source. For
	 * example, "shtgqzsj" fills shtgqzsj and shtgqzsjdm. kind is concatenated into the SQL, so it
	 * must be a column name; the values are bound.
	 */
	private void hook(String jddm, String kind, String className, String source) {
		db.update("update gzl_ywlcjd set " + kind + " = ?, " + kind + "dm = ? where jddm = ?", className, source, jddm);
	}

	/**
	 * Joins pending holders from gzl_ywlcdq with to-do holders from gzl_ywlcyxjd, sorted and
	 * comma-separated; listagg gives null when neither table has a row for the instance.
	 */
	private String reviewers(String id) {
		return one("select listagg(dqr, ',') within group (order by dqr) from "
				+ "(select dqr from gzl_ywlcdq where ywlcslid = ? union all select dbr from gzl_ywlcyxjd where ywlcslid = ?)", id, id);
	}

	@Test
	public void qxdmNarrowsTheCandidatesAndFallsBackWhenNobodyHoldsIt() throws Exception {
		// u03 is the only person in post 'zz', so a bmsh restricted to 'zz' gives u03 the to-do
		// directly, with no gzl_ywlcdq rows.
		db.update("insert into gzl_rygw values('9', 'zz', 'u03', '王五')");
		db.update("update gzl_ywlcjd set qxdm = 'zz' where jddm = 'bmsh'");
		String id = addQj("病假", "1");
		assertEquals("u03", one("select dbr from gzl_ywlcyxjd where ywlcslid = ?", id));
		assertEquals("u03", one("select dbr from qj where id = ?", id));
		assertEquals(0, rows("select * from gzl_ywlcdq").size());
		// With no holder of qxdm, both bmsh candidates u02 and u03 are expected again.
		db.update("update gzl_ywlcjd set qxdm = 'nobody' where jddm = 'bmsh'");
		assertEquals("u02,u03", reviewers(addQj("事假", "1")));
	}

	@Test
	public void noCandidateClosesTheInstance() throws Exception {
		// The candidate query can return no rows, so the instance is expected to end with sfyzz
		// "1" and no pending node.
		db.update("update gzl_ywlcjd set ryxxcxsql = 'select yhdm, xm from gzl_rygw where 1 = 0' where jddm = 'bmsh'");
		String id = addQj("病假", "1");
		Map<String, Object> sl = instance(id);
		assertEquals("1", sl.get("sfyzz"));
		assertEquals("", sl.get("dshjddm"));
		assertNull(reviewers(id));
	}

	@Test
	public void rejectToANodeWithOneCandidateGivesItAToDoTask() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		decide("u02", "updShywlcShtg", id, "bmsh");
		// Removing u02 leaves u03 as bmsh's only candidate when ldsp rejects back to it.
		db.update("delete from gzl_rygw where yhdm = 'u02'");
		decide("u04", "updShywlcShbtg", id, "ldsp");
		assertEquals("u03", one("select dbr from gzl_ywlcyxjd where ywlcslid = ? and dbjddm = 'bmsh'", id));
		assertEquals("u03", one("select dbr from qj where id = ?", id));
	}

	@Test
	public void failingPreHookReportsAndRollsBackEverything() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		hook("bmsh", "shtgqzsj", "hook.Qz", String.format(HOOK, "Qz", "qz", "false"));
		String answer = decide("u02", "updShywlcShtg", id, "bmsh");
		assertEquals("{\"error\":\"前置条件不满足，无法执行！\",\"jg\":\"-1\"}", answer);
		// After the failed pre hook, the holder, current node and single history row are
		// unchanged, and the hook's own insert is gone.
		assertEquals("u02", one("select dbr from gzl_ywlcyxjd where ywlcslid = ?", id));
		assertEquals("bmsh", one("select dshjddm from gzl_ywlcsl where ywlcslid = ?", id));
		assertEquals(1, rows("select * from gzl_ywlclsjd").size());
		assertEquals(0, rows("select * from dm_jsb").size());
	}

	@Test
	public void failingPostHookOnSubmitRollsBackTheLeaveRequestToo() throws Exception {
		// A failing post hook on sq at submit time is expected to remove the leave request and the
		// instance as well.
		hook("sq", "shtghzsj", "hook.Hz", String.format(HOOK, "Hz", "hz", "false"));
		String answer = json("u01", "/qj/addupdQj", "bt", "病假", "sftj", "1");
		assertTrue(answer, answer.contains("后置条件不满足，无法执行！") && answer.contains("\"jg\":\"-1\""));
		assertEquals(0, rows("select * from qj").size());
		assertEquals(0, rows("select * from gzl_ywlcsl").size());
		assertEquals(0, rows("select * from dm_jsb").size());
	}

	@Test
	public void succeedingHookWriteIsKept() throws Exception {
		// The path is relative, so this test depends on running from the project root.
		String source = new String(Files.readAllBytes(Paths.get(
				"src/main/java/com/renrarel/project/common/gzlshywlc/util/DmJsbInserter.java")), StandardCharsets.UTF_8);
		hook("sq", "shtghzsj", "com.renrarel.project.common.gzlshywlc.util.DmJsbInserter", source);
		hook("sq", "shtgqzsj", "hook.Ok", String.format(HOOK, "Ok", "ok", "true"));
		assertTrue(json("u01", "/qj/addupdQj", "bt", "病假", "sftj", "1").contains("\"jg\":\"1\""));
		// Both hook writes survive: 'ok' from hook.Ok and the row DmJsbInserter writes.
		assertEquals("-99,ok", one("select listagg(jsdm, ',') within group (order by jsdm) from dm_jsb"));
		assertEquals(0, openHookSources());
	}

	/** Descriptors this process holds open on hook sources under dynacode/. */
	private static long openHookSources() throws IOException {
		// Linux-specific: each entry links to a file this process has open. A link that cannot be
		// read, for example because it closed meanwhile, counts as not matching.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					String target = Files.readSymbolicLink(fd).toString();
					return target.contains("dynacode") && target.endsWith(".java");
				} catch (IOException e) {
					return false;
				}
			}).count();
		}
	}

	@Test
	public void hookThatDoesNotCompileIsAnInternalError() throws Exception {
		// Source that does not compile is expected to yield an internal-error answer and no saved
		// leave request.
		hook("sq", "shtgqzsj", "hook.Bad", "package hook; public class Bad implements {");
		String answer = json("u01", "/qj/addupdQj", "bt", "病假", "sftj", "1");
		assertTrue(answer, answer.contains("内部错误"));
		assertEquals(0, rows("select * from qj").size());
	}

	@Test
	public void variableValuesAreStoredAndQuotedIntoTheCandidateQuery() throws Exception {
		// The SQL literal 'it''s' stores it's, so the post code contains an apostrophe that #gw#
		// substitution has to quote.
		db.update("insert into gzl_rygw values('9', 'it''s', 'u03', '王五')");
		db.update("update gzl_ywlcjd set ryxxcxsql = 'select yhdm, xm from gzl_rygw where gwdm = #gw#' where jddm = 'bmsh'");
		GzlShywlcblModel bl = new GzlShywlcblModel();
		bl.setYwlcdm("qingjia");
		bl.setYwlcslid("77");
		bl.setBldm("gw");
		bl.setBlz("it's");
		GzlShywlcslModel sl = new GzlShywlcslModel();
		sl.setYwlcdm("qingjia");
		sl.setYwlcslid("77");
		sl.setYwlcslcjr("u01");
		sl.setYwlcslbt("t");
		sl.setSlsfytj("1");
		Map mapfh = new HashMap();
		gzlshywlcService.saveBcOrTj(null, sl, Collections.singletonList(bl), mapfh);
		assertEquals("1", mapfh.get("jg"));
		assertEquals("u03", one("select dbr from gzl_ywlcyxjd where ywlcslid = '77'"));
		// The stored variable value reads back unchanged, apostrophe included.
		assertEquals("it's", gzlshywlcService.queryShywlcBlList(sl).get(0).getBlz());
	}
}
