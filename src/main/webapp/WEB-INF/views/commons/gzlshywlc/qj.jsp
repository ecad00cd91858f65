<%@ include file="head.jspf" %>
<h3>我的请假</h3>
<form method="post" action="${ctx}/qj/delQj">
<table>
	<tr><th></th><th>编号</th><th>请假理由</th><th>当前节点</th><th>当前处理人</th><th>状态</th></tr>
	<c:forEach items="${list}" var="row">
	<tr>
		<td><input type="checkbox" name="ids" value="${row.id}"></td>
		<td>${row.id}</td>
		<td><c:out value="${row.bt}"/></td>
		<td>${row.dshjdmc}</td>
		<td>${row.dbr}</td>
		<td>${row.sfyzz == '2' ? '已结束' : row.sfyzz == '1' ? '已终止' : row.slsfytj == '1' ? '审核中' : '未提交'}</td>
	</tr>
	</c:forEach>
</table>
<button>删除选中</button>
</form>
<h3>新增或修改（编号为空时新增）</h3>
<form method="post" action="${ctx}/qj/addupdQj">
	编号 <input name="id" size="5">
	请假理由 <input name="bt">
	<button name="sftj" value="0">保存</button>
	<button name="sftj" value="1">提交</button>
</form>
</body>
</html>
