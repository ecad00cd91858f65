/*
 * Holds paging criteria tied to the queryShywlcjkPage statement and its PageCount counterpart,
 * both set in the constructor. Unlike the other page classes in this package, it has no pageYhdm
 * field. Instead it adds pageSfyzz and pageYshjddm, so no user code is carried here.
 */
package com.renrarel.project.common.gzlshywlc.page;

import com.renrarel.framework.page.Page;

public class GzlShywlcjkPage extends Page {

    private String pageBt;
    private String pageYwlcgjz;
    private String pageYwlclbdm;
    /**
     * pageSfyzz and pageYshjddm are plain Strings with no allowed-value check, and both stay null
     * when unset.
     */
    private String pageSfyzz;
    private String pageYshjddm;

    public GzlShywlcjkPage(){
        super();
        setSql("gzlshywlc.queryShywlcjkPage");
        setSqlCount("gzlshywlc.queryShywlcjkPageCount");
    }

    public String getPageBt() {
        return pageBt;
    }

    public void setPageBt(String pageBt) {
        this.pageBt = pageBt;
    }

    public String getPageYwlcgjz() {
        return pageYwlcgjz;
    }

    public void setPageYwlcgjz(String pageYwlcgjz) {
        this.pageYwlcgjz = pageYwlcgjz;
    }

    public String getPageYwlclbdm() {
        return pageYwlclbdm;
    }

    public void setPageYwlclbdm(String pageYwlclbdm) {
        this.pageYwlclbdm = pageYwlclbdm;
    }

    public String getPageSfyzz() {
        return pageSfyzz;
    }

    public void setPageSfyzz(String pageSfyzz) {
        this.pageSfyzz = pageSfyzz;
    }

    public String getPageYshjddm() {
        return pageYshjddm;
    }

    public void setPageYshjddm(String pageYshjddm) {
        this.pageYshjddm = pageYshjddm;
    }
}
