<%@ include file="head.jspf" %>
<h3>事务详情</h3>
<%@ include file="instance.jspf" %>
</body>
</html>
