package com.renrarel.project.common.gzlshywlc.util;

/**
 * Builds a new AbstractJdbcConnection from the four connection settings on every call.
 */
public class JdbcConnectionFactory {

   public JdbcConnection createJdbcConnection(String driver, String driverUrl,String user, String password) {
      return new AbstractJdbcConnection(driver, driverUrl, user, password);
   }
}
