/*
 * Implements InterFace by inserting one row into dm_jsb with '-99' in jsdm, jsmc and xtdm on the
 * caller's connection, ignoring the map. getSuccess and getMessage return fields that execute
 * never changes: true and an empty string.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

public class DmJsbInserter implements InterFace {

	Boolean success = true;
	
	String Message = "";
	
	@Override
	public void execute(Map map, Connection connection) throws Exception {

		PreparedStatement pstmt = null;
		
		String StrSQL = "";
		
		try{
			
		StrSQL = "insert into dm_jsb(jsdm,jsmc,xtdm) values('-99','-99','-99')";
			
		pstmt = connection.prepareStatement(StrSQL);
		
		pstmt.executeUpdate();
		
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception(e);
		}finally{
			// The statement is closed whether or not the insert fails, but the connection stays
			// open for the caller to manage.
			JdbcConnectionUtil.closeStatement(pstmt);
		}
	}

	@Override
	public Boolean getSuccess() {
		return success;
	}

	@Override
	public String getMessage() {
		return Message;
	}


}
