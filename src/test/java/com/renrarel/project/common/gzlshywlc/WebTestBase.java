/*
 * Base for the web tests. Before each test it wipes and reseeds the database and rebuilds MockMvc
 * on the Spring web context. Its helpers post form requests as a given user and read the database
 * directly with JdbcTemplate. Tests combine addQj to create a request and claim or decide to move
 * it, then check the tables with rows, one and instance.
 */
package com.renrarel.project.common.gzlshywlc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.renrarel.pojo.common.UserEntity;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.DatabasePopulatorUtils;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/** The application as web.xml wires it, on a freshly seeded database for every test. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(locations = { "classpath:config/spring/applicationContext.xml", "classpath:config/spring/spring-mvc.xml" })
public abstract class WebTestBase {

	@Resource
	protected WebApplicationContext wac;
	@Resource
	protected DataSource dataSource;
	protected JdbcTemplate db;
	protected MockMvc mvc;

	@Before
	public void reseed() {
		db = new JdbcTemplate(dataSource);
		// Removing every table and other object first lets schema.sql create them anew, so each
		// test gets the same seed whatever earlier tests wrote.
		db.execute("drop all objects");
		ResourceDatabasePopulator populator = new ResourceDatabasePopulator();
		populator.addScript(new ClassPathResource("config/db/schema.sql"));
		populator.addScript(new ClassPathResource("config/db/data.sql"));
		// UTF-8 keeps the Chinese seed text intact, such as the node name the tests compare.
		populator.setSqlScriptEncoding("UTF-8");
		DatabasePopulatorUtils.execute(populator, dataSource);
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	// Each call builds a new session holding only this user, so no state carries over between
	// requests.
	protected static MockHttpSession as(String yhdm) {
		UserEntity user = new UserEntity();
		user.setYhdm(yhdm);
		user.setXm("name of " + yhdm);
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("CURRENT_USER", user);
		return session;
	}

	/** Posts name/value pairs as user yhdm and returns the result. */
	protected MvcResult call(String yhdm, String url, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post(url).session(as(yhdm));
		// params alternate name and value, so ("bt", "病假", "sftj", "1") sets bt and sftj, and an
		// odd count throws ArrayIndexOutOfBoundsException. A name may repeat, as ids does for
		// delQj.
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request).andReturn();
	}

	protected String json(String yhdm, String url, String... params) throws Exception {
		return call(yhdm, url, params).getResponse().getContentAsString();
	}

	protected List<Map<String, Object>> rows(String sql, Object... args) {
		return db.queryForList(sql, args);
	}

	// queryForObject fails unless the query yields exactly one row, so this also works as an
	// assertion.
	protected String one(String sql, Object... args) {
		return db.queryForObject(sql, String.class, args);
	}

	/** A new leave request of u01 with title bt, saved ("0") or submitted ("1"); returns its id. */
	protected String addQj(String bt, String sftj) throws Exception {
		json("u01", "/qj/addupdQj", "bt", bt, "sftj", sftj);
		// Relies on ids growing with each insert; the cast makes the id a String that can be
		// posted back as a parameter.
		return one("select cast(max(id) as varchar) from qj");
	}

	/** Claims the to-claim task of leave request id at node jddm. */
	protected String claim(String yhdm, String id, String jddm) throws Exception {
		return json(yhdm, "/gzlshywlc/updShywlcQs", "ywlcdm", "qingjia", "ywlcslid", id, "dqjddm", jddm);
	}

	/** Approves (updShywlcShtg) or rejects (updShywlcShbtg) at node jddm, with opinion 意见+yhdm. */
	protected String decide(String yhdm, String action, String id, String jddm) throws Exception {
		// The opinion text 意见 plus yhdm lets tests find a decision's history row by its content.
		return json(yhdm, "/gzlshywlc/" + action, "ywlcdm", "qingjia", "ywlcslid", id, "dbjddm", jddm, "lsshyj", "意见" + yhdm);
	}

	protected Map<String, Object> instance(String id) {
		// queryForMap requires exactly one instance row for the id and returns its columns by
		// name.
		return db.queryForMap("select * from gzl_ywlcsl where ywlcslid = ?", id);
	}
}
