-- 工作流_审核业务流程 表结构

-- 业务流程类别
create table gzl_ywlclb (
	ywlclbdm varchar(50) primary key,
	ywlclbmc varchar(200)
);

-- 业务流程定义（按代码和版本号），ywbm为业务表，ywbidzdm为其id字段，ywbdbrzdm为其待办人字段
create table gzl_ywlc (
	ywlcdm varchar(50),
	ywlcbbh varchar(20),
	ywlcmc varchar(200),
	ywlclbdm varchar(50),
	xtdm varchar(50),
	ywbm varchar(100),
	ywbidzdm varchar(100),
	ywbdbrzdm varchar(100),
	ywlcshcklj varchar(500),
	swxqcklj varchar(500),
	primary key (ywlcdm, ywlcbbh)
);

-- 流程节点：jdlx 1开始 2结束；sybjddm为上一节点；rylb 3固定处理人ryxx，其他按ryxxcxsql查询候选人
create table gzl_ywlcjd (
	ywlcdm varchar(50),
	ywlcbbh varchar(20),
	jddm varchar(50),
	jdmc varchar(200),
	jdlx varchar(10),
	sybjddm varchar(50),
	rylb varchar(10),
	ryxx varchar(200),
	ryxxcxsql varchar(4000),
	qxdm varchar(50),
	shtgqzsj varchar(200),
	shtgqzsjdm clob,
	shtghzsj varchar(200),
	shtghzsjdm clob,
	shtgztxsmc varchar(200),
	shbtgztxsmc varchar(200),
	primary key (ywlcdm, ywlcbbh, jddm)
);

-- 流程实例
create table gzl_ywlcsl (
	ywlcdm varchar(50),
	ywlcslid varchar(50),
	ywlcbbh varchar(20),
	ywlcslbt varchar(500),
	ywlcslcjr varchar(50),
	ywlcslcjrxm varchar(100),
	ywlcslcjsj varchar(20),
	yshjddm varchar(50),
	yshjdztxsmc varchar(200),
	ywlcslfx varchar(10),
	dshjddm varchar(50),
	sfyzz varchar(10),
	slsfytj varchar(10),
	slshlc varchar(10),
	primary key (ywlcdm, ywlcslid)
);

-- 待签收任务
create table gzl_ywlcdq (
	ywlcdm varchar(50),
	ywlcslid varchar(50),
	ywlcbbh varchar(20),
	dqjddm varchar(50),
	dqjdmc varchar(200),
	dqr varchar(50),
	dqrxm varchar(100),
	cjsj varchar(20)
);

-- 待办任务（已签收）
create table gzl_ywlcyxjd (
	ywlcdm varchar(50),
	ywlcslid varchar(50),
	ywlcbbh varchar(20),
	dbjddm varchar(50),
	dbjdmc varchar(200),
	dbr varchar(50),
	dbrxm varchar(100),
	cjsj varchar(20)
);

-- 历史节点（审核记录）
create table gzl_ywlclsjd (
	id bigint auto_increment primary key,
	ywlcdm varchar(50),
	ywlcslid varchar(50),
	ywlcbbh varchar(20),
	lsjddm varchar(50),
	lsjdmc varchar(200),
	lsshr varchar(50),
	lsshrxm varchar(100),
	lsshsj varchar(20),
	lsshyj varchar(2000),
	lsshzt varchar(10),
	lsshztxsmc varchar(200),
	lsslshlc varchar(10)
);

-- 实例变量
create table gzl_ywlcbl (
	ywlcdm varchar(50),
	ywlcslid varchar(50),
	bldm varchar(100),
	blz varchar(2000),
	primary key (ywlcdm, ywlcslid, bldm)
);

-- 人员岗位
create table gzl_rygw (
	rygwdm varchar(50) primary key,
	gwdm varchar(50),
	yhdm varchar(50),
	xm varchar(100)
);

-- 角色代码表
create table dm_jsb (
	jsdm varchar(50),
	jsmc varchar(200),
	xtdm varchar(50)
);

-- 请假，dbr为当前处理人
create sequence seq_qj start with 1;
create table qj (
	id bigint primary key,
	bt varchar(500),
	yhdm varchar(50),
	dbr varchar(50)
);
