<%@ include file="head.jspf" %>
<h3>审核</h3>
<%@ include file="instance.jspf" %>
<form method="post" action="${ctx}/gzlshywlc/updShywlcShtg">
	<input type="hidden" name="ywlcdm" value="${sl.ywlcdm}">
	<input type="hidden" name="ywlcslid" value="${sl.ywlcslid}">
	<input type="hidden" name="dbjddm" value="${dbjddm}">
	审核意见 <textarea name="lsshyj"></textarea>
	<button>通过</button>
	<button formaction="${ctx}/gzlshywlc/updShywlcShbtg">不通过</button>
</form>
</body>
</html>
