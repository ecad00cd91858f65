/*
 * Carries both statement ids and the paging numbers into CommServiceImpl.query. That method also
 * passes the whole object as the parameter of both statements, so the mapped SQL can read its
 * fields.
 */
package com.renrarel.framework.page;

/**
 * 分页对象：列表语句id、计数语句id，以及从请求参数绑定的页码、每页行数和查询后填入的总行数
 */
public class Page {

	//列表语句id
	private String sql;
	//计数语句id
	private String sqlCount;
	//当前页码，从1开始
	private int pageNo = 1;
	//每页行数
	private int pageSize = 10;
	//总行数
	private int total;

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getSqlCount() {
		return sqlCount;
	}

	public void setSqlCount(String sqlCount) {
		this.sqlCount = sqlCount;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Set by CommServiceImpl.query from the count statement before the page of rows is read.
	 */
	public void setTotal(int total) {
		this.total = total;
	}
}
