/*
 * Declares the workflow operations that business services such as QjServiceImpl call. A
 * GzlShywlcslModel carries the ywlcdm code and the ywlcslid record id, which together tie a
 * business row to its workflow data. Other methods read or move between GzlShywlcjdModel entries,
 * read and update GzlShywlcblModel values, and take GzlShywlcyxjdModel for the Shtg and Shbtg
 * updates. Several write methods receive the HttpServletRequest and a raw Map named mapfh as well
 * as a model.
 */
package com.renrarel.project.common.gzlshywlc.service;

import com.renrarel.framework.service.CommService;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcblModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcdqModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlclsjdModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcslModel;
import com.renrarel.project.common.gzlshywlc.model.GzlShywlcyxjdModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface GzlShywlcService extends CommService {
    public GzlShywlcslModel queryShywlcslOne(GzlShywlcslModel gzlShywlcslModel);
    /**
     * QjServiceImpl.delQj calls this once per deleted row, setting only ywlcdm and ywlcslid.
     */
    public void delShywlcAll(GzlShywlcslModel gzlShywlcslModel);
    /**
     * blList may be null: QjServiceImpl.updQj passes null, while addQj passes a one-element list.
     * Both set ywlcdm, ywlcslid, ywlcslcjr, slsfytj and ywlcslbt on the model.
     */
    public void saveBcOrTj(HttpServletRequest request, GzlShywlcslModel gzlShywlcslModel, List<GzlShywlcblModel> blList, Map mapfh);
    public void updShywlcQs(GzlShywlcdqModel gzlShywlcdqModel, Map mapfh);
    public void updShywlcShtg(HttpServletRequest request, GzlShywlcyxjdModel gzlShywlcyxjdModel, Map mapfh);
    public void updShywlcShbtg(HttpServletRequest request, GzlShywlcyxjdModel gzlShywlcyxjdModel, Map mapfh);
    public GzlShywlcjdModel queryShywlcDqjd(GzlShywlcjdModel gzlShywlcjdModel);
    public GzlShywlcjdModel queryShywlcNextjd(GzlShywlcjdModel gzlShywlcjdModel);
    public GzlShywlcjdModel queryShywlcLastjd(GzlShywlcjdModel gzlShywlcjdModel);
    public List<GzlShywlcjdModel> queryShywlcjdList(GzlShywlcslModel gzlShywlcslModel);
    public List<GzlShywlclsjdModel> queryShywlcjdshxxList(GzlShywlcslModel gzlShywlcslModel);
    public List<GzlShywlcblModel> queryShywlcBlList(GzlShywlcslModel gzlShywlcslModel);
    public void updShywlcBlz(GzlShywlcblModel gzlShywlcblModel);
    public void updShywlcZz(GzlShywlcslModel gzlShywlcslModel, Map mapfh);
    public void updShywlcCz(GzlShywlcslModel gzlShywlcslModel, Map mapfh);
    /**
     * Takes no argument and returns String-to-String maps rather than a model type.
     */
    public List<HashMap<String, String>> queryYwlclb();
}
