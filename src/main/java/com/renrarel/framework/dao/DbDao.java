/*
 * Thin wrapper over Spring's SqlMapClientTemplate: each method passes a mapped statement id and
 * its parameter straight through, so the SQL, the parameter mapping and the result type all live
 * in the iBatis mapping. CommServiceImpl builds its paged query from queryForObject and the
 * four-argument query.
 */
package com.renrarel.framework.dao;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 数据访问对象：按语句id（namespace.id）执行iBatis映射的SQL，
 * 连接取自Spring的数据源，@Transactional的事务包含这里的语句
 */
@SuppressWarnings("deprecation")
public class DbDao extends SqlMapClientDaoSupport {

	/*
	 * 插入，返回selectKey生成的主键
	 */
	public Object insert(String id, Object param) {
		return getSqlMapClientTemplate().insert(id, param);
	}

	/**
	 * Returns the number of rows the statement changed; 0 means that nothing matched.
	 */
	public int update(String id, Object param) {
		return getSqlMapClientTemplate().update(id, param);
	}

	public int delete(String id, Object param) {
		return getSqlMapClientTemplate().delete(id, param);
	}

	public List query(String id) {
		return getSqlMapClientTemplate().queryForList(id);
	}

	public List query(String id, Object param) {
		return getSqlMapClientTemplate().queryForList(id, param);
	}

	/*
	 * 分页查询：跳过skip行，最多取max行
	 */
	public List query(String id, Object param, int skip, int max) {
		return getSqlMapClientTemplate().queryForList(id, param, skip, max);
	}

	public Object queryForObject(String id, Object param) {
		return getSqlMapClientTemplate().queryForObject(id, param);
	}
}
