/*
 * Plain bean of String fields with no logic of its own: one object describes one node of a flow,
 * plus the instance id a query brought along with it. In the seed flow qingjia the nodes run sq,
 * then bmsh, then ldsp, and the tests show a rejection moving back to the node named by sybjddm.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * 工作流_审核业务流程节点：节点定义（sybjddm为上一节点代码）及查询时带出的实例id
 */
public class GzlShywlcjdModel {
    /**
     * Holds 'qingjia' for the seed flow in the tests.
     */
    private String ywlcdm;
    /**
     * In the tests this equals the leave request's qj id, since instance(id) looks up gzl_ywlcsl
     * by it.
     */
    private String ywlcslid;
    private String ywlcbbh;
    /**
     * Node code, such as sq, bmsh or ldsp.
     */
    private String jddm;
    private String jdmc;
    private String jdlx;
    /**
     * The controller tests set this column to null for bmsh and then expect a rejection there to
     * end the instance with sfyzz '2' instead of stepping back.
     */
    private String sybjddm;
    private String rylb;
    private String ryxx;
    private String ryxxcxsql;
    private String qxdm;
    private String shtgqzsj;
    private String shtgqzsjdm;
    private String shtghzsj;
    private String shtghzsjdm;
    private String shtgztxsmc;
    private String shbtgztxsmc;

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

    public String getYwlcbbh() {
        return ywlcbbh;
    }

    public void setYwlcbbh(String ywlcbbh) {
        this.ywlcbbh = ywlcbbh;
    }

    public String getJddm() {
        return jddm;
    }

    public void setJddm(String jddm) {
        this.jddm = jddm;
    }

    public String getJdmc() {
        return jdmc;
    }

    public void setJdmc(String jdmc) {
        this.jdmc = jdmc;
    }

    public String getJdlx() {
        return jdlx;
    }

    public void setJdlx(String jdlx) {
        this.jdlx = jdlx;
    }

    public String getSybjddm() {
        return sybjddm;
    }

    public void setSybjddm(String sybjddm) {
        this.sybjddm = sybjddm;
    }

    public String getRylb() {
        return rylb;
    }

    public void setRylb(String rylb) {
        this.rylb = rylb;
    }

    public String getRyxx() {
        return ryxx;
    }

    public void setRyxx(String ryxx) {
        this.ryxx = ryxx;
    }

    public String getRyxxcxsql() {
        return ryxxcxsql;
    }

    public void setRyxxcxsql(String ryxxcxsql) {
        this.ryxxcxsql = ryxxcxsql;
    }

    public String getQxdm() {
        return qxdm;
    }

    public void setQxdm(String qxdm) {
        this.qxdm = qxdm;
    }

    public String getShtgqzsj() {
        return shtgqzsj;
    }

    public void setShtgqzsj(String shtgqzsj) {
        this.shtgqzsj = shtgqzsj;
    }

    public String getShtgqzsjdm() {
        return shtgqzsjdm;
    }

    public void setShtgqzsjdm(String shtgqzsjdm) {
        this.shtgqzsjdm = shtgqzsjdm;
    }

    public String getShtghzsj() {
        return shtghzsj;
    }

    public void setShtghzsj(String shtghzsj) {
        this.shtghzsj = shtghzsj;
    }

    public String getShtghzsjdm() {
        return shtghzsjdm;
    }

    public void setShtghzsjdm(String shtghzsjdm) {
        this.shtghzsjdm = shtghzsjdm;
    }

    public String getShtgztxsmc() {
        return shtgztxsmc;
    }

    public void setShtgztxsmc(String shtgztxsmc) {
        this.shtgztxsmc = shtgztxsmc;
    }

    public String getShbtgztxsmc() {
        return shbtgztxsmc;
    }

    public void setShbtgztxsmc(String shbtgztxsmc) {
        this.shbtgztxsmc = shbtgztxsmc;
    }
}
