-- 初始数据：请假流程 qingjia（申请 -> 部门审核（两名候选人） -> 领导审批（固定处理人，结束节点））
insert into gzl_ywlclb(ywlclbdm, ywlclbmc) values('xz', '行政');

insert into gzl_ywlc(ywlcdm, ywlcbbh, ywlcmc, ywlclbdm, xtdm, ywbm, ywbidzdm, ywbdbrzdm, ywlcshcklj, swxqcklj)
values('qingjia', '1', '请假流程', 'xz', 'oa', 'qj', 'id', 'dbr', '/qj/queryQj', '/qj/queryQj');

insert into gzl_ywlcjd(ywlcdm, ywlcbbh, jddm, jdmc, jdlx, sybjddm, rylb, ryxx, ryxxcxsql, shtgztxsmc, shbtgztxsmc)
values('qingjia', '1', 'sq', '申请', '1', null, '1', null, null, '已提交', '');
insert into gzl_ywlcjd(ywlcdm, ywlcbbh, jddm, jdmc, jdlx, sybjddm, rylb, ryxx, ryxxcxsql, shtgztxsmc, shbtgztxsmc)
values('qingjia', '1', 'bmsh', '部门审核', '0', 'sq', '2', null, 'select yhdm, xm from gzl_rygw where gwdm = ''bmsh''', '部门审核通过', '部门审核退回');
insert into gzl_ywlcjd(ywlcdm, ywlcbbh, jddm, jdmc, jdlx, sybjddm, rylb, ryxx, ryxxcxsql, shtgztxsmc, shbtgztxsmc)
values('qingjia', '1', 'ldsp', '领导审批', '2', 'bmsh', '3', 'u04', 'select yhdm, xm from gzl_rygw where gwdm = ''ldsp''', '领导审批通过', '领导审批退回');

insert into gzl_rygw(rygwdm, gwdm, yhdm, xm) values('1', 'sqr', 'u01', '张三');
insert into gzl_rygw(rygwdm, gwdm, yhdm, xm) values('2', 'bmsh', 'u02', '李四');
insert into gzl_rygw(rygwdm, gwdm, yhdm, xm) values('3', 'bmsh', 'u03', '王五');
insert into gzl_rygw(rygwdm, gwdm, yhdm, xm) values('4', 'ldsp', 'u04', '赵六');
