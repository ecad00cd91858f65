/*
 * Holds twenty-four String values, each behind a public getter and setter, with nothing beyond
 * storing and returning them. Every field starts as null and stays null until set, and no method
 * reads one field to fill another. Of the three models in this package, it is the only one with an
 * id field. It shares fourteen field names with the other two, so values can move between them by
 * matching getters and setters.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * Equality and hashing are the default identity-based ones from Object. Two records built from the
 * same values are therefore distinct in a set or as map keys. Nothing is synchronized.
 */
public class GzlShywlclsjdModel {
    private String lsjddm;
    private String lsjdmc;
    private String ywlcdm;
    private String ywlcslid;
    private String lsshr;
    private String lsshsj;
    private String lsshyj;//审核意见
    private String lsshzt;//审核状态
    private String lsshrxm;
    /**
     * id gets no generation, format check or uniqueness check here. Whatever the caller sets is
     * kept, including null or a value already used by another instance.
     */
    private String id;
    private String xtdm;
    /**
     * lsshztxsmc is independent of lsshzt. Changing one leaves the other as it was, so both must
     * be set together if they are meant to agree.
     */
    private String lsshztxsmc;
    private String lsslshlc;//历史审核流程

    /**
     * getYwlcmc reads a field declared a few lines below. Java lets members refer to fields
     * declared later in the class, so declaration order has no effect.
     */
    public String getYwlcmc() {
        return ywlcmc;
    }

    public void setYwlcmc(String ywlcmc) {
        this.ywlcmc = ywlcmc;
    }

    private String ywlcmc;
    private String ywlcshcklj;
    private String swxqcklj;

    public String getLsslshlc() {
        return lsslshlc;
    }

    public void setLsslshlc(String lsslshlc) {
        this.lsslshlc = lsslshlc;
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

    public String getLsshztxsmc() {
        return lsshztxsmc;
    }

    public void setLsshztxsmc(String lsshztxsmc) {
        this.lsshztxsmc = lsshztxsmc;
    }


    /**
     * ywlcbbh is one of the fourteen names shared with the other two models. Keep its name and
     * type identical to theirs so values can still be handed across.
     */
    private String ywlcbbh;


    public String getYwlcbbh() {
        return ywlcbbh;
    }

    public void setYwlcbbh(String ywlcbbh) {
        this.ywlcbbh = ywlcbbh;
    }

    public String getLsjddm() {
        return lsjddm;
    }

    public void setLsjddm(String lsjddm) {
        this.lsjddm = lsjddm;
    }

    public String getLsjdmc() {
        return lsjdmc;
    }

    public void setLsjdmc(String lsjdmc) {
        this.lsjdmc = lsjdmc;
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

    public String getLsshr() {
        return lsshr;
    }

    public void setLsshr(String lsshr) {
        this.lsshr = lsshr;
    }

    /**
     * Like every field in this class, lsshsj is kept as text exactly as set. Nothing parses, trims
     * or compares it here.
     */
    public String getLsshsj() {
        return lsshsj;
    }

    public void setLsshsj(String lsshsj) {
        this.lsshsj = lsshsj;
    }

    public String getLsshyj() {
        return lsshyj;
    }

    public void setLsshyj(String lsshyj) {
        this.lsshyj = lsshyj;
    }

    public String getLsshzt() {
        return lsshzt;
    }

    public void setLsshzt(String lsshzt) {
        this.lsshzt = lsshzt;
    }

    public String getLsshrxm() {
        return lsshrxm;
    }

    public void setLsshrxm(String lsshrxm) {
        this.lsshrxm = lsshrxm;
    }

    /**
     * The stored reference is returned directly. Strings are immutable, so a caller cannot change
     * the stored value through it; only setId replaces it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * These seven names, with ywlcdm, ywlcslid, xtdm, ywlcbbh, ywlcmc, ywlcshcklj and swxqcklj,
     * match fields of the same names and String type in the other two models.
     */
    private String ywlcslcjr;
    private String ywlcslcjrxm;
    private String ywlcslcjsj;
    private String yshjddm;
    private String yshjdztxsmc;
    private String dshjddm;
    private String ywlcslbt;
}
