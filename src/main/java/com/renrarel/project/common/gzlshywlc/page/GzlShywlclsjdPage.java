/*
 * Holds paging criteria for the queryShywlclsjdPage statement and its PageCount partner, both
 * fixed in the constructor. The four String filter fields match those of GzlShywlcdqPage and stay
 * null until set.
 */
package com.renrarel.project.common.gzlshywlc.page;

import com.renrarel.framework.page.Page;

public class GzlShywlclsjdPage extends Page {

    private String pageYhdm;
    private String pageBt;
    private String pageYwlcgjz;
    private String pageYwlclbdm;

    /**
     * Changing either id here must keep the pair aligned, one for the rows and one ending in
     * PageCount.
     */
    public GzlShywlclsjdPage(){
        super();
        setSql("gzlshywlc.queryShywlclsjdPage");
        setSqlCount("gzlshywlc.queryShywlclsjdPageCount");
    }

    public String getPageYhdm() {
        return pageYhdm;
    }

    public void setPageYhdm(String pageYhdm) {
        this.pageYhdm = pageYhdm;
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
}
