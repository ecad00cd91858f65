/*
 * Drives leave requests through the web endpoints of the qingjia flow as different users, checking
 * the JSON answers, the view models and the workflow tables. Each test starts from the database
 * that WebTestBase reseeds and creates requests as u01. It then claims, approves, rejects,
 * terminates or resets them through the claim, decide and json helpers.
 */
package com.renrarel.project.common.gzlshywlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrarel.framework.page.Page;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlclsjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

/** The workflow jobs through GzlShywlcController on the seed flow qingjia (sq -> bmsh -> ldsp). */
public class GzlShywlcControllerTest extends WebTestBase {

	/**
	 * The answers are compared whole, so any change to the controller's JSON layout or error
	 * wording breaks these tests; the refusals carry jg -1.
	 */
	private static final String OK = "{\"error\":\"\",\"jg\":\"1\"}";
	private static final String NOT_HERE = "{\"error\":\"该业务不在当前节点\",\"jg\":\"-1\"}";
	private static final String ENDED = "{\"error\":\"该业务已结束，不可操作！\",\"jg\":\"-1\"}";

	/**
	 * Returns the ModelAndView the controller chose, for endpoints that render a page rather than
	 * JSON.
	 */
	private ModelAndView page(String yhdm, String url, String... params) throws Exception {
		return call(yhdm, url, params).getModelAndView();
	}

	@Test
	public void toClaimPageListsFiltersAndPages() throws Exception {
		// Both requests are submitted, so u02, a bmsh candidate, has two tasks to claim, and
		// ywlclbList holds one entry.
		addQj("病假", "1");
		addQj("事假", "1");
		ModelAndView mv = page("u02", "/gzlshywlc/queryShywlcdqPage");
		assertEquals("commons/gzlshywlc/queryShywlcdqPage", mv.getViewName());
		assertEquals(2, ((List<?>) mv.getModel().get("list")).size());
		assertEquals(1, ((List<?>) mv.getModel().get("ywlclbList")).size());
		// A title filter that matches neither request empties the list.
		assertEquals(0, ((List<?>) page("u02", "/gzlshywlc/queryShywlcdqPage", "pageBt", "年假").getModel().get("list")).size());
		// pageSize 1 and pageNo 2 give an offset of (2 - 1) * 1 = 1, so the total still counts
		// both matches while the list holds only the second one.
		mv = page("u02", "/gzlshywlc/queryShywlcdqPage", "pageBt", "假", "pageYwlclbdm", "xz", "pageYwlcgjz", "请假", "pageSize", "1", "pageNo", "2");
		assertEquals(2, ((Page) mv.getModel().get("gzlShywlcdqPage")).getTotal());
		List<Map<String, Object>> list = (List<Map<String, Object>>) mv.getModel().get("list");
		assertEquals(1, list.size());
		// u04 is not a bmsh candidate, so it sees nothing to claim.
		assertEquals(0, ((List<?>) page("u04", "/gzlshywlc/queryShywlcdqPage").getModel().get("list")).size());
	}

	@Test
	public void claimTurnsTheTaskIntoTheUsersToDoAndRefusesTheSecondCandidate() throws Exception {
		String id = addQj("病假", "1");
		// The claim removes the to-claim rows of every candidate, not just those of u02, and
		// copies the handler into qj.dbr.
		assertEquals(OK, claim("u02", id, "bmsh"));
		assertEquals("u02", one("select dbr from gzl_ywlcyxjd where ywlcslid = ? and dbjddm = 'bmsh'", id));
		assertEquals(0, rows("select * from gzl_ywlcdq").size());
		assertEquals("u02", one("select dbr from qj where id = ?", id));
		// Once the task is claimed, the second candidate is refused, and the running-node row and
		// the handler stay as they were.
		assertEquals(NOT_HERE, claim("u03", id, "bmsh"));
		assertEquals(1, rows("select * from gzl_ywlcyxjd").size());
		assertEquals("u02", one("select dbr from qj where id = ?", id));
	}

	@Test
	public void toDoPageAndApprovalScreen() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		ModelAndView mv = page("u02", "/gzlshywlc/queryShywlcyxjdPage");
		assertEquals("commons/gzlshywlc/queryShywlcyxjdPage", mv.getViewName());
		assertEquals(1, ((List<?>) mv.getModel().get("list")).size());
		// The approval screen loads the instance from the flow code and instance id, whose ywlcmc
		// is the seed flow's name, and passes url and dbjddm through unchanged.
		mv = page("u02", "/gzlshywlc/queryShywlcTodbsh", "ywlcdm", "qingjia", "ywlcslid", id, "dbjddm", "bmsh", "url", "/back");
		assertEquals("commons/gzlshywlc/queryShywlcTodbsh", mv.getViewName());
		assertEquals("请假流程", ((GzlShywlcslModel) mv.getModel().get("gzlShywlcslModel")).getYwlcmc());
		assertEquals("/back", mv.getModel().get("url"));
		assertEquals("bmsh", mv.getModel().get("dbjddm"));
	}

	@Test
	public void approveMovesToTheFixedHandlerThenFinishesAtTheEndNode() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		// Only the claimer may decide, so u03 is refused even though it was a candidate.
		assertEquals(NOT_HERE, decide("u03", "updShywlcShtg", id, "bmsh"));
		assertEquals(OK, decide("u02", "updShywlcShtg", id, "bmsh"));
		// After bmsh, the ldsp handler is u04 directly, with no claim step, since u04 later
		// decides without claiming; both the running-node row and qj.dbr name u04.
		assertEquals("u04", one("select dbr from gzl_ywlcyxjd where ywlcslid = ? and dbjddm = 'ldsp'", id));
		assertEquals("u04", one("select dbr from qj where id = ?", id));
		assertEquals("ldsp", instance(id).get("dshjddm"));
		// The approval is recorded in history with status '1' and the posted opinion.
		assertEquals("1", one("select lsshzt from gzl_ywlclsjd where lsshr = 'u02' and lsshyj = '意见u02'"));
		assertEquals(OK, decide("u04", "updShywlcShtg", id, "ldsp"));
		Map<String, Object> sl = instance(id);
		// Approving at the last node ends the instance with sfyzz '2', clears its current node and
		// handler, and leaves no running node.
		assertEquals("2", sl.get("sfyzz"));
		assertEquals("", sl.get("dshjddm"));
		assertEquals("", one("select dbr from qj where id = ?", id));
		assertEquals(0, rows("select * from gzl_ywlcyxjd").size());
	}

	@Test
	public void rejectGoesBackToTheReviewersThenToTheApplicantWhoResubmits() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		decide("u02", "updShywlcShtg", id, "bmsh");
		// A rejection at ldsp sends the request back to bmsh as fresh to-claim rows for both
		// candidates, sets ywlcslfx to '-1' and records '-1' in history.
		assertEquals(OK, decide("u04", "updShywlcShbtg", id, "ldsp"));
		assertEquals(2, rows("select * from gzl_ywlcdq where dqjddm = 'bmsh'").size());
		assertEquals("-1", instance(id).get("ywlcslfx"));
		assertEquals("-1", one("select lsshzt from gzl_ywlclsjd where lsshr = 'u04'"));
		assertEquals(OK, claim("u03", id, "bmsh"));
		// Rejecting at bmsh returns the request to sq, with slsfytj back to '0' as after a plain
		// save, sfyzz still '0' and no handler.
		assertEquals(OK, decide("u03", "updShywlcShbtg", id, "bmsh"));
		Map<String, Object> sl = instance(id);
		assertEquals("sq", sl.get("dshjddm"));
		assertEquals("0", sl.get("slsfytj"));
		assertEquals("0", sl.get("sfyzz"));
		assertEquals("", one("select dbr from qj where id = ?", id));
		// The applicant can then edit and resubmit the request, which creates the bmsh tasks
		// again.
		assertTrue(json("u01", "/qj/addupdQj", "id", id, "bt", "病假两天", "sftj", "1").contains("\"jg\":\"1\""));
		assertEquals(2, rows("select * from gzl_ywlcdq where dqjddm = 'bmsh'").size());
	}

	@Test
	public void rejectWithNoPreviousNodeEndsTheInstance() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		// With bmsh's sybjddm cleared, there is no node to step back to.
		db.update("update gzl_ywlcjd set sybjddm = null where jddm = 'bmsh'");
		// The rejection therefore ends the instance: sfyzz is '2' as at a normal finish, with
		// ywlcslfx '-1' and no current node.
		assertEquals(OK, decide("u02", "updShywlcShbtg", id, "bmsh"));
		Map<String, Object> sl = instance(id);
		assertEquals("2", sl.get("sfyzz"));
		assertEquals("-1", sl.get("ywlcslfx"));
		assertEquals("", sl.get("dshjddm"));
	}

	@Test
	public void historyDetailAndRecords() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		decide("u02", "updShywlcShtg", id, "bmsh");
		// u02's history page lists its one decision, made at bmsh.
		ModelAndView mv = page("u02", "/gzlshywlc/queryShywlclsjdPage");
		assertEquals("commons/gzlshywlc/queryShywlclsjdPage", mv.getViewName());
		List<GzlShywlclsjdModel> list = (List<GzlShywlclsjdModel>) mv.getModel().get("list");
		assertEquals(1, list.size());
		assertEquals("bmsh", list.get(0).getLsjddm());
		mv = page("u02", "/gzlshywlc/queryShywlcSwxq", "ywlcdm", "qingjia", "ywlcslid", id, "url", "/back");
		assertEquals("commons/gzlshywlc/queryShywlcSwxq", mv.getViewName());
		// The detail screen shows the title built at save time from the applicant's code and the
		// request title.
		assertEquals("账号u01申请请假， 请假理由：病假", ((GzlShywlcslModel) mv.getModel().get("gzlShywlcslModel")).getYwlcslbt());
		mv = page("u02", "/gzlshywlc/queryShywlcShck", "ywlcdm", "qingjia", "ywlcslid", id, "url", "/back");
		assertEquals("commons/gzlshywlc/queryShywlcShck", mv.getViewName());
		list = (List<GzlShywlclsjdModel>) mv.getModel().get("gzlShywlclsjdModelList");
		// The record screen lists the submission at sq first, then u02's opinion.
		assertEquals(2, list.size());
		assertEquals("sq", list.get(0).getLsjddm());
		assertEquals("意见u02", list.get(1).getLsshyj());
	}

	@Test
	public void monitorListsAllInstancesWithItsFilters() throws Exception {
		// One request is saved and one submitted, and the monitor lists both whatever their state.
		addQj("病假", "0");
		String id = addQj("事假", "1");
		ModelAndView mv = page("u04", "/gzlshywlc/queryShywlcjkPage");
		assertEquals("commons/gzlshywlc/queryShywlcjkPage", mv.getViewName());
		assertEquals(2, ((List<?>) mv.getModel().get("list")).size());
		json("u04", "/gzlshywlc/updShywlcZz", "ywlcdm", "qingjia", "ywlcslid", id);
		// Filtering by sfyzz '1' and yshjddm 'sq' leaves only the terminated request.
		List<GzlShywlcslModel> list = (List<GzlShywlcslModel>) page("u04", "/gzlshywlc/queryShywlcjkPage", "pageSfyzz", "1", "pageYshjddm", "sq").getModel().get("list");
		assertEquals(1, list.size());
		assertEquals(id, list.get(0).getYwlcslid());
	}

	@Test
	public void terminateEndsARunningInstanceOnce() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		// Termination works while the task is claimed. It ends with sfyzz '1', not the '2' of a
		// finish, and clears both task tables and the handler.
		assertEquals(OK, json("u04", "/gzlshywlc/updShywlcZz", "ywlcdm", "qingjia", "ywlcslid", id));
		Map<String, Object> sl = instance(id);
		assertEquals("1", sl.get("sfyzz"));
		assertEquals("", sl.get("dshjddm"));
		assertEquals(0, rows("select * from gzl_ywlcdq union all select * from gzl_ywlcyxjd").size());
		assertEquals("", one("select dbr from qj where id = ?", id));
		// qj.dbr is set to a marker so that the second call can be shown to write nothing.
		db.update("update qj set dbr = 'x'");
		// A second termination is refused.
		assertEquals(ENDED, json("u04", "/gzlshywlc/updShywlcZz", "ywlcdm", "qingjia", "ywlcslid", id));
		assertEquals("x", one("select dbr from qj where id = ?", id));
	}

	@Test
	public void resetSendsARunningInstanceBackToTheStartKeepingItsHistory() throws Exception {
		String id = addQj("病假", "1");
		claim("u02", id, "bmsh");
		// Reset returns a claimed instance to sq, unsubmitted and running, with slshlc '1', and
		// clears both task tables and the handler.
		assertEquals(OK, json("u04", "/gzlshywlc/updShywlcCz", "ywlcdm", "qingjia", "ywlcslid", id));
		Map<String, Object> sl = instance(id);
		assertEquals("sq", sl.get("dshjddm"));
		assertEquals("0", sl.get("sfyzz"));
		assertEquals("0", sl.get("slsfytj"));
		assertEquals("1", sl.get("slshlc"));
		assertEquals(0, rows("select * from gzl_ywlcdq union all select * from gzl_ywlcyxjd").size());
		assertEquals("", one("select dbr from qj where id = ?", id));
		// The one history row, from the submission, survives the reset.
		assertEquals(1, rows("select * from gzl_ywlclsjd").size());
		// Forcing sfyzz to '2' makes the instance look finished, so the reset is refused and
		// leaves it unchanged.
		db.update("update gzl_ywlcsl set sfyzz = '2'");
		assertEquals(ENDED, json("u04", "/gzlshywlc/updShywlcCz", "ywlcdm", "qingjia", "ywlcslid", id));
		assertEquals("2", instance(id).get("sfyzz"));
	}
}
