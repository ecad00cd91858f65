/*
 * Keeps qj rows and their workflow data in step. addQj inserts a row, then starts workflow
 * "qingjia" keyed by the generated id. updQj rewrites the row and saves the workflow again. delQj
 * removes each row and then its workflow data. Each write runs under @Transactional, so under
 * Spring's default propagation the dbDao call and the GzlShywlcService call share one transaction.
 */
package com.renrarel.project.common.gzlshywlc.service;

import com.renrarel.framework.service.impl.CommServiceImpl;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcblModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qjService")
public class QjServiceImpl extends CommServiceImpl implements QjService {

    /**
     * The field is injected by the bean name gzlshywlcService, so that bean must exist under this
     * exact name.
     */
    @Resource(name = "gzlshywlcService")
    private GzlShywlcService gzlshywlcService;

    /**
     * 功能描述：插入请假信息
     */
    @Override
    @Transactional
    public void addQj(HttpServletRequest request, String bt, String yhdm, String sftj, Map mapfh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bt", bt);
        map.put("yhdm", yhdm);
        // The generated key, as text, becomes ywlcslid below. This is the only link between the qj
        // row and its workflow.
        String id = dbDao.insert("qj.addQj", map).toString();

        GzlShywlcslModel gzlShywlcslModel = new GzlShywlcslModel();
        // The literal "qingjia" must match in addQj, updQj and delQj, or the lookups will not find
        // the same workflow.
        gzlShywlcslModel.setYwlcdm("qingjia");
        gzlShywlcslModel.setYwlcslid(id);
        gzlShywlcslModel.setYwlcslcjr(yhdm);
        gzlShywlcslModel.setSlsfytj(sftj);
        // For example, yhdm "u01" and bt "sick" give "账号u01申请请假， 请假理由：sick".
        gzlShywlcslModel.setYwlcslbt("账号" + yhdm + "申请请假， 请假理由：" + bt);
        List<GzlShywlcblModel> blList = new ArrayList<GzlShywlcblModel>();

        // Only addQj sends a variable: bldm "jsdm" with value "1".
        GzlShywlcblModel gzlShywlcblModel = new GzlShywlcblModel();
        gzlShywlcblModel.setYwlcdm("qingjia");
        gzlShywlcblModel.setYwlcslid(id);
        gzlShywlcblModel.setBldm("jsdm");
        gzlShywlcblModel.setBlz("1");
        blList.add(gzlShywlcblModel);
        gzlshywlcService.saveBcOrTj(request, gzlShywlcslModel, blList, mapfh);
    }

    @Override
    @Transactional
    public void delQj(String[] ids) {
        // An empty array does nothing. A null array throws NullPointerException before any delete
        // runs.
        for(String id : ids){
            dbDao.delete("qj.delQj", id);
            GzlShywlcslModel gzlShywlcslModel = new GzlShywlcslModel();
            gzlShywlcslModel.setYwlcdm("qingjia");
            gzlShywlcslModel.setYwlcslid(id);
            gzlshywlcService.delShywlcAll(gzlShywlcslModel);
        }
    }

    @Override
    public List<HashMap<String, String>> queryQj(String yhdm) {
        return dbDao.query("qj.queryQj", yhdm);
    }

    @Override
    public HashMap<String, String> queryQjOne(String id) {
        return (HashMap<String, String>)dbDao.queryForObject("qj.queryQjOne", id);
    }
    @Override
    @Transactional
    public void updQj(HttpServletRequest request, String bt, String yhdm, String id, String sftj, Map mapfh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("bt", bt);
        map.put("id", id);
        // Only bt and id go into the update map, so yhdm is never written to the row here.
        dbDao.update("qj.updQj", map);

        GzlShywlcslModel gzlShywlcslModel = new GzlShywlcslModel();
        gzlShywlcslModel.setYwlcdm("qingjia");
        gzlShywlcslModel.setYwlcslid(id);
        gzlShywlcslModel.setYwlcslcjr(yhdm);
        gzlShywlcslModel.setSlsfytj(sftj);
        gzlShywlcslModel.setYwlcslbt("账号" + yhdm + "申请请假， 请假理由：" + bt);
        // Passes null for the variable list, unlike addQj, so no variables are sent on update.
        gzlshywlcService.saveBcOrTj(request, gzlShywlcslModel, null, mapfh);

    }
}
