/*
 * Declares create, read, update and delete for qj records keyed by a String id; add and update
 * also take the request, a String flag and a raw Map.
 */
package com.renrarel.project.common.gzlshywlc.service;

import com.renrarel.framework.service.CommService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface QjService extends CommService {
    public List<HashMap<String, String>> queryQj(String yhdm);
    public void addQj(HttpServletRequest request, String bt, String yhdm, String sftj, Map mapfh);
    public void updQj(HttpServletRequest request, String bt, String yhdm, String id, String sftj, Map mapfh);
    public void delQj(String[] ids);
    public HashMap<String, String> queryQjOne(String id);
}
