/*
 * Static JDBC helpers. Connections are built through one shared factory from settings passed in or
 * read by SpringJdbcDataSourceUtil. The close helpers ignore null. par binds positional
 * parameters. getSqlParameterResolver pulls #name# placeholders out of SQL text, and ClobToString
 * flattens a CLOB into one string.
 */
package com.renrarel.project.common.gzlshywlc.util;

import com.renrarel.project.common.gzlshywlc.model.JdbcConnectionInfoEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.dom4j.DocumentException;

public class JdbcConnectionUtil {

	private static JdbcConnectionFactory jdbcConnectionFactory = new JdbcConnectionFactory();

	/**
	 * Settings come from readConnectionInfo rather than from the request.
	 */
	public static Connection getDefaultConnection(HttpServletRequest request) throws DocumentException {
		JdbcConnectionInfoEntity jci = SpringJdbcDataSourceUtil.readConnectionInfo();
		return createJdbcConnection(jci.getDriver(), jci.getDriverUrl(), jci.getUser(),jci.getPassword());
	}

	/**
	 * The JdbcConnection wrapper is not kept, so the caller owns the returned Connection and must
	 * release it through closeConnection.
	 */
	public static Connection createJdbcConnection(String driver, String driverUrl,String user, String password) {
		JdbcConnection jdbcConnection = jdbcConnectionFactory.createJdbcConnection(driver, driverUrl, user, password);
		return jdbcConnection.getConnection();
	}

	/**
	 * Skipping already-closed connections makes a second close call harmless.
	 */
	public static void closeConnection(Connection connection) throws Exception {
		if (connection != null && !connection.isClosed()) {
			connection.close();
		}
	}

	public static void closeResultSet(ResultSet resultSet) throws Exception {
		if (resultSet != null) {
			resultSet.close();
		}
	}

	/**
	 * Null is ignored, but an exception from close still propagates to the caller.
	 */
	public static void closeStatement(Statement statement) throws Exception {
		if (statement != null) {
			statement.close();
		}
	}

	public static void closeCallableStatement(CallableStatement stmt) throws Exception {
		if (stmt != null) {
			stmt.close();
		}
	}

	/**
	 * JDBC indices start at 1, so {"a", 5} becomes setObject(1, "a") and setObject(2, 5). A null
	 * or empty array or a null statement binds nothing.
	 */
	public static void par(PreparedStatement pstmt, Object[] o) throws SQLException {
		if (o != null && o.length > 0 && pstmt != null) {
			for (int i = 0; i < o.length; i++) {
				pstmt.setObject(i + 1, o[i]);
			}
		}
	}

	public static void sqlPrintln(String statementSql) {
	}

	public static void parPrintln(Object[] o) {
		if (o != null && o.length > 0) {
			System.out.println("==========参数为：==========");
		}
	}

	/**
	 * Works on a copy, leaving the input unchanged. Each search resumes after the inserted text:
	 * "a#a" with "a" replaced by "aa" gives "aa#aa" rather than looping. An empty find returns the
	 * copy untouched.
	 */
	public static StringBuffer replace(StringBuffer buffer, String find, String replace) {
		StringBuffer newbuffer = new StringBuffer(buffer);
		int pos = newbuffer.toString().indexOf(find);
		int len = find.length();
		while (pos > -1 && len > 0) {
			newbuffer.replace(pos, (pos + len), replace);
			pos = newbuffer.toString().indexOf(find, pos + replace.length());
		}
		return newbuffer;
	}
	
	public static List<String> getSqlParameterResolver(String sql) {
		List<String> parameters=new ArrayList<String>();
        // [\d\D] matches any character including newlines, and the lazy quantifier pairs each #
        // with the next one. "x=#ABC# and y=# D #" yields ["ABC", "D"], duplicates are kept in
        // order, and an unpaired final # is ignored.
        Pattern pattern = Pattern.compile("#[\\d\\D]*?#");
        Matcher matcher=pattern.matcher(sql);
		while(matcher.find()){
			parameters.add(matcher.group().replaceAll("#","").trim());
		}
		return parameters;
	}

	public static void main(String[] args) {
		// Prints [ABC] for this multi-line query.
		System.out.println(getSqlParameterResolver("select * from jsq_sql_zxxb\n  start with id=#ABC#\n connect by prior  id= pid"));
	}

	public static String ClobToString(Clob clob) throws SQLException, IOException {
		Reader is = clob.getCharacterStream();
		BufferedReader br = new BufferedReader(is);
		// readLine drops line breaks, so CLOB text "a\nb" comes back as "ab".
		String s = br.readLine();
		StringBuffer sb = new StringBuffer();
		while (s != null) {
			sb.append(s);
			s = br.readLine();
		}
		String reString = sb.toString();
		br.close();
		return reString;
	}

}
