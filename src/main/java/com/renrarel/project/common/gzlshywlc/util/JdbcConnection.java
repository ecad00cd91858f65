package com.renrarel.project.common.gzlshywlc.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Abstraction over a JDBC source that hands out a Connection and closes connections, result sets
 * and statements.
 */
public interface JdbcConnection {

   public Connection getConnection();

   public void closeConnection(Connection conn);

   public void closeResultSet(ResultSet resultSet);

   public void closeStatement(Statement statement);
}
