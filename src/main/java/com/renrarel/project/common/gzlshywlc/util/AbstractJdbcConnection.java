/*
 * Opens plain DriverManager connections, without pooling, from a driver class name, url, user and
 * password. The constructor loads the driver once, getConnection opens a new connection on every
 * call, and the close methods hand resources to JdbcConnectionUtil.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * JDBC连接：加载驱动并按url、用户、密码打开连接（JdbcConnectionFactory直接创建本类）
 */
public class AbstractJdbcConnection implements JdbcConnection {

	private String driverUrl;

	private String user;

	private String password;

	public AbstractJdbcConnection(String driver, String driverUrl, String user, String password) {
		this.driverUrl = driverUrl;
		this.user = user;
		this.password = password;
		try {
			// Loading the class lets an older driver register itself with DriverManager, and a
			// missing driver fails here at construction rather than at the first getConnection.
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Connection getConnection() {
		try {
			return DriverManager.getConnection(driverUrl, user, password);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void closeConnection(Connection conn) {
		// Any exception from closing is dropped, so these methods can run in cleanup without
		// throwing.
		try {
			JdbcConnectionUtil.closeConnection(conn);
		} catch (Exception e) {
		}
	}

	@Override
	public void closeResultSet(ResultSet resultSet) {
		try {
			JdbcConnectionUtil.closeResultSet(resultSet);
		} catch (Exception e) {
		}
	}

	@Override
	public void closeStatement(Statement statement) {
		try {
			JdbcConnectionUtil.closeStatement(statement);
		} catch (Exception e) {
		}
	}
}
