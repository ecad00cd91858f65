/*
 * Holds one workflow record as 22 String fields, each with a getter and a setter and no other
 * logic. GzlShywlcService takes it as the argument of updShywlcShtg and updShywlcShbtg, together
 * with the request and a raw Map. Nothing is validated or converted. Every field starts as null,
 * and a setter stores whatever reference it is given, so callers must check for null or blank
 * values themselves.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * The class is mutable and unsynchronized, and it does not override equals, hashCode or toString.
 * Two instances holding the same values therefore compare unequal, and an instance shared across
 * threads needs outside locking.
 */
public class GzlShywlcyxjdModel {

    /**
     * Codes, names and user fields are all plain text here, and no field is checked against any
     * other, so mismatched pairs such as a code without its name are stored as given.
     */
    private String dbjddm;
    private String dbjdmc;
    private String ywlcdm;
    private String ywlcslid;
    private String dbr;
    private String dbrxm;
    private String xtdm;
    private String ywlcbbh;
    /**
     * cjsj keeps its time as a String, not a date type. Sorting or comparing values follows the
     * text format the caller writes, so "9" sorts after "10".
     */
    private String cjsj;
    private String shxqlj;
    private String lsshzt;
    private String lsshyj;
    private String ywlcslcjr;
    private String ywlcslcjrxm;
    /**
     * ywlcslcjsj is also a String, so the same text-ordering rule applies as for cjsj.
     */
    private String ywlcslcjsj;
    private String yshjddm;
    private String yshjdztxsmc;
    private String dshjddm;
    private String ywlcslbt;
    private String ywlcmc;
    private String ywlcshcklj;
    private String swxqcklj;

    /**
     * The accessors below do not follow field order. Each one reads or writes only the field with
     * the matching name, so adding a field needs its own pair here.
     */
    public String getLsshzt() {
        return lsshzt;
    }

    public void setLsshzt(String lsshzt) {
        this.lsshzt = lsshzt;
    }

    public String getLsshyj() {
        return lsshyj;
    }

    public void setLsshyj(String lsshyj) {
        this.lsshyj = lsshyj;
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

    public String getYwlcmc() {
        return ywlcmc;
    }

    public void setYwlcmc(String ywlcmc) {
        this.ywlcmc = ywlcmc;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getYwlcbbh() {
        return ywlcbbh;
    }

    public void setYwlcbbh(String ywlcbbh) {
        this.ywlcbbh = ywlcbbh;
    }

    public String getDbjddm() {
        return dbjddm;
    }

    public void setDbjddm(String dbjddm) {
        this.dbjddm = dbjddm;
    }

    public String getDbjdmc() {
        return dbjdmc;
    }

    public void setDbjdmc(String dbjdmc) {
        this.dbjdmc = dbjdmc;
    }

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

    public String getDbr() {
        return dbr;
    }

    public void setDbr(String dbr) {
        this.dbr = dbr;
    }

    public String getDbrxm() {
        return dbrxm;
    }

    public void setDbrxm(String dbrxm) {
        this.dbrxm = dbrxm;
    }

    public String getXtdm() {
        return xtdm;
    }

    public void setXtdm(String xtdm) {
        this.xtdm = xtdm;
    }

    public String getYwlcslcjr() {
        return ywlcslcjr;
    }

    public void setYwlcslcjr(String ywlcslcjr) {
        this.ywlcslcjr = ywlcslcjr;
    }

    public String getYwlcslcjrxm() {
        return ywlcslcjrxm;
    }

    public void setYwlcslcjrxm(String ywlcslcjrxm) {
        this.ywlcslcjrxm = ywlcslcjrxm;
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

    public String getDshjddm() {
        return dshjddm;
    }

    public void setDshjddm(String dshjddm) {
        this.dshjddm = dshjddm;
    }

    public String getYwlcslbt() {
        return ywlcslbt;
    }

    public void setYwlcslbt(String ywlcslbt) {
        this.ywlcslbt = ywlcslbt;
    }

    public String getShxqlj() {
        return shxqlj;
    }

    public void setShxqlj(String shxqlj) {
        this.shxqlj = shxqlj;
    }
}
