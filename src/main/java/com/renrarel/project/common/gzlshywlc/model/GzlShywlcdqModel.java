/*
 * Holds nineteen String values, each behind its own public getter and setter, with no other logic.
 * A setter only stores its argument, and a getter only returns what was last stored, or null if
 * nothing was. No field is computed from, checked against or linked to another. Only the implicit
 * no-argument constructor exists, so an instance starts empty and is filled through its setters.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * No equals, hashCode or toString is overridden, so two instances with identical field values
 * still compare unequal and print as the default object string. Keep this in mind before using
 * them in sets or as map keys. Nothing is synchronized, so an instance shared across threads needs
 * outside coordination.
 */
public class GzlShywlcdqModel {
    private String dqjddm;
    private String dqjdmc;
    private String ywlcdm;
    private String ywlcslid;
    private String dqr;

    private String dqrxm;
    private String xtdm;

    private String ywlcbbh;


    /**
     * The getter and setter sit above the field they use. Java resolves fields across the whole
     * class body, so this order is legal, and moving a declaration changes nothing.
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

    /**
     * Any string, including an empty one or null, is stored exactly as given. Nothing here parses
     * or checks its format, so format rules rest with whoever fills the model.
     */
    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    private String cjsj ;


    public String getYwlcbbh() {
        return ywlcbbh;
    }

    public void setYwlcbbh(String ywlcbbh) {
        this.ywlcbbh = ywlcbbh;
    }

    public String getXtdm() {
        return xtdm;
    }

    public void setXtdm(String xtdm) {
        this.xtdm = xtdm;
    }

    public String getDqjddm() {
        return dqjddm;
    }
    public void setDqjddm(String dqjddm) {
        this.dqjddm = dqjddm;
    }

    public String getDqjdmc() {
        return dqjdmc;
    }

    public void setDqjdmc(String dqjdmc) {
        this.dqjdmc = dqjdmc;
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

    public String getDqr() {
        return dqr;
    }

    public void setDqr(String dqr) {
        this.dqr = dqr;
    }

    /**
     * dqr and dqrxm are separate fields. Setting one never updates the other, so a caller that
     * needs both to match must set both.
     */
    public String getDqrxm() {
        return dqrxm;
    }

    public void setDqrxm(String dqrxm) {
        this.dqrxm = dqrxm;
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
     * These seven fields also appear, with the same names and String type, in GzlShywlclsjdModel
     * and GzlShywlcslModel. So do ywlcdm, ywlcslid, xtdm, ywlcbbh, ywlcmc, ywlcshcklj and
     * swxqcklj. A value can therefore be passed from one model to another through the matching
     * getter and setter.
     */
    private String ywlcslcjr;
    private String ywlcslcjrxm;
    private String ywlcslcjsj;
    private String yshjddm;
    private String yshjdztxsmc;
    private String dshjddm;
    private String ywlcslbt;
}
