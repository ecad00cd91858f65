<%@ include file="head.jspf" %>
<h3>审核记录</h3>
<%@ include file="instance.jspf" %>
<table>
	<tr><th>节点</th><th>审核人</th><th>审核时间</th><th>审核结果</th><th>审核意见</th></tr>
	<c:forEach items="${gzlShywlclsjdModelList}" var="row">
	<tr>
		<td>${row.lsjdmc}</td>
		<td>${row.lsshr} ${row.lsshrxm}</td>
		<td>${row.lsshsj}</td>
		<td>${row.lsshzt == '1' ? '通过' : '不通过'} ${row.lsshztxsmc}</td>
		<td><c:out value="${row.lsshyj}"/></td>
	</tr>
	</c:forEach>
</table>
</body>
</html>
