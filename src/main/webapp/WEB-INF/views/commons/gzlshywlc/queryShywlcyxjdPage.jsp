<%@ include file="head.jspf" %>
<c:set var="pg" value="${gzlShywlcdqPage}"/>
<h3>待办</h3>
<form action="${ctx}/gzlshywlc/queryShywlcyxjdPage"><%@ include file="filter.jspf" %></form>
<table>
	<tr><th>标题</th><th>流程名称</th><th>申请人</th><th>节点</th><th>处理人</th><th>签收时间</th><th></th></tr>
	<c:forEach items="${list}" var="row">
	<tr>
		<td><c:out value="${row.ywlcslbt}"/></td>
		<td>${row.ywlcmc}</td>
		<td>${row.ywlcslcjr}</td>
		<td>${row.dbjdmc}</td>
		<td>${row.dbr}</td>
		<td>${row.cjsj}</td>
		<td><a href="${ctx}/gzlshywlc/queryShywlcTodbsh?ywlcdm=${row.ywlcdm}&ywlcslid=${row.ywlcslid}&dbjddm=${row.dbjddm}&url=/gzlshywlc/queryShywlcyxjdPage">审核</a></td>
	</tr>
	</c:forEach>
</table>
</body>
</html>
