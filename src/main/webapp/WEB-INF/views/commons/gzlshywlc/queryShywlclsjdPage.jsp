<%@ include file="head.jspf" %>
<c:set var="pg" value="${gzlShywlcdqPage}"/>
<h3>已办</h3>
<form action="${ctx}/gzlshywlc/queryShywlclsjdPage"><%@ include file="filter.jspf" %></form>
<table>
	<tr><th>标题</th><th>流程名称</th><th>节点</th><th>审核时间</th><th>审核结果</th><th>审核意见</th><th></th></tr>
	<c:forEach items="${list}" var="row">
	<tr>
		<td><c:out value="${row.ywlcslbt}"/></td>
		<td>${row.ywlcmc}</td>
		<td>${row.lsjdmc}</td>
		<td>${row.lsshsj}</td>
		<td>${row.lsshzt == '1' ? '通过' : '不通过'} ${row.lsshztxsmc}</td>
		<td><c:out value="${row.lsshyj}"/></td>
		<td><a href="${ctx}/gzlshywlc/queryShywlcSwxq?ywlcdm=${row.ywlcdm}&ywlcslid=${row.ywlcslid}&url=/gzlshywlc/queryShywlclsjdPage">详情</a>
			<a href="${ctx}/gzlshywlc/queryShywlcShck?ywlcdm=${row.ywlcdm}&ywlcslid=${row.ywlcslid}&url=/gzlshywlc/queryShywlclsjdPage">审核记录</a></td>
	</tr>
	</c:forEach>
</table>
</body>
</html>
