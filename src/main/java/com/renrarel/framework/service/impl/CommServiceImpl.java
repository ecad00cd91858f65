/*
 * Runs the count statement and then the list statement of a Page, turning pageNo and pageSize into
 * a row offset and a limit.
 */
package com.renrarel.framework.service.impl;

import com.renrarel.framework.dao.DbDao;
import com.renrarel.framework.page.Page;
import com.renrarel.framework.service.CommService;

import java.util.List;

import javax.annotation.Resource;

/**
 * 公共业务实现，持有各业务层使用的dbDao
 */
public class CommServiceImpl implements CommService {

	@Resource(name = "dbDao")
	protected DbDao dbDao;

	@Override
	public <T> List<T> query(Page page) {
		page.setTotal((Integer) dbDao.queryForObject(page.getSqlCount(), page));
		// The offset is (pageNo - 1) * pageSize: pageNo 2 with pageSize 1 skips 1 row and returns
		// at most 1, as the controller test expects.
		return dbDao.query(page.getSql(), page, (page.getPageNo() - 1) * page.getPageSize(), page.getPageSize());
	}
}
