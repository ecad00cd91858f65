/*
 * Plain bean for the logged-in user; the web tests put one with only yhdm and xm set into the
 * session of each request.
 */
package com.renrarel.pojo.common;

/**
 * 登录用户实体类，存放在session属性CURRENT_USER中
 */
public class UserEntity {

    //用户代码
    private String yhdm;

    //姓名
    private String xm;

    public String getYhdm() {
        return yhdm;
    }

    public void setYhdm(String yhdm) {
        this.yhdm = yhdm;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
