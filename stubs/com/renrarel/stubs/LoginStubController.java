package com.renrarel.stubs;

import com.renrarel.pojo.common.UserEntity;

import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 登录的替身（stand-in for the program's sign-in, which is not part of this code）：
 * /login?yhdm=u01&xm=张三 把该用户放入session属性CURRENT_USER，然后转到请假页面。不校验密码。
 */
@Controller
public class LoginStubController {

	@RequestMapping(value="/login")
	public String login(HttpSession session, String yhdm, String xm) {
		UserEntity userEntity = new UserEntity();
		userEntity.setYhdm(yhdm);
		userEntity.setXm(xm);
		session.setAttribute("CURRENT_USER", userEntity);
		return "redirect:/qj/queryQj";
	}
}
