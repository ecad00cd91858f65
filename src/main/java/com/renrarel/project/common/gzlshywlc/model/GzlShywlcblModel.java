/*
 * Plain bean for one named variable of a workflow instance, keyed by ywlcdm and ywlcslid, where
 * bldm names the variable and blz holds its value. After a leave request is saved, the tests read
 * the gzl_ywlcbl row with bldm 'jsdm' and expect blz '1'.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * 工作流_审核业务流程实例变量
 */
public class GzlShywlcblModel {
    private String ywlcdm;
    private String ywlcslid;
    private String bldm;
    private String blz;

    public String getYwlcdm() {
        return ywlcdm;
    }

    public void setYwlcdm(String ywlcdm) {
        this.ywlcdm = ywlcdm;
    }

    public String getYwlcslid() {
        return ywlcslid;
    }

    public void setYwlcslid(String ywlcslid) {
        this.ywlcslid = ywlcslid;
    }

    public String getBldm() {
        return bldm;
    }

    public void setBldm(String bldm) {
        this.bldm = bldm;
    }

    public String getBlz() {
        return blz;
    }

    public void setBlz(String blz) {
        this.blz = blz;
    }
}
