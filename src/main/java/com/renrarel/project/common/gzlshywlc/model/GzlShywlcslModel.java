/*
 * Holds twenty-four String values behind public getters and setters, with only the implicit
 * constructor and no logic. Fourteen field names are shared with GzlShywlcdqModel and
 * GzlShywlclsjdModel. The remaining ten belong only to this class: ywlcslfx, sfyzz, ywbm,
 * ywbdbrzdm, ywlclbdm, ywlclbmc, ywbidzdm, slsfytj, dbr_ywb and slshlc. Every field starts as
 * null, and each setter affects only its own field.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * equals, hashCode and toString are not overridden. Instances compare by identity, not by content,
 * and nothing is synchronized.
 */
public class GzlShywlcslModel {
    private String ywlcdm;
    private String ywlcmc;
    private String ywlcslid;
    private String ywlcslcjr;
    private String ywlcslcjsj;
    private String ywlcslcjrxm;
    private String yshjddm;
    private String yshjdztxsmc;
    private String ywlcslfx;
    private String dshjddm;
    /**
     * sfyzz is free text like every other field. No set of allowed values is enforced, and it
     * stays null until a setter is called.
     */
    private String sfyzz;
    private String ywlcslbt;
    private String xtdm;
    private String ywbm;
    private String ywbdbrzdm;
    private String ywlclbdm;
    private String ywlclbmc;
    private String ywlcbbh;
    private String ywbidzdm;
    private String slsfytj;

    /**
     * dbr_ywb breaks the camelCase used by the other fields. The getter and setter keep the
     * underscore, so under JavaBeans naming the property is named dbr_ywb. Anything that maps
     * properties by name must use that exact spelling.
     */
    public String getDbr_ywb() {
        return dbr_ywb;
    }

    public void setDbr_ywb(String dbr_ywb) {
        this.dbr_ywb = dbr_ywb;
    }

    private String dbr_ywb;

    /**
     * slshlc here and lsslshlc in GzlShywlclsjdModel are different names. Copying values by
     * matching names will not carry one into the other.
     */
    private String slshlc;
    private String ywlcshcklj;
    private String swxqcklj;

    public String getSlshlc() {
        return slshlc;
    }

    public void setSlshlc(String slshlc) {
        this.slshlc = slshlc;
    }

    /**
     * slsfytj is stored and returned unchanged, with no default. A caller reading it before it is
     * set gets null.
     */
    public String getSlsfytj() {
        return slsfytj;
    }

    public void setSlsfytj(String slsfytj) {
        this.slsfytj = slsfytj;
    }

    public String getYwlcshcklj() {
        return ywlcshcklj;
    }

    public void setYwlcshcklj(String ywlcshcklj) {
        this.ywlcshcklj = ywlcshcklj;
    }

    public String getSwxqcklj() {
        return swxqcklj;
    }

    public void setSwxqcklj(String swxqcklj) {
        this.swxqcklj = swxqcklj;
    }

    public String getYwbidzdm() {
        return ywbidzdm;
    }

    public void setYwbidzdm(String ywbidzdm) {
        this.ywbidzdm = ywbidzdm;
    }

    /**
     * ywlcbbh is one of the names shared with the other two models. Keeping name and type aligned
     * lets a value move between them through the getter and setter.
     */
    public String getYwlcbbh() {
        return ywlcbbh;
    }

    public void setYwlcbbh(String ywlcbbh) {
        this.ywlcbbh = ywlcbbh;
    }

    public String getYwbm() {
        return ywbm;
    }

    public void setYwbm(String ywbm) {
        this.ywbm = ywbm;
    }

    public String getYwbdbrzdm() {
        return ywbdbrzdm;
    }

    public void setYwbdbrzdm(String ywbdbrzdm) {
        this.ywbdbrzdm = ywbdbrzdm;
    }

    public String getYwlclbdm() {
        return ywlclbdm;
    }

    public void setYwlclbdm(String ywlclbdm) {
        this.ywlclbdm = ywlclbdm;
    }

    public String getYwlclbmc() {
        return ywlclbmc;
    }

    public void setYwlclbmc(String ywlclbmc) {
        this.ywlclbmc = ywlclbmc;
    }

    public String getYwlcdm() {
        return ywlcdm;
    }

    public void setYwlcdm(String ywlcdm) {
        this.ywlcdm = ywlcdm;
    }

    public String getYwlcmc() {
        return ywlcmc;
    }

    public void setYwlcmc(String ywlcmc) {
        this.ywlcmc = ywlcmc;
    }

    public String getYwlcslid() {
        return ywlcslid;
    }

    public void setYwlcslid(String ywlcslid) {
        this.ywlcslid = ywlcslid;
    }

    public String getYwlcslcjr() {
        return ywlcslcjr;
    }

    public void setYwlcslcjr(String ywlcslcjr) {
        this.ywlcslcjr = ywlcslcjr;
    }

    public String getYwlcslcjsj() {
        return ywlcslcjsj;
    }

    public void setYwlcslcjsj(String ywlcslcjsj) {
        this.ywlcslcjsj = ywlcslcjsj;
    }

    public String getYshjddm() {
        return yshjddm;
    }

    public void setYshjddm(String yshjddm) {
        this.yshjddm = yshjddm;
    }

    public String getYshjdztxsmc() {
        return yshjdztxsmc;
    }

    public void setYshjdztxsmc(String yshjdztxsmc) {
        this.yshjdztxsmc = yshjdztxsmc;
    }

    public String getYwlcslfx() {
        return ywlcslfx;
    }

    public void setYwlcslfx(String ywlcslfx) {
        this.ywlcslfx = ywlcslfx;
    }

    public String getDshjddm() {
        return dshjddm;
    }

    public void setDshjddm(String dshjddm) {
        this.dshjddm = dshjddm;
    }

    /**
     * Setting a field twice keeps only the last value. No history, change flag or validation is
     * recorded.
     */
    public String getSfyzz() {
        return sfyzz;
    }

    public void setSfyzz(String sfyzz) {
        this.sfyzz = sfyzz;
    }

    public String getXtdm() {
        return xtdm;
    }

    public void setXtdm(String xtdm) {
        this.xtdm = xtdm;
    }

    public String getYwlcslbt() {
        return ywlcslbt;
    }

    public void setYwlcslbt(String ywlcslbt) {
        this.ywlcslbt = ywlcslbt;
    }

    /**
     * This getter and setter sit last, though the field is declared near the top; declaration
     * order has no effect. No field depends on another being set first, so setters may be called
     * in any order.
     */
    public String getYwlcslcjrxm() {
        return ywlcslcjrxm;
    }

    public void setYwlcslcjrxm(String ywlcslcjrxm) {
        this.ywlcslcjrxm = ywlcslcjrxm;
    }
}
