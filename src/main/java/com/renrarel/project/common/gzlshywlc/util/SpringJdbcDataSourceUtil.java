/*
 * Reads the JDBC settings from the config/ibatis/jdbc bundle on the class path into a
 * JdbcConnectionInfoEntity; main only prints the root resource URL of the class loader.
 */
package com.renrarel.project.common.gzlshywlc.util;

import com.renrarel.project.common.gzlshywlc.model.JdbcConnectionInfoEntity;

import java.util.ResourceBundle;

import org.dom4j.DocumentException;

public class SpringJdbcDataSourceUtil {
	public static void main(String[] args) throws DocumentException {
		SpringJdbcDataSourceUtil d = new SpringJdbcDataSourceUtil();
		System.out.println(d.getClassLoaderRoot());
	}

	public String getClassLoaderRoot() {
		return this.getClass().getClassLoader().getResource("").toString();
	}

	public static JdbcConnectionInfoEntity readConnectionInfo() {
		JdbcConnectionInfoEntity jdbcConnectionInfoEntity = new JdbcConnectionInfoEntity();

		ResourceBundle resource = ResourceBundle.getBundle("config/ibatis/jdbc");

		// ResourceBundle.getString throws MissingResourceException for an absent key, so all four
		// keys must be present.
		jdbcConnectionInfoEntity.setDriver(resource.getString("jdbc.driverClassName"));
		jdbcConnectionInfoEntity.setDriverUrl(resource.getString("jdbc.url"));
		jdbcConnectionInfoEntity.setUser(resource.getString("jdbc.username"));
		jdbcConnectionInfoEntity.setPassword(resource.getString("jdbc.password"));
		return jdbcConnectionInfoEntity;
	}

}
