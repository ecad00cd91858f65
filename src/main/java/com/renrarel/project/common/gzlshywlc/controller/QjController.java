/*
 * Controller under /qj that lists, saves and deletes records tied to the logged-in user's yhdm.
 * The list is queried by that code. A save adds when no id is given, and otherwise runs an owner
 * check before updating. A delete checks every id before removing any. checkQjOwner throws for a
 * missing record or another user's record, and each handler turns that into jg "-1".
 */
package com.renrarel.project.common.gzlshywlc.controller;

import com.renrarel.pojo.common.UserEntity;
import com.renrarel.project.common.gzlshywlc.service.QjService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/qj")
public class QjController {
	//业务层实现对象
	@Resource(name="qjService")
	private QjService qjService;
	/*
	 * 去首页
	 */
	@RequestMapping(value="/queryQj")
	public String queryQj(Model model,HttpSession session){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		try {
			//查询
			List<HashMap<String,String>> list=qjService.queryQj(userEntity.getYhdm());
			//传参 页面信息
			model.addAttribute("list", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/qj";
	}
	/*
	 * 新增或修改
	 */
	@ResponseBody
	@RequestMapping(value="/addupdQj")
	public Map addupdQj(HttpSession session, HttpServletRequest request,String id,String bt,String sftj){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		try {
			// A null or empty id means a new record: id="" calls addQj, while id="5" must first
			// pass the owner check before updQj runs.
			if(id==null||id.equals("")){
				qjService.addQj(request, bt, userEntity.getYhdm(), sftj,mapfh);
			}else{
				checkQjOwner(userEntity, id);
				qjService.updQj(request, bt, userEntity.getYhdm(), id, sftj, mapfh);
			}
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
		}
		return mapfh;
	}
	/*
	 * 删除
	 */
	@ResponseBody
	@RequestMapping(value="/delQj")
	public Map delQj(HttpSession session, HttpServletRequest request,String[] ids){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		try {
			// Every id is checked before delQj runs, so one foreign or missing id rejects the
			// whole batch; a null ids array throws here and also yields jg -1.
			for(String id : ids){
				checkQjOwner(userEntity, id);
			}
			qjService.delQj(ids);
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
		}
		return mapfh;
	}
	/*
	 * 只能修改、删除本人的请假
	 */
	private void checkQjOwner(UserEntity userEntity,String id) throws Exception{
		HashMap<String,String> qj=qjService.queryQjOne(id);
		// The comparison starts from the session user's code, so a record whose stored yhdm is
		// null fails the check instead of throwing a NullPointerException.
		if(qj==null||!userEntity.getYhdm().equals(qj.get("yhdm"))){
			throw new Exception("无权操作该请假："+id);
		}
	}
}
