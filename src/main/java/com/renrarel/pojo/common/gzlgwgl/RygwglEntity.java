/*
 * Mutable bean carrying four String values for a person's post assignment; each getter and setter
 * reads or writes its field directly, with no validation or defaults beyond null.
 */
package com.renrarel.pojo.common.gzlgwgl;

/**
 * 人员岗位实体类
 */
public class RygwglEntity {

    //人员岗位代码
    private String rygwdm;

    //岗位代码
    private String gwdm;

    //姓名
    private String xm;

    /**
     * Starts null and, like the other fields, accepts any value its setter is given.
     */
    private String yhdm ;


    public String getRygwdm() {
        return rygwdm;
    }

    public void setRygwdm(String rygwdm) {
        this.rygwdm = rygwdm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }


    public String getYhdm() {
        return yhdm;
    }

    public void setYhdm(String yhdm) {
        this.yhdm = yhdm;
    }

    public String getGwdm() {
        return gwdm;
    }

    public void setGwdm(String gwdm) {
        this.gwdm = gwdm;
    }

}
