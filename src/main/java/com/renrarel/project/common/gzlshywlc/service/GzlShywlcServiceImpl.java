/*
 * Moves approval-workflow instances between nodes by reading and writing workflow tables through
 * named dbDao statements. Save/submit, approve, reject, claim, terminate and reset each load the
 * instance row and check that it is still open and waiting at the expected node. They then rewrite
 * the pending node, previous node, direction and finished flag, and sync the handler on the
 * business table. Routing to a next or previous node follows one pattern: candidates are resolved
 * from the node's rylb and qxdm, then either one handler is assigned directly or several claim
 * rows are queued. Save, approve and reject also run reflective pre- and post-hooks on a JDBC
 * connection that they commit or roll back themselves. The six methods that take mapfh report jg
 * and error through it and throw a RuntimeException on failure.
 */
package com.renrarel.project.common.gzlshywlc.service;

import com.renrarel.framework.service.impl.CommServiceImpl;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcblModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcdqModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlclsjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcyxjdModel;
import com.renrarel.project.common.gzlshywlc.util.JavaReflectExecute;
import com.renrarel.project.common.gzlshywlc.util.JdbcConnectionUtil;
import com.renrarel.project.common.gzlshywlc.util.RequestUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 工作流_审核业务流程service实现
 */
@Service("gzlshywlcService")
@SuppressWarnings("all")
public class GzlShywlcServiceImpl extends CommServiceImpl implements GzlShywlcService {
	/**
	 * Loads the one instance row matched by the model's ywlcdm and ywlcslid; saveBcOrTj treats a
	 * null result as meaning no instance exists yet.
	 */
	@Override
	public GzlShywlcslModel queryShywlcslOne(GzlShywlcslModel gzlShywlcslModel) {
		return (GzlShywlcslModel) dbDao.queryForObject("gzlshywlc.queryShywlcslOne", gzlShywlcslModel);
	}

	/**
	 * Deletes the rows the delShywlcAll statement matches for the instance; saveBcOrTj calls it
	 * just before inserting a fresh instance row.
	 */
	@Override
	public void delShywlcAll(GzlShywlcslModel gzlShywlcslModel) {
		dbDao.delete("gzlshywlc.delShywlcAll", gzlShywlcslModel);
	}

	/**
	 * Saves or submits at the first node. When slsfytj is "1", the instance advances to the next
	 * node; any other value parks it at the first node with no handler. The caller must pass a
	 * non-null gzlShywlcslModel with ywlcdm, ywlcslid and slsfytj set. Variable values in
	 * gzlShywlcblModelList are stored, and on submit they also fill the next node's handler query.
	 */
	@Override
	@Transactional
	public void saveBcOrTj(HttpServletRequest request, GzlShywlcslModel gzlShywlcslModel,
			List<GzlShywlcblModel> gzlShywlcblModelList, Map mapfh) {
		// jg stays "1" unless a hook or the state check fails; the failure is acted on only at the
		// end, after the remaining steps have run.
		String jg = "1";
		String error = "";
		Connection connection = null;
		try {
			// This connection is passed to both hooks and is the one committed or rolled back
			// below; auto-commit is off so the hooks' work stays pending until that decision.
			connection = JdbcConnectionUtil.getDefaultConnection(request);
			connection.setAutoCommit(false);
			// 当request不为空，将request的请求参数、和参数值存放到map中
			Map mapQzHzCs = request==null? new HashMap():RequestUtil.asMap(request, true, false);
			GzlShywlcslModel slyzModel = queryShywlcslOne(gzlShywlcslModel);
			// On a first save there is no instance row, so matching rows are cleared, the initial
			// row is inserted and then read back so slyzModel is non-null for the checks;
			// otherwise the existing row is updated with the submitted fields.
			if (slyzModel == null) {
				delShywlcAll(gzlShywlcslModel);
				dbDao.insert("gzlshywlc.addShywlcCsh", gzlShywlcslModel);
				slyzModel = queryShywlcslOne(gzlShywlcslModel);
			} else {
				dbDao.update("gzlshywlc.updShywlcBybcOrtj", gzlShywlcslModel);
			}
			// The current node here is the flow's first node, looked up by ywlcdm and ywlcslid,
			// not the instance's pending node; the state check below rejects the call if the
			// instance is waiting anywhere else.
			GzlShywlcjdModel dangqianJd = new GzlShywlcjdModel();
			dangqianJd.setYwlcdm(gzlShywlcslModel.getYwlcdm());
			dangqianJd.setYwlcslid(gzlShywlcslModel.getYwlcslid());
			dangqianJd = queryShywlcDygjd(dangqianJd);
			// 查询下环节
			GzlShywlcjdModel xiaJd = queryShywlcNextjd(dangqianJd);
			// 前置
			JavaReflectExecute qzClass = new JavaReflectExecute(
					dangqianJd.getShtgqzsjdm(), dangqianJd.getShtgqzsj());
			// The pre-hook runs before the state check, and its failure only records an error.
			qzClass.execute(mapQzHzCs, connection);
			if (!qzClass.getSuccess()) {
				jg = "-1";
				error = "前置条件不满足，无法执行！";
			}
			// Requires an open instance (sfyzz "0") waiting at the first node. This message
			// overwrites a pre-hook message: if both fail, error ends up as "该业务不在当前节点".
			if (!slyzModel.getSfyzz().equals("0")
					|| !slyzModel.getDshjddm().equals(dangqianJd.getJddm())) {
				jg = "-1";
				error = "该业务不在当前节点";
			}
			// Variable values are written on every call, including save-only calls.
			if (gzlShywlcblModelList != null && gzlShywlcblModelList.size() > 0) {
				for (GzlShywlcblModel gzlShywlcblModel : gzlShywlcblModelList) {
					updShywlcBlz(gzlShywlcblModel);
				}
			}
			// A null slsfytj throws here and ends in the catch block as "内部错误".
			if (gzlShywlcslModel.getSlsfytj().equals("1")) {
				
				if (gzlShywlcblModelList != null && gzlShywlcblModelList.size() > 0) {
					for (GzlShywlcblModel gzlShywlcblModel : gzlShywlcblModelList) {
						// Each #bldm# marker in the next node's handler query becomes the value
						// wrapped in single quotes, with embedded quotes doubled. For example,
						// bldm "dw" with blz a'b turns #dw# into 'a''b'. quoteReplacement keeps $
						// and \ in the value literal, and a null blz becomes 'null' through
						// String.valueOf. The values come from the submitted list, not from the
						// table.
						xiaJd.setRyxxcxsql(xiaJd.getRyxxcxsql().replaceAll(
								"#"+gzlShywlcblModel.getBldm()+"#",
								Matcher.quoteReplacement("'"+String.valueOf(gzlShywlcblModel.getBlz()).replace("'", "''")+"'")));
					}
				}
				// When rylb is "3", the next node names its handler directly in ryxx. One pending
				// record is inserted for that handler, the business table's handler is set to it,
				// and the instance moves to the next node with direction "1".
				if (xiaJd.getRylb().equals("3")) {
					// 添加该节点到已执行节点表
					GzlShywlcyxjdModel gzlShywlcyxjdModel = new GzlShywlcyxjdModel();
					gzlShywlcyxjdModel.setYwlcdm(slyzModel.getYwlcdm());
					gzlShywlcyxjdModel.setYwlcslid(slyzModel.getYwlcslid());
					gzlShywlcyxjdModel.setDbr(xiaJd.getRyxx());
					gzlShywlcyxjdModel.setYwlcbbh(slyzModel.getYwlcbbh());
					gzlShywlcyxjdModel.setDbjddm(xiaJd.getJddm());
					gzlShywlcyxjdModel.setDbjdmc(xiaJd.getJdmc());
					dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModel);
					//更新业务表
					slyzModel.setDbr_ywb(xiaJd.getRyxx());
					dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

					// 更新业务流程表
					gzlShywlcslModel.setDshjddm(xiaJd.getJddm());
					gzlShywlcslModel.setYshjddm(dangqianJd.getJddm());
					gzlShywlcslModel.setYshjdztxsmc(dangqianJd
							.getShtgztxsmc());
					gzlShywlcslModel.setYwlcslfx("1");
					dbDao.update("gzlshywlc.updShywlcBySh", gzlShywlcslModel);
				} else {
					// Otherwise candidates come from the claim queries: filtered by qxdm when it
					// is non-empty, falling back to the unfiltered query when that returns
					// nothing.
					List<GzlShywlcdqModel> gzlShywlcdqModelList =null;
					if (xiaJd.getQxdm() != null && !xiaJd.getQxdm().equals("")) {
						gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdqByQxdm", xiaJd);
						if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
							gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", xiaJd);
						}
					}else{
						gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", xiaJd);
					}
					// With no candidate, the instance is marked finished with sfyzz "1", no
					// pending node and an empty business handler.
					if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
						// 更新业务流程表
						gzlShywlcslModel.setDshjddm("");
						gzlShywlcslModel.setYshjddm(dangqianJd.getJddm());
						gzlShywlcslModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
						gzlShywlcslModel.setYwlcslfx("1");
						gzlShywlcslModel.setSfyzz("1");
						dbDao.update("gzlshywlc.updShywlcBySh", gzlShywlcslModel);
						//更新业务表
						slyzModel.setDbr_ywb("");
						dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
					} else {
						// With exactly one candidate, that candidate becomes the pending handler
						// directly, as in the rylb "3" case, but ywlcdm, ywlcslid, ywlcbbh and the
						// handler are taken from the candidate row.
						if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() == 1) {
							// 添加该节点到已执行节点表
							GzlShywlcyxjdModel gzlShywlcyxjdModel = new GzlShywlcyxjdModel();
							gzlShywlcyxjdModel.setYwlcdm(gzlShywlcdqModelList.get(0).getYwlcdm());
							gzlShywlcyxjdModel.setYwlcslid(gzlShywlcdqModelList.get(0).getYwlcslid());
							gzlShywlcyxjdModel.setDbr(gzlShywlcdqModelList.get(0).getDqr());
							gzlShywlcyxjdModel.setYwlcbbh(gzlShywlcdqModelList.get(0).getYwlcbbh());
							gzlShywlcyxjdModel.setDbjddm(xiaJd.getJddm());
							gzlShywlcyxjdModel.setDbjdmc(xiaJd.getJdmc());
							dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModel);
							//更新业务表
							slyzModel.setDbr_ywb(gzlShywlcdqModelList.get(0).getDqr());
							dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

							// 更新业务流程表
							gzlShywlcslModel.setDshjddm(xiaJd.getJddm());
							gzlShywlcslModel.setYshjddm(dangqianJd.getJddm());
							gzlShywlcslModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
							gzlShywlcslModel.setYwlcslfx("1");
							dbDao.update("gzlshywlc.updShywlcBySh", gzlShywlcslModel);
						} else if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() > 1) {
							for (GzlShywlcdqModel dqone : gzlShywlcdqModelList) {
								dbDao.insert("gzlshywlc.addShywlcdq", dqone);
							}
							// 更新业务流程表
							gzlShywlcslModel.setDshjddm(xiaJd.getJddm());
							gzlShywlcslModel.setYshjddm(dangqianJd.getJddm());
							gzlShywlcslModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
							gzlShywlcslModel.setYwlcslfx("1");
							dbDao.update("gzlshywlc.updShywlcBySh", gzlShywlcslModel);
						}
					}
				}
				// 添加历史节点记录表
				GzlShywlclsjdModel gzlShywlclsjdModel = new GzlShywlclsjdModel();
				// Written only when advancing: one history row marks the first node as handled
				// with status "1", records the instance creator as the handler and uses the node's
				// pass label.
				gzlShywlclsjdModel.setLsjddm(dangqianJd.getJddm());
				gzlShywlclsjdModel.setLsjdmc(dangqianJd.getJdmc());
				gzlShywlclsjdModel.setYwlcdm(dangqianJd.getYwlcdm());
				gzlShywlclsjdModel.setYwlcslid(dangqianJd.getYwlcslid());
				gzlShywlclsjdModel.setLsshr(gzlShywlcslModel.getYwlcslcjr());
				gzlShywlclsjdModel.setLsshrxm(gzlShywlcslModel.getYwlcslcjrxm());
				gzlShywlclsjdModel.setLsshzt("1");
				gzlShywlclsjdModel.setYwlcbbh(slyzModel.getYwlcbbh());
				gzlShywlclsjdModel.setLsshztxsmc(dangqianJd.getShtgztxsmc());
				dbDao.insert("gzlshywlc.addShywlclsjd", gzlShywlclsjdModel);

			} else { // 暂存退回
				// The park branch keeps the instance open at the first node with no previous node,
				// resets slsfytj to "0" and clears the business handler; no history row is
				// written.
				gzlShywlcslModel.setDshjddm(dangqianJd.getJddm());
				gzlShywlcslModel.setYshjddm("");
				gzlShywlcslModel.setYshjdztxsmc("");
				gzlShywlcslModel.setYwlcslfx("1");
				gzlShywlcslModel.setSfyzz("0");
				gzlShywlcslModel.setSlsfytj("0");
				dbDao.update("gzlshywlc.updShywlcBySh", gzlShywlcslModel);
				//更新业务表
				slyzModel.setDbr_ywb("");
				dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			}
			// 后置
			JavaReflectExecute hzClass = new JavaReflectExecute(
					dangqianJd.getShtghzsjdm(), dangqianJd.getShtghzsj());
			// The post-hook runs after either branch's writes; if it fails, jg becomes "-1" even
			// when everything else passed.
			hzClass.execute(mapQzHzCs, connection);
			if (!hzClass.getSuccess()) {
				jg = "-1";
				error = "后置条件不满足，无法执行！";
			}
			// On the failure path the method rolls back, reports and throws. That throw lands in
			// this method's own catch, which rolls back a second time, writes the same jg and
			// error into mapfh again and rethrows with the same message.
			if (!jg.equals("1")) {
				connection.rollback();
				if(mapfh!=null){
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			// The commit is reached only when both hooks and the state check passed.
			connection.commit();
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			// A failing rollback is swallowed so that the caller receives the original error
			// message.
			try {
				if (connection != null) {
					connection.rollback();// 事务回滚
				}
			} catch (SQLException e1) {
			}
			jg = "-1";
			e.printStackTrace();
			// Unexpected exceptions, such as a null instance or node row, leave error empty and
			// are reported as "内部错误"; messages set by the checks are kept.
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		} finally {
			try {
				// Runs on success and failure alike, even when connection is still null because it
				// was never obtained; close errors are ignored.
				JdbcConnectionUtil.closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}
	@Override
	@Transactional 
	public void updShywlcQs(GzlShywlcdqModel gzlShywlcdqModel,Map mapfh){
		String jg = "1";
		String error = "";
		try {
			GzlShywlcslModel slyzModel = new GzlShywlcslModel();
			slyzModel.setYwlcdm(gzlShywlcdqModel.getYwlcdm());
			slyzModel.setYwlcslid(gzlShywlcdqModel.getYwlcslid());
			slyzModel = queryShywlcslOne(slyzModel);
			GzlShywlcjdModel dangqianjdModel = new GzlShywlcjdModel();
			dangqianjdModel.setYwlcdm(gzlShywlcdqModel.getYwlcdm());
			dangqianjdModel.setYwlcslid(gzlShywlcdqModel.getYwlcslid());
			dangqianjdModel.setJddm(gzlShywlcdqModel.getDqjddm());
			dangqianjdModel = queryShywlcDqjd(dangqianjdModel);
			// The claim-row lookup is the last operand, so it runs only when the state and node
			// checks both pass.
			if (!slyzModel.getSfyzz().equals("0")
					|| !slyzModel.getDshjddm().equals(
							dangqianjdModel.getJddm())||dbDao.queryForObject("gzlshywlc.queryshywlcdqOne", gzlShywlcdqModel)==null) {
				jg = "-1";
				error = "该业务不在当前节点";
			}
			// 添加该节点到已执行节点表
			GzlShywlcyxjdModel yxjdModel = new GzlShywlcyxjdModel();
			yxjdModel.setDbjddm(dangqianjdModel.getJddm());
			yxjdModel.setDbjdmc(dangqianjdModel.getJdmc());
			yxjdModel.setYwlcdm(dangqianjdModel.getYwlcdm());
			yxjdModel.setYwlcslid(dangqianjdModel.getYwlcslid());
			yxjdModel.setYwlcbbh(dangqianjdModel.getYwlcbbh());
			yxjdModel.setDbr(gzlShywlcdqModel.getDqr());
			yxjdModel.setDbrxm(gzlShywlcdqModel.getDqrxm());
			dbDao.insert("gzlshywlc.addShywlcyxjd", yxjdModel);
			//删除到签任务
			dbDao.delete("gzlshywlc.delShywlcdq", gzlShywlcdqModel);
			
			//更新业务表
			slyzModel.setDbr_ywb(yxjdModel.getDbr());
			dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			// The check result is acted on only here, after the insert, the claim-row delete and
			// the business-table update have all run.
			if (!jg.equals("1")) {
				if(mapfh!=null){
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			jg = "-1";
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		}
	}
	/**
	 * Approves the pending record's node dbjddm. The pending record is deleted. The instance then
	 * either closes at an end node or routes to the next node, using variable values read back
	 * from the table. A history row with status "1" and the opinion lsshyj is written either way.
	 * Hooks run on a connection that is committed or rolled back here.
	 */
	@Override
	@Transactional
	public void updShywlcShtg(HttpServletRequest request, GzlShywlcyxjdModel gzlShywlcyxjdModel,
			Map mapfh) {
		String jg = "1";
		String error = ""; 
		Connection connection = null;
		try {
			connection = JdbcConnectionUtil.getDefaultConnection(request);
			connection.setAutoCommit(false);
			// 当request不为空，将request的请求参数、和参数值存放到map中
			Map mapQzHzCs = request==null? new HashMap():RequestUtil.asMap(request, true, false);
			GzlShywlcslModel slyzModel = new GzlShywlcslModel();
			slyzModel.setYwlcdm(gzlShywlcyxjdModel.getYwlcdm());
			slyzModel.setYwlcslid(gzlShywlcyxjdModel.getYwlcslid());
			// slyzModel serves as the update model on every branch, so fields set earlier, such as
			// dbr_ywb, are still present in later statements.
			slyzModel = queryShywlcslOne(slyzModel);
			GzlShywlcjdModel dangqianJd = new GzlShywlcjdModel();
			dangqianJd.setYwlcdm(slyzModel.getYwlcdm());
			dangqianJd.setYwlcslid(slyzModel.getYwlcslid());
			dangqianJd.setJddm(gzlShywlcyxjdModel.getDbjddm());
			dangqianJd = queryShywlcDqjd(dangqianJd);
			// 查询下环节
			GzlShywlcjdModel xiaJd = queryShywlcNextjd(dangqianJd);
			// 前置
			JavaReflectExecute qzClass = new JavaReflectExecute(
					dangqianJd.getShtgqzsjdm(), dangqianJd.getShtgqzsj());
			qzClass.execute(mapQzHzCs, connection);
			if (!qzClass.getSuccess()) {
				jg = "-1";
				error = "前置条件不满足，无法执行！";
			}
			// Besides the open state and the pending-node match, the given pending record must
			// exist.
			if (!slyzModel.getSfyzz().equals("0")
					|| !slyzModel.getDshjddm().equals(dangqianJd.getJddm())||dbDao.queryForObject("gzlshywlc.queryshywlcyxjdOne", gzlShywlcyxjdModel)==null) {
				jg = "-1";
				error = "该业务不在当前节点";
			}
			//删除已执行节点
			dbDao.delete("gzlshywlc.delShywlcyxjd", gzlShywlcyxjdModel);
			
			// When jdlx is "2", the instance is closed with sfyzz "2" instead of being routed on.
			if (dangqianJd.getJdlx().equals("2")) { //结束节点
				// 更新业务流程表
				slyzModel.setDshjddm("");
				slyzModel.setYshjddm(dangqianJd.getJddm());
				slyzModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
				slyzModel.setYwlcslfx("1");
				slyzModel.setSfyzz("2");
				dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
				//更新业务表
				slyzModel.setDbr_ywb("");
				dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			} else {
				// 查询节点变量参数
				List<GzlShywlcblModel> gzlShywlcblModelList = queryShywlcBlList(slyzModel);
				if (gzlShywlcblModelList != null && gzlShywlcblModelList.size() > 0) {
					for (GzlShywlcblModel gzlShywlcblModel : gzlShywlcblModelList) {
						xiaJd.setRyxxcxsql(xiaJd.getRyxxcxsql().replaceAll(
								"#"+gzlShywlcblModel.getBldm()+"#",
								Matcher.quoteReplacement("'"+String.valueOf(gzlShywlcblModel.getBlz()).replace("'", "''")+"'")));
					}
				}
				// Routing to the next node matches saveBcOrTj's submit path, but it updates
				// slyzModel instead of the caller's model.
				if (xiaJd.getRylb().equals("3")) {
					// 添加该节点到已执行节点表
					GzlShywlcyxjdModel gzlShywlcyxjdModeladd = new GzlShywlcyxjdModel();
					gzlShywlcyxjdModeladd.setYwlcdm(slyzModel.getYwlcdm());
					gzlShywlcyxjdModeladd.setYwlcslid(slyzModel.getYwlcslid());
					gzlShywlcyxjdModeladd.setDbr(xiaJd.getRyxx());
					gzlShywlcyxjdModeladd.setYwlcbbh(slyzModel.getYwlcbbh());
					gzlShywlcyxjdModeladd.setDbjddm(xiaJd.getJddm());
					gzlShywlcyxjdModeladd.setDbjdmc(xiaJd.getJdmc());
					dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModeladd);
					//更新业务表
					slyzModel.setDbr_ywb(xiaJd.getRyxx());
					dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

					// 更新业务流程表
					slyzModel.setDshjddm(xiaJd.getJddm());
					slyzModel.setYshjddm(dangqianJd.getJddm());
					slyzModel.setYshjdztxsmc(dangqianJd
							.getShtgztxsmc());
					slyzModel.setYwlcslfx("1");
					dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
				} else {
					List<GzlShywlcdqModel> gzlShywlcdqModelList = null;
					if (xiaJd.getQxdm() != null && !xiaJd.getQxdm().equals("")) {
						gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdqByQxdm", xiaJd);
						if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
							gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", xiaJd);
						}
					}else{
						gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", xiaJd);
					}
					// No candidate closes the instance with sfyzz "1", the same as in saveBcOrTj.
					if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
						// 更新业务流程表
						slyzModel.setDshjddm("");
						slyzModel.setYshjddm(dangqianJd.getJddm());
						slyzModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
						slyzModel.setYwlcslfx("1");
						slyzModel.setSfyzz("1");
						dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
						//更新业务表
						slyzModel.setDbr_ywb("");
						dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
					} else {
						if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() == 1) {
							// 添加该节点到已执行节点表
							GzlShywlcyxjdModel gzlShywlcyxjdModeladd = new GzlShywlcyxjdModel();
							gzlShywlcyxjdModeladd.setYwlcdm(gzlShywlcdqModelList.get(0).getYwlcdm());
							gzlShywlcyxjdModeladd.setYwlcslid(gzlShywlcdqModelList.get(0).getYwlcslid());
							gzlShywlcyxjdModeladd.setDbr(gzlShywlcdqModelList.get(0).getDqr());
							gzlShywlcyxjdModeladd.setYwlcbbh(gzlShywlcdqModelList.get(0).getYwlcbbh());
							gzlShywlcyxjdModeladd.setDbjddm(xiaJd.getJddm());
							gzlShywlcyxjdModeladd.setDbjdmc(xiaJd.getJdmc());
							dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModeladd);
							//更新业务表
							slyzModel.setDbr_ywb(gzlShywlcdqModelList.get(0).getDqr());
							dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

							// 更新业务流程表
							slyzModel.setDshjddm(xiaJd.getJddm());
							slyzModel.setYshjddm(dangqianJd.getJddm());
							slyzModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
							slyzModel.setYwlcslfx("1");
							dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
						} else if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() > 1) {
							// Several candidates are queued for claiming; the business handler is
							// left as it was.
							for (GzlShywlcdqModel dqone : gzlShywlcdqModelList) {
								dbDao.insert("gzlshywlc.addShywlcdq", dqone);
							}
							// 更新业务流程表
							slyzModel.setDshjddm(xiaJd.getJddm());
							slyzModel.setYshjddm(dangqianJd.getJddm());
							slyzModel.setYshjdztxsmc(dangqianJd.getShtgztxsmc());
							slyzModel.setYwlcslfx("1");
							dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
						}
					}
				}
			}
			// 添加历史节点记录表
			GzlShywlclsjdModel gzlShywlclsjdModel = new GzlShywlclsjdModel();
			// The history row is written on every path, including the end-node close; the handler
			// recorded is the pending record's dbr and dbrxm.
			gzlShywlclsjdModel.setLsjddm(dangqianJd.getJddm());
			gzlShywlclsjdModel.setLsjdmc(dangqianJd.getJdmc());
			gzlShywlclsjdModel.setYwlcdm(dangqianJd.getYwlcdm());
			gzlShywlclsjdModel.setYwlcslid(dangqianJd.getYwlcslid());
			gzlShywlclsjdModel.setLsshr(gzlShywlcyxjdModel.getDbr());
			gzlShywlclsjdModel.setLsshrxm(gzlShywlcyxjdModel.getDbrxm());
			gzlShywlclsjdModel.setLsshzt("1");
			gzlShywlclsjdModel.setYwlcbbh(slyzModel.getYwlcbbh());
			gzlShywlclsjdModel.setLsshztxsmc(dangqianJd.getShtgztxsmc());
			gzlShywlclsjdModel.setLsshyj(gzlShywlcyxjdModel.getLsshyj());
			dbDao.insert("gzlshywlc.addShywlclsjd", gzlShywlclsjdModel);
			
			// 后置
			JavaReflectExecute hzClass = new JavaReflectExecute(
					dangqianJd.getShtghzsjdm(), dangqianJd.getShtghzsj());
			hzClass.execute(mapQzHzCs, connection);
			if (!hzClass.getSuccess()) {
				jg = "-1";
				error = "后置条件不满足，无法执行！";
			}
			// The failure path behaves as in saveBcOrTj: it rolls back, reports and throws, and
			// the catch rolls back again and rethrows the same message.
			if (!jg.equals("1")) {
				connection.rollback();
				if(mapfh!=null){
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			connection.commit();
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			try {
				if (connection != null) {
					connection.rollback();// 事务回滚
				}
			} catch (SQLException e1) {
			}
			jg = "-1";
			e.printStackTrace();
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		} finally {
			try {
				JdbcConnectionUtil.closeConnection(connection);
			} catch (Exception e) {
			}
		}
	
	}

	/**
	 * Rejects at the pending record's node and sends the instance back. If the current node has no
	 * sybjddm, the instance closes with direction "-1" and sfyzz "2". If the previous node is a
	 * start node, the instance returns unsubmitted to the first node. Otherwise it routes to the
	 * previous node, the way approval routes forward. The history row gets status "-1" and the
	 * reject label.
	 */
	@Override
	@Transactional
	public void updShywlcShbtg(HttpServletRequest request, GzlShywlcyxjdModel gzlShywlcyxjdModel,
			Map mapfh) {
		String jg = "1";
		String error = "";
		Connection connection = null;
		try {
			connection = JdbcConnectionUtil.getDefaultConnection(request);
			connection.setAutoCommit(false);
			// 当request不为空，将request的请求参数、和参数值存放到map中
			Map mapQzHzCs = request==null? new HashMap():RequestUtil.asMap(request, true, false);
			GzlShywlcslModel slyzModel = new GzlShywlcslModel();
			slyzModel.setYwlcdm(gzlShywlcyxjdModel.getYwlcdm());
			slyzModel.setYwlcslid(gzlShywlcyxjdModel.getYwlcslid());
			slyzModel = queryShywlcslOne(slyzModel);
			GzlShywlcjdModel dangqianJd = new GzlShywlcjdModel();
			dangqianJd.setYwlcdm(slyzModel.getYwlcdm());
			dangqianJd.setYwlcslid(slyzModel.getYwlcslid());
			dangqianJd.setJddm(gzlShywlcyxjdModel.getDbjddm());
			dangqianJd = queryShywlcDqjd(dangqianJd);
			// The previous node is looked up before branching, even on the path where sybjddm is
			// empty and the result goes unused.
			GzlShywlcjdModel shangJd = queryShywlcLastjd(dangqianJd);
			// 前置
			JavaReflectExecute qzClass = new JavaReflectExecute(dangqianJd.getShtgqzsjdm(), dangqianJd.getShtgqzsj());
			qzClass.execute(mapQzHzCs, connection);
			if (!qzClass.getSuccess()) {
				jg = "-1";
				error = "前置条件不满足，无法执行！";
			}
			if (!slyzModel.getSfyzz().equals("0") || !slyzModel.getDshjddm().equals(dangqianJd.getJddm())
					|| dbDao.queryForObject("gzlshywlc.queryshywlcyxjdOne", gzlShywlcyxjdModel) == null) {
				jg = "-1";
				error = "该业务不在当前节点";
			}
			//删除已执行节点
			dbDao.delete("gzlshywlc.delShywlcyxjd", gzlShywlcyxjdModel);

			// An empty or null sybjddm means there is no node to return to, so the instance is
			// closed.
			if(dangqianJd.getSybjddm()==null || dangqianJd.getSybjddm().equals("")){
				// 更新业务流程表
				slyzModel.setDshjddm("");
				slyzModel.setYshjddm(dangqianJd.getJddm());
				slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
				slyzModel.setYwlcslfx("-1");//-1退回
				slyzModel.setSfyzz("2");
				dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
				//更新业务表
				slyzModel.setDbr_ywb("");
				dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			}else {
				// When the previous node has jdlx "1", the instance is reset to the first node
				// with sfyzz "0" and slsfytj "0" and no handler. This state passes saveBcOrTj's
				// check, so the instance can be submitted again.
				if (shangJd.getJdlx().equals("1")) {//开始节点
					GzlShywlcjdModel firstJd=queryShywlcDygjd(dangqianJd);
					// 更新业务流程表
					slyzModel.setDshjddm(firstJd.getJddm());
					slyzModel.setYshjddm(dangqianJd.getJddm());
					slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
					slyzModel.setYwlcslfx("-1");
					slyzModel.setSfyzz("0");
					slyzModel.setSlsfytj("0");
					dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
					//更新业务表
					slyzModel.setDbr_ywb("");
					dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
				} else {
					// 查询节点变量参数
					List<GzlShywlcblModel> gzlShywlcblModelList = queryShywlcBlList(slyzModel);
					if (gzlShywlcblModelList != null && gzlShywlcblModelList.size() > 0) {
						for (GzlShywlcblModel gzlShywlcblModel : gzlShywlcblModelList) {
							shangJd.setRyxxcxsql(shangJd.getRyxxcxsql().replaceAll(
									"#" + gzlShywlcblModel.getBldm() + "#",
									Matcher.quoteReplacement("'" + String.valueOf(gzlShywlcblModel.getBlz()).replace("'", "''") + "'")));
						}
					}
					// When rylb is "3", the previous node's ryxx becomes the single pending
					// handler, and the direction is "-1".
					if (shangJd.getRylb().equals("3")) {
						// 添加该节点到已执行节点表
						GzlShywlcyxjdModel gzlShywlcyxjdModeladd = new GzlShywlcyxjdModel();
						gzlShywlcyxjdModeladd.setYwlcdm(slyzModel.getYwlcdm());
						gzlShywlcyxjdModeladd.setYwlcslid(slyzModel.getYwlcslid());
						gzlShywlcyxjdModeladd.setDbr(shangJd.getRyxx());
						gzlShywlcyxjdModeladd.setYwlcbbh(slyzModel.getYwlcbbh());
						gzlShywlcyxjdModeladd.setDbjddm(shangJd.getJddm());
						gzlShywlcyxjdModeladd.setDbjdmc(shangJd.getJdmc());
						dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModeladd);
						// 更新业务表
						slyzModel.setDbr_ywb(shangJd.getRyxx());
						dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

						// 更新业务流程表
						slyzModel.setDshjddm(shangJd.getJddm());
						slyzModel.setYshjddm(dangqianJd.getJddm());
						slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
						slyzModel.setYwlcslfx("-1");
						dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
					} else {
						List<GzlShywlcdqModel> gzlShywlcdqModelList = null;
						if (shangJd.getQxdm() != null && !shangJd.getQxdm().equals("")) {
							gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdqByQxdm", shangJd);
							if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
								gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", shangJd);
							}
						} else {
							gzlShywlcdqModelList = dbDao.query("gzlshywlc.queryShywlcdq", shangJd);
						}
						// No candidate closes the instance with sfyzz "1" and direction "-1".
						if (gzlShywlcdqModelList == null || gzlShywlcdqModelList.size() == 0) {
							// 更新业务流程表
							slyzModel.setDshjddm("");
							slyzModel.setYshjddm(dangqianJd.getJddm());
							slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
							slyzModel.setYwlcslfx("-1");
							slyzModel.setSfyzz("1");
							dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
							// 更新业务表
							slyzModel.setDbr_ywb("");
							dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
						} else {
							if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() == 1) {
								// 添加该节点到已执行节点表
								GzlShywlcyxjdModel gzlShywlcyxjdModeladd = new GzlShywlcyxjdModel();
								gzlShywlcyxjdModeladd.setYwlcdm(gzlShywlcdqModelList.get(0).getYwlcdm());
								gzlShywlcyxjdModeladd.setYwlcslid(gzlShywlcdqModelList.get(0).getYwlcslid());
								gzlShywlcyxjdModeladd.setDbr(gzlShywlcdqModelList.get(0).getDqr());
								gzlShywlcyxjdModeladd.setYwlcbbh(gzlShywlcdqModelList.get(0).getYwlcbbh());
								gzlShywlcyxjdModeladd.setDbjddm(shangJd.getJddm());
								gzlShywlcyxjdModeladd.setDbjdmc(shangJd.getJdmc());
								dbDao.insert("gzlshywlc.addShywlcyxjd", gzlShywlcyxjdModeladd);
								// 更新业务表
								slyzModel.setDbr_ywb(gzlShywlcdqModelList.get(0).getDqr());
								dbDao.update("gzlshywlc.updYwbDbr", slyzModel);

								// 更新业务流程表
								slyzModel.setDshjddm(shangJd.getJddm());
								slyzModel.setYshjddm(dangqianJd.getJddm());
								slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
								slyzModel.setYwlcslfx("-1");
								dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
							} else if (gzlShywlcdqModelList != null && gzlShywlcdqModelList.size() > 1) {
								// Several candidates are queued for claiming; the business handler
								// is left unchanged.
								for (GzlShywlcdqModel dqone : gzlShywlcdqModelList) {
									dbDao.insert("gzlshywlc.addShywlcdq", dqone);
								}
								// 更新业务流程表
								slyzModel.setDshjddm(shangJd.getJddm());
								slyzModel.setYshjddm(dangqianJd.getJddm());
								slyzModel.setYshjdztxsmc(dangqianJd.getShbtgztxsmc());
								slyzModel.setYwlcslfx("-1");
								dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
							}
						}
					}
				}
			}
			// 添加历史节点记录表
			GzlShywlclsjdModel gzlShywlclsjdModel = new GzlShywlclsjdModel();
			// The history row records the current node with status "-1", the reject label, and the
			// rejecting handler and opinion from the pending record.
			gzlShywlclsjdModel.setLsjddm(dangqianJd.getJddm());
			gzlShywlclsjdModel.setLsjdmc(dangqianJd.getJdmc());
			gzlShywlclsjdModel.setYwlcdm(dangqianJd.getYwlcdm());
			gzlShywlclsjdModel.setYwlcslid(dangqianJd.getYwlcslid());
			gzlShywlclsjdModel.setLsshr(gzlShywlcyxjdModel.getDbr());
			gzlShywlclsjdModel.setLsshrxm(gzlShywlcyxjdModel.getDbrxm());
			gzlShywlclsjdModel.setLsshzt("-1");
			gzlShywlclsjdModel.setYwlcbbh(slyzModel.getYwlcbbh());
			gzlShywlclsjdModel.setLsshztxsmc(dangqianJd.getShbtgztxsmc());
			gzlShywlclsjdModel.setLsshyj(gzlShywlcyxjdModel.getLsshyj());
			dbDao.insert("gzlshywlc.addShywlclsjd", gzlShywlclsjdModel);
			
			// 后置
			JavaReflectExecute hzClass = new JavaReflectExecute(dangqianJd.getShtghzsjdm(), dangqianJd.getShtghzsj());
			hzClass.execute(mapQzHzCs, connection);
			if (!hzClass.getSuccess()) {
				jg = "-1";
				error = "后置条件不满足，无法执行！";
			}
			// The failure path behaves as in the other hook-running methods: rollback, report, and
			// a rethrow through the catch.
			if (!jg.equals("1")) {
				connection.rollback();
				if (mapfh != null) {
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			connection.commit();
			if (mapfh != null) {
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			try {
				if (connection != null) {
					connection.rollback();// 事务回滚
				}
			} catch (SQLException e1) {
			}
			jg = "-1";
			e.printStackTrace();
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if (mapfh != null) {
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		} finally {
			try {
				JdbcConnectionUtil.closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}
	/**
	 * Looks up the node that the submit, reset and reject-to-start paths treat as the flow's first
	 * node, keyed by ywlcdm and ywlcslid.
	 */
	private GzlShywlcjdModel queryShywlcDygjd(GzlShywlcjdModel gzlShywlcjdModel) {
		return (GzlShywlcjdModel) dbDao.queryForObject("gzlshywlc.queryShywlcDygjd", gzlShywlcjdModel);
	}
	/**
	 * Looks up a node by ywlcdm, ywlcslid and jddm; approve, reject and claim use it to load the
	 * node they act on.
	 */
	@Override
	public GzlShywlcjdModel queryShywlcDqjd(GzlShywlcjdModel gzlShywlcjdModel) {
		return  (GzlShywlcjdModel)dbDao.queryForObject("gzlshywlc.queryShywlcDqjd", gzlShywlcjdModel);
	}
	/**
	 * Returns the node that approve and submit route forward to, or whose handler they assign.
	 */
	@Override
	public GzlShywlcjdModel queryShywlcNextjd(GzlShywlcjdModel gzlShywlcjdModel) {
		return (GzlShywlcjdModel)dbDao.queryForObject("gzlshywlc.queryShywlcNextjd", gzlShywlcjdModel);
	}
	
	/**
	 * Returns the node that reject routes back to; its jdlx decides whether the instance resets to
	 * the first node.
	 */
	@Override
	public GzlShywlcjdModel queryShywlcLastjd(GzlShywlcjdModel gzlShywlcjdModel) {
		return (GzlShywlcjdModel)dbDao.queryForObject("gzlshywlc.queryShywlcLastjd", gzlShywlcjdModel);
	}
	/**
	 * Lists the nodes the listing statement returns for an instance.
	 */
	@Override
	public List<GzlShywlcjdModel> queryShywlcjdList(GzlShywlcslModel gzlShywlcslModel){
		return dbDao.query("gzlshywlc.queryShywlcjdList", gzlShywlcslModel);
	}
	/**
	 * Lists the history rows of an instance.
	 */
	@Override
	public List<GzlShywlclsjdModel> queryShywlcjdshxxList(GzlShywlcslModel gzlShywlcslModel){
		return dbDao.query("gzlshywlc.queryShywlcjdshxxList", gzlShywlcslModel);
	}
	/**
	 * Lists the variable rows of an instance; approve and reject use them to fill handler queries.
	 */
	@Override
	public List<GzlShywlcblModel> queryShywlcBlList(GzlShywlcslModel gzlShywlcslModel){
		return dbDao.query("gzlshywlc.queryShywlcBlList", gzlShywlcslModel);
	}
	/**
	 * Stores one variable value; saveBcOrTj calls it for each submitted variable.
	 */
	@Override
	public void updShywlcBlz(GzlShywlcblModel gzlShywlcblModel){
		dbDao.update("gzlshywlc.updShywlcBlz", gzlShywlcblModel);
	}
	
	/**
	 * Terminates an open instance. The pending node is cleared, sfyzz is set to "1", every queued
	 * claim and pending row matched by delShywlcAllDqDb is deleted, and the business handler is
	 * cleared.
	 */
	@Override
	@Transactional 
	public void updShywlcZz(GzlShywlcslModel gzlShywlcslModel,Map mapfh){
		String jg = "1";
		String error = "";
		try {
			GzlShywlcslModel slyzModel = new GzlShywlcslModel();
			slyzModel.setYwlcdm(gzlShywlcslModel.getYwlcdm());
			slyzModel.setYwlcslid(gzlShywlcslModel.getYwlcslid());
			slyzModel = queryShywlcslOne(slyzModel);
			// A closed instance only records the error; the updates below still run, and the
			// exception is thrown after them.
			if (!slyzModel.getSfyzz().equals("0")) {
				jg = "-1";
				error = "该业务已结束，不可操作！";
			}
			// 更新业务流程表
			slyzModel.setDshjddm("");
			slyzModel.setSfyzz("1");
			// The update uses the row loaded from the table, so only dshjddm and sfyzz differ from
			// the stored values.
			dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
			//删除到签任务
			dbDao.delete("gzlshywlc.delShywlcAllDqDb", slyzModel);
			
			//更新业务表
			slyzModel.setDbr_ywb("");
			dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			// A null instance row throws before this point and is reported as "内部错误".
			if (!jg.equals("1")) {
				if(mapfh!=null){
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			jg = "-1";
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		}
	}
	
	/**
	 * Resets an open instance to the flow's first node as unsubmitted. Previous node, label and
	 * direction are cleared, slsfytj is set to "0" and slshlc to "1". Related claim, pending,
	 * history and variable rows are then rewritten by one statement, and the business handler is
	 * cleared.
	 */
	@Override
	@Transactional 
	public void updShywlcCz(GzlShywlcslModel gzlShywlcslModel,Map mapfh){
		String jg = "1";
		String error = "";
		try {
			GzlShywlcslModel slyzModel = new GzlShywlcslModel();
			slyzModel.setYwlcdm(gzlShywlcslModel.getYwlcdm());
			slyzModel.setYwlcslid(gzlShywlcslModel.getYwlcslid());
			slyzModel = queryShywlcslOne(slyzModel);
			if (!slyzModel.getSfyzz().equals("0")) {
				jg = "-1";
				error = "该业务已结束，不可操作！";
			}
			//取得第一节点
			GzlShywlcjdModel dangqianJd = new GzlShywlcjdModel();
			dangqianJd.setYwlcdm(gzlShywlcslModel.getYwlcdm());
			dangqianJd.setYwlcslid(gzlShywlcslModel.getYwlcslid());
			// The first node is keyed from the caller's model, not from the loaded row; a missing
			// node throws and is reported as "内部错误".
			dangqianJd=queryShywlcDygjd(dangqianJd);
			// 更新业务流程表
			slyzModel.setDshjddm(dangqianJd.getJddm());
			slyzModel.setSfyzz("0");
			slyzModel.setYshjddm("");
			slyzModel.setYshjdztxsmc("");
			slyzModel.setYwlcslfx("");
			slyzModel.setSlsfytj("0");
			slyzModel.setSlshlc("1");
			dbDao.update("gzlshywlc.updShywlcBySh", slyzModel);
			//更新到签、待办、历史节点及变量数据
			dbDao.update("gzlshywlc.updShywlcAllDqDbLsjdBlz", slyzModel);
			//更新业务表
			slyzModel.setDbr_ywb("");
			dbDao.update("gzlshywlc.updYwbDbr", slyzModel);
			// As in updShywlcZz, a closed instance is reported only after all three writes have
			// run.
			if (!jg.equals("1")) {
				if(mapfh!=null){
					mapfh.put("jg", jg);
					mapfh.put("error", error);
				}
				throw new RuntimeException(error);
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
		} catch (Exception e) {
			jg = "-1";
			if (error == null || error.equals("")) {
				error = "内部错误";
			}
			if(mapfh!=null){
				mapfh.put("jg", jg);
				mapfh.put("error", error);
			}
			throw new RuntimeException(error);
		}
	}
	/**
	 * Returns the rows of the queryYwlclb statement as string maps; it takes no filter.
	 */
	@Override
	public List<HashMap<String,String>> queryYwlclb(){
		return dbDao.query("gzlshywlc.queryYwlclb");
	}
}
