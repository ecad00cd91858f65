package com.renrarel.framework.service;

import com.renrarel.framework.page.Page;

import java.util.List;

/**
 * 公共业务接口
 */
public interface CommService {
	/*
	 * 分页查询：返回page.getSql()当前页的行，并按page.getSqlCount()填入总行数
	 */
	public <T> List<T> query(Page page);
}
