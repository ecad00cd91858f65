/*
 * Exercises the leave request endpoints as users u01 to u04 and checks the qj table together with
 * the instance, task and history rows they create. Saving keeps a request at the start node sq,
 * while submitting moves it to bmsh with a task for each candidate. Edits after submission are
 * refused, and so are edits or deletes by anyone but the owner.
 */
package com.renrarel.project.common.gzlshywlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

/** The leave-request jobs (请假) through QjController. */
public class QjControllerTest extends WebTestBase {

	@Test
	public void queryQjListsTheUsersRequestsWithWhereTheyStand() throws Exception {
		String id = addQj("病假", "0");
		// A request by u02, which u01's list must leave out.
		json("u02", "/qj/addupdQj", "bt", "other", "sftj", "0");
		MvcResult result = call("u01", "/qj/queryQj");
		assertEquals("commons/gzlshywlc/qj", result.getModelAndView().getViewName());
		List<Map<String, String>> list = (List<Map<String, String>>) result.getModelAndView().getModel().get("list");
		assertEquals(1, list.size());
		assertEquals(id, list.get(0).get("id"));
		// dshjdmc carries the name of the current node, here sq.
		assertEquals("申请", list.get(0).get("dshjdmc"));
		assertEquals("0", list.get(0).get("slsfytj"));
	}

	@Test
	public void saveKeepsTheInstanceAtTheStartNode() throws Exception {
		String id = addQj("病假", "0");
		Map<String, Object> sl = instance(id);
		assertEquals("sq", sl.get("dshjddm"));
		assertEquals("0", sl.get("sfyzz"));
		assertEquals("0", sl.get("slsfytj"));
		assertEquals("账号u01申请请假， 请假理由：病假", sl.get("ywlcslbt"));
		// Saving also stores the instance variable jsdm with the value '1'.
		assertEquals("1", one("select blz from gzl_ywlcbl where ywlcslid = ? and bldm = 'jsdm'", id));
		// A saved request creates no tasks and no history.
		assertEquals(0, rows("select * from gzl_ywlcdq").size());
		assertEquals(0, rows("select * from gzl_ywlclsjd").size());
	}

	@Test
	public void submitGivesEachCandidateAToClaimTask() throws Exception {
		String answer = json("u01", "/qj/addupdQj", "bt", "病假", "sftj", "1");
		assertTrue(answer, answer.contains("\"jg\":\"1\""));
		// The highest id is taken as the request just created.
		String id = one("select cast(max(id) as varchar) from qj");
		Map<String, Object> sl = instance(id);
		assertEquals("bmsh", sl.get("dshjddm"));
		assertEquals("sq", sl.get("yshjddm"));
		assertEquals("1", sl.get("slsfytj"));
		assertEquals("0", sl.get("sfyzz"));
		// Each bmsh candidate, u02 and u03, gets its own to-claim row, and the submission itself
		// is recorded in history against sq.
		assertEquals("u02,u03", one("select listagg(dqr, ',') within group (order by dqr) from gzl_ywlcdq where ywlcslid = ? and dqjddm = 'bmsh'", id));
		assertEquals("sq", one("select lsjddm from gzl_ywlclsjd where ywlcslid = ? and lsshzt = '1'", id));
	}

	@Test
	public void editThenSubmitAnExistingRequest() throws Exception {
		String id = addQj("病假", "0");
		// The owner may edit a saved request and submit it in one call, and the new title reaches
		// both qj and the instance title.
		assertTrue(json("u01", "/qj/addupdQj", "id", id, "bt", "事假", "sftj", "1").contains("\"jg\":\"1\""));
		assertEquals("事假", one("select bt from qj where id = ?", id));
		assertEquals("账号u01申请请假， 请假理由：事假", one("select ywlcslbt from gzl_ywlcsl where ywlcslid = ?", id));
		assertEquals(2, rows("select * from gzl_ywlcdq where ywlcslid = ?", id).size());
	}

	@Test
	public void editAfterSubmitIsRefusedAndRolledBack() throws Exception {
		String id = addQj("病假", "1");
		String answer = json("u01", "/qj/addupdQj", "id", id, "bt", "事假", "sftj", "1");
		// The resubmission is refused because the instance already sits at bmsh. The checks below
		// show that nothing of the refused call remains: the title, the instance title, two tasks
		// and one history row are as they were after the first submission.
		assertTrue(answer, answer.contains("\"jg\":\"-1\""));
		assertTrue(answer, answer.contains("该业务不在当前节点"));
		assertEquals("病假", one("select bt from qj where id = ?", id));
		assertEquals("账号u01申请请假， 请假理由：病假", one("select ywlcslbt from gzl_ywlcsl where ywlcslid = ?", id));
		assertEquals(2, rows("select * from gzl_ywlcdq where ywlcslid = ?", id).size());
		assertEquals(1, rows("select * from gzl_ywlclsjd where ywlcslid = ?", id).size());
	}

	@Test
	public void deleteRemovesRequestsWithTheirInstancesAndTasks() throws Exception {
		String first = addQj("病假", "1");
		String second = addQj("事假", "0");
		String kept = addQj("年假", "1");
		// ids repeats so that several requests are deleted in one call, one submitted and one only
		// saved.
		assertTrue(json("u01", "/qj/delQj", "ids", first, "ids", second).contains("\"jg\":\"1\""));
		assertEquals(1, rows("select * from qj").size());
		for (String table : new String[] { "gzl_ywlcsl", "gzl_ywlcdq", "gzl_ywlclsjd" }) {
			// one() fails unless exactly one distinct ywlcslid is left, so each table holds only
			// the rows of the kept request.
			assertEquals(table, kept, one("select distinct ywlcslid from " + table));
		}
	}

	@Test
	public void anotherUsersRequestIsNeitherEditedNorDeleted() throws Exception {
		String id = addQj("病假", "0");
		// u02 is refused both the edit and the delete, and u01's request keeps its title and its
		// unsubmitted state.
		assertTrue(json("u02", "/qj/addupdQj", "id", id, "bt", "事假", "sftj", "1").contains("\"jg\":\"-1\""));
		assertTrue(json("u02", "/qj/delQj", "ids", id).contains("\"jg\":\"-1\""));
		assertEquals("病假", one("select bt from qj where id = ?", id));
		assertEquals("0", one("select slsfytj from gzl_ywlcsl where ywlcslid = ?", id));
	}
}
