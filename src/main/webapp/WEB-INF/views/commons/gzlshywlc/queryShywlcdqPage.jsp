<%@ include file="head.jspf" %>
<c:set var="pg" value="${gzlShywlcdqPage}"/>
<h3>待签收</h3>
<form action="${ctx}/gzlshywlc/queryShywlcdqPage"><%@ include file="filter.jspf" %></form>
<table>
	<tr><th>标题</th><th>流程名称</th><th>申请人</th><th>节点</th><th>到达时间</th><th></th></tr>
	<c:forEach items="${list}" var="row">
	<tr>
		<td><c:out value="${row.ywlcslbt}"/></td>
		<td>${row.ywlcmc}</td>
		<td>${row.ywlcslcjr}</td>
		<td>${row.dqjdmc}</td>
		<td>${row.cjsj}</td>
		<td><form class="row" method="post" action="${ctx}/gzlshywlc/updShywlcQs">
			<input type="hidden" name="ywlcdm" value="${row.ywlcdm}">
			<input type="hidden" name="ywlcslid" value="${row.ywlcslid}">
			<input type="hidden" name="dqjddm" value="${row.dqjddm}">
			<button>签收</button>
		</form></td>
	</tr>
	</c:forEach>
</table>
</body>
</html>
