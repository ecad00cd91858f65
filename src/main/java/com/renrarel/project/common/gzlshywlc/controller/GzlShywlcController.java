/*
 * Spring MVC controller for the review workflow: list pages, review entry and detail pages, and
 * JSON actions for signing, approving, rejecting, terminating and resetting. List handlers copy
 * the session user's code onto a page object, pass it to the matching query overload, and put the
 * rows, the page object and ywlclbList into the model before returning a view name. JSON handlers
 * give the service a shared response map that it may fill, then set jg to "1" on a normal return
 * or "-1" on any exception. Exceptions are printed and never rethrown.
 */
package com.renrarel.project.common.gzlshywlc.controller;

import com.renrarel.pojo.common.UserEntity;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcdqModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlclsjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcyxjdModel;
import com.renrarel.project.common.gzlshywlc.page.GzlShywlcdqPage;
import com.renrarel.project.common.gzlshywlc.page.GzlShywlcjkPage;
import com.renrarel.project.common.gzlshywlc.page.GzlShywlclsjdPage;
import com.renrarel.project.common.gzlshywlc.page.GzlShywlcyxjdPage;
import com.renrarel.project.common.gzlshywlc.service.GzlShywlcService;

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

/**
 * The service field is injected by bean name, so a bean called gzlshywlcService must exist.
 */
@Controller
@RequestMapping("/gzlshywlc")
public class GzlShywlcController {
	//注入 GzlShywlc业务层实现对象
	@Resource(name="gzlshywlcService")
	private GzlShywlcService gzlshywlcService;
	/*
	 * 流程当前 待签收
	 */
	@RequestMapping(value="/queryShywlcdqPage")
	public String queryShywlcdqPage(Model model,HttpSession session,GzlShywlcdqPage gzlShywlcdqPage){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// The user code reaches the query only through the page object; with no CURRENT_USER in
		// the session, getYhdm throws here and the model stays empty.
		try {
			//处理人代码
			gzlShywlcdqPage.setPageYhdm(userEntity.getYhdm());
			//查询
			List<GzlShywlcdqModel> list=gzlshywlcService.query(gzlShywlcdqPage);
			//传参 list
			model.addAttribute("list", list);
			//传参 分页对象
			model.addAttribute("gzlShywlcdqPage", gzlShywlcdqPage);
			//传参 查询业务流程类别
			model.addAttribute("ywlclbList", gzlshywlcService.queryYwlclb());
		} catch (Exception e) {
			// Failures are only printed; the view name below is still returned, with whatever
			// model attributes were added before the exception.
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcdqPage";
	}
	
	/*
	 * 流程当前 签收
	 */
	@ResponseBody
	@RequestMapping(value="/updShywlcQs")
	public Map updQs(HttpSession session,GzlShywlcdqModel gzlShywlcdqModel){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// Response map shared with the service, which may add entries, including an error text,
		// before it returns or throws.
		Map mapfh=new HashMap();
		try {
			//登录人代码
			gzlShywlcdqModel.setDqr(userEntity.getYhdm());
			//登录人名称
			gzlShywlcdqModel.setDqrxm(userEntity.getXm());
			//签收
			gzlshywlcService.updShywlcQs(gzlShywlcdqModel, mapfh);
			// Reached only when the service returns normally, so {jg:1} goes out together with
			// anything the service already put in the map.
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
			// A non-empty error written by the service before it threw is kept: a service that put
			// error=X and then threw yields {jg:-1, error:X}, while a bare exception yields
			// {jg:-1, error:系统错误}.
			if(mapfh.get("error")==null||mapfh.get("error").equals("")){
				mapfh.put("error", "系统错误");
			}
		}
		return mapfh;
	}
	/*
	 * 流程已签收 页面
	 */
	@RequestMapping(value="/queryShywlcyxjdPage")
	public String queryShywlcyxjdPage(Model model,HttpSession session,GzlShywlcyxjdPage gzlShywlcyxjdPage){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// Same flow as the pending list, but the GzlShywlcyxjdPage overload returns
		// GzlShywlcyxjdModel rows, and the page object goes out under the gzlShywlcdqPage key.
		try {
			//处理人代码
			gzlShywlcyxjdPage.setPageYhdm(userEntity.getYhdm());
			//查询
			List<GzlShywlcyxjdModel> list=gzlshywlcService.query(gzlShywlcyxjdPage);
			//传参 list
			model.addAttribute("list", list);
			//传参 分页对象
			model.addAttribute("gzlShywlcdqPage", gzlShywlcyxjdPage);
			//传参 查询业务流程类别
			model.addAttribute("ywlclbList", gzlshywlcService.queryYwlclb());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcyxjdPage";
	}
	/*
	 * 进入待办审核
	 */
	@RequestMapping(value="/queryShywlcTodbsh")
	public String queryShywlcTodbsh(Model model,HttpSession session,GzlShywlcslModel gzlShywlcslModel,String url,String dbjddm){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// The record is looked up only from the fields bound into gzlShywlcslModel, and url and
		// dbjddm are handed to the view unchanged.
		try {
			//审核业务数据
			gzlShywlcslModel=gzlshywlcService.queryShywlcslOne(gzlShywlcslModel);
			//传参 业务数据
			model.addAttribute("gzlShywlcslModel", gzlShywlcslModel);
			//传参 返回的跳转的url 
			model.addAttribute("url", url);
			//传参 待办节点代码
			model.addAttribute("dbjddm", dbjddm);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcTodbsh";
	}
	/*
	 * 审核通过
	 */
	@ResponseBody
	@RequestMapping(value="/updShywlcShtg")
	public Map updShywlcShtg(HttpSession session,HttpServletRequest request,GzlShywlcyxjdModel gzlShywlcyxjdModel){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		// The current user is set as dbr and dbrxm before approval; the request is passed to the
		// service as is, and jg/error follow the same rule as updQs.
		try {
			//登录人代码
			gzlShywlcyxjdModel.setDbr(userEntity.getYhdm());
			//登录人名称
			gzlShywlcyxjdModel.setDbrxm(userEntity.getXm());
			//审核通过
			gzlshywlcService.updShywlcShtg(request, gzlShywlcyxjdModel, mapfh);
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
			if(mapfh.get("error")==null||mapfh.get("error").equals("")){
				mapfh.put("error", "系统错误");
			}
		}
		return mapfh;
	}
	/*
	 * 审核不通过
	 */
	@ResponseBody
	@RequestMapping(value="/updShywlcShbtg")
	public Map updShywlcShbtg(HttpSession session,HttpServletRequest request,GzlShywlcyxjdModel gzlShywlcyxjdModel){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		// Mirrors the approval handler; only the service call differs, updShywlcShbtg instead of
		// updShywlcShtg.
		try {
			//登录人代码
			gzlShywlcyxjdModel.setDbr(userEntity.getYhdm());
			//登录人名称
			gzlShywlcyxjdModel.setDbrxm(userEntity.getXm());
			//审核不通过
			gzlshywlcService.updShywlcShbtg(request, gzlShywlcyxjdModel, mapfh);
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
			if(mapfh.get("error")==null||mapfh.get("error").equals("")){
				mapfh.put("error", "系统错误");
			}
		}
		return mapfh;
	}
	/*
	 * 流程历史节点 页面
	 */
	@RequestMapping(value="/queryShywlclsjdPage")
	public String queryShywlclsjdPage(Model model,HttpSession session,GzlShywlclsjdPage gzlShywlclsjdPage){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// Rows come back as GzlShywlcyxjdModel, and the page is exposed under gzlShywlcdqPage, as
		// in the other two user-scoped list handlers.
		try {
			//处理人代码
			gzlShywlclsjdPage.setPageYhdm(userEntity.getYhdm());
			//查询
			List<GzlShywlcyxjdModel> list=gzlshywlcService.query(gzlShywlclsjdPage);
			//传参 list
			model.addAttribute("list", list);
			//传参 分页对象
			model.addAttribute("gzlShywlcdqPage", gzlShywlclsjdPage);
			//传参 查询业务流程类别
			model.addAttribute("ywlclbList", gzlshywlcService.queryYwlclb());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlclsjdPage";
	}
	/*
	 * 查询事务详情
	 */
	@RequestMapping(value="/queryShywlcSwxq")
	public String queryShywlcSwxq(Model model,HttpSession session,GzlShywlcslModel gzlShywlcslModel,String url){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// Loads one record from the bound model and forwards url; unlike the review entry, it
		// passes no node code.
		try {
			//业务数据
			gzlShywlcslModel=gzlshywlcService.queryShywlcslOne(gzlShywlcslModel);
			//传参 业务数据
			model.addAttribute("gzlShywlcslModel", gzlShywlcslModel);
			//传参 返回的跳转的url 
			model.addAttribute("url", url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcSwxq";
	}
	/*
	 * 查看审核信息
	 */
	@RequestMapping(value="/queryShywlcShck")
	public String queryShywlcShck(Model model,HttpSession session,GzlShywlcslModel gzlShywlcslModel,String url){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// The audit list below is queried with this reloaded record, not the request-bound one, so
		// the reload has to come first.
		try {
			//业务数据
			gzlShywlcslModel=gzlshywlcService.queryShywlcslOne(gzlShywlcslModel);
			//传参 业务数据
			model.addAttribute("gzlShywlcslModel", gzlShywlcslModel);
			//传参 返回的跳转的url 
			model.addAttribute("url", url);
			//查询节点审核信息列表
			List<GzlShywlclsjdModel> gzlShywlclsjdModelList=gzlshywlcService.queryShywlcjdshxxList(gzlShywlcslModel);
			//传参 gzlShywlclsjdModelList
			model.addAttribute("gzlShywlclsjdModelList", gzlShywlclsjdModelList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcShck";
	}
	/*
	 * 流程监控 页面
	 */
	@RequestMapping(value="/queryShywlcjkPage")
	public String queryShywlcjkPage(Model model,HttpSession session,GzlShywlcjkPage gzlShywlcjkPage){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		// No user code is set on gzlShywlcjkPage, so the query gets only the filters bound from
		// the request; the page goes out under its own gzlShywlcjkPage key.
		try {
			//查询
			List<GzlShywlcslModel> list=gzlshywlcService.query(gzlShywlcjkPage);
			//传参 list
			model.addAttribute("list", list);
			//传参 分页对象
			model.addAttribute("gzlShywlcjkPage", gzlShywlcjkPage);
			//传参 查询业务流程类别
			model.addAttribute("ywlclbList", gzlshywlcService.queryYwlclb());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "commons/gzlshywlc/queryShywlcjkPage";
	}
	/*
	 * 流程监控 终止
	 */
	@ResponseBody
	@RequestMapping(value="/updShywlcZz")
	public Map updShywlcZz(HttpSession session,GzlShywlcslModel gzlShywlcslModel){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		// Terminate passes the bound model straight to the service without putting the current
		// user on it; jg/error handling matches the other JSON handlers.
		try {
			//终止
			gzlshywlcService.updShywlcZz(gzlShywlcslModel, mapfh);
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
			if(mapfh.get("error")==null||mapfh.get("error").equals("")){
				mapfh.put("error", "系统错误");
			}
		}
		return mapfh;
	}
	/*
	 * 流程监控 重置
	 */
	@ResponseBody
	@RequestMapping(value="/updShywlcCz")
	public Map updShywlcCz(HttpSession session,GzlShywlcslModel gzlShywlcslModel){
		//获取登录信息
		UserEntity userEntity=(UserEntity)session.getAttribute("CURRENT_USER");
		Map mapfh=new HashMap();
		// Reset follows the terminate pattern, delegating to updShywlcCz with the same response
		// map.
		try {
			//重置
			gzlshywlcService.updShywlcCz(gzlShywlcslModel, mapfh);
			mapfh.put("jg", "1");
		} catch (Exception e) {
			e.printStackTrace();
			mapfh.put("jg", "-1");
			if(mapfh.get("error")==null||mapfh.get("error").equals("")){
				mapfh.put("error", "系统错误");
			}
		}
		return mapfh;
	}
}
