<%@ include file="head.jspf" %>
<c:set var="pg" value="${gzlShywlcjkPage}"/>
<h3>流程监控</h3>
<form action="${ctx}/gzlshywlc/queryShywlcjkPage">
	状态 <select name="pageSfyzz">
		<option value="">全部</option>
		<option value="0" ${pg.pageSfyzz == '0' ? 'selected' : ''}>进行中</option>
		<option value="1" ${pg.pageSfyzz == '1' ? 'selected' : ''}>已终止</option>
		<option value="2" ${pg.pageSfyzz == '2' ? 'selected' : ''}>已结束</option>
	</select>
	已审核节点 <input name="pageYshjddm" size="6" value="<c:out value='${pg.pageYshjddm}'/>">
	<%@ include file="filter.jspf" %>
</form>
<table>
	<tr><th>标题</th><th>流程名称</th><th>申请人</th><th>待审核节点</th><th>已审核节点</th><th>状态</th><th></th></tr>
	<c:forEach items="${list}" var="row">
	<tr>
		<td><c:out value="${row.ywlcslbt}"/></td>
		<td>${row.ywlcmc}</td>
		<td>${row.ywlcslcjr}</td>
		<td>${row.dshjddm}</td>
		<td>${row.yshjddm} ${row.yshjdztxsmc}</td>
		<td>${row.sfyzz == '2' ? '已结束' : row.sfyzz == '1' ? '已终止' : row.slsfytj == '1' ? '审核中' : '未提交'}</td>
		<td><form class="row" method="post" action="${ctx}/gzlshywlc/updShywlcZz">
			<input type="hidden" name="ywlcdm" value="${row.ywlcdm}">
			<input type="hidden" name="ywlcslid" value="${row.ywlcslid}">
			<button>终止</button>
			<button formaction="${ctx}/gzlshywlc/updShywlcCz">重置</button>
		</form>
		<a href="${ctx}/gzlshywlc/queryShywlcSwxq?ywlcdm=${row.ywlcdm}&ywlcslid=${row.ywlcslid}&url=/gzlshywlc/queryShywlcjkPage">详情</a>
		<a href="${ctx}/gzlshywlc/queryShywlcShck?ywlcdm=${row.ywlcdm}&ywlcslid=${row.ywlcslid}&url=/gzlshywlc/queryShywlcjkPage">审核记录</a></td>
	</tr>
	</c:forEach>
</table>
</body>
</html>
