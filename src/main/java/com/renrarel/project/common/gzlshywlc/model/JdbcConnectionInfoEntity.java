/*
 * Holds the four settings that SpringJdbcDataSourceUtil.readConnectionInfo reads from the
 * jdbc.driverClassName, jdbc.url, jdbc.username and jdbc.password keys. They match, in order, the
 * constructor arguments of AbstractJdbcConnection.
 */
package com.renrarel.project.common.gzlshywlc.model;

/**
 * JDBC连接信息
 */
public class JdbcConnectionInfoEntity {
    private String driver;
    private String driverUrl;
    private String user;
    private String password;

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
