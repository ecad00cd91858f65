/*
 * Contract for a pluggable step: execute works on a caller-supplied map and connection, and
 * getSuccess and getMessage report the outcome afterwards.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.sql.Connection;
import java.util.Map;

public interface InterFace {
	
	public void execute(Map map,Connection connection) throws Exception;

	public Boolean getSuccess();
	
	public String getMessage();
	
}
