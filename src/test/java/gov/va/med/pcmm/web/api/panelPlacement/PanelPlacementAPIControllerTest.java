/*
 * Drives the panel placement endpoint over HTTP with Basic sign-in, checking the JSON replies and
 * the rows left in the request and alert tables. clear runs before each test, and again mid-test,
 * so table checks start from empty. post fills a valid default form and overrides fields from name
 * and value pairs.
 */
package gov.va.med.pcmm.web.api.panelPlacement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest
@AutoConfigureMockMvc
class PanelPlacementAPIControllerTest {

	@Autowired
	MockMvc mvc;
	@Autowired
	JdbcTemplate jdbc;

	@BeforeEach
	void clear() {
		jdbc.execute("delete from alert");
		jdbc.execute("delete from panel_placement_request_assignment");
	}

	// The stand-in's user works at institution 1.
	private ResultActions post(String... fields) throws Exception {
		// Copied into a HashMap because Map.of is immutable and the overrides must replace
		// entries. The defaults pass the validator, with the request at institution 2.
		Map<String, String> form = new HashMap<String, String>(Map.of("patientId", "1", "institutionId", "2",
				"teamId", "1", "requesterCode", "PCP", "requestReasonCode", "MOVED", "effectiveDate", "2026-12-15T09:00:00+01:00"));
		// Arguments are read as name, value pairs, so an odd count fails with
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < fields.length; i += 2) {
			form.put(fields[i], fields[i + 1]);
		}
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post("/panelPlacementRequest").with(httpBasic("pcmm", "pcmm"));
		// Each form entry is sent as a request parameter of the same name.
		form.forEach(request::param);
		return mvc.perform(request);
	}

	private Object alertInstitutions() {
		// Ordered by id, so the list follows the order in which the alerts were inserted.
		return jdbc.queryForList("select institution_id from alert order by id", Long.class);
	}

	@Test
	void createsPendingRequestWithAlerts() throws Exception {
		// With the request at institution 2 and the user at 1, two alerts are expected, the user's
		// first. With both at 1 only one is expected, so the same institution is not alerted
		// twice.
		post().andExpect(content().json("{success: true, message: 'Patient panel placement request was created.'}"));
		assertEquals(List.of(1L, 2L), alertInstitutions());
		clear();
		post("institutionId", "1").andExpect(jsonPath("$.success").value(true));
		assertEquals(List.of(1L), alertInstitutions());
	}

	@Test
	void updatesAndViewsRequest() throws Exception {
		post();
		// Only one row exists after clear and a single post, so queryForObject finds exactly one
		// id.
		String id = jdbc.queryForObject("select id from panel_placement_request_assignment", String.class);
		// Sending panelPlacementId turns the post into an update of that row. Every other field is
		// changed, so each one is checked as stored.
		post("institutionId", "1", "panelPlacementId", id, "patientId", "2", "groupId", "1", "requesterCode", "PATIENT",
				"requestReasonCode", "PREFERENCE", "effectiveDate", "2026-12-20T10:30:00-05:00", "comments", "Moved")
				.andExpect(jsonPath("$.message").value("Patient panel placement request was updated."));
		// The time 10:30 at offset -05:00 reads back as 15:30 Z, the same instant in UTC. The
		// status stays PENDING though the form never sends one.
		mvc.perform(get("/panelPlacementRequest/" + id).with(httpBasic("pcmm", "pcmm"))).andExpect(content().json(
				"{panelPlacementRequest: {panelPlacementStatus: {code: 'PENDING'}, patient: {id: 2}, institution: {id: 1},"
				+ " group: {id: 1}, team: {id: 1}, panelPlacementRequester: {code: 'PATIENT'}, panelPlacementRequestReason:"
				+ " {code: 'PREFERENCE'}, effectiveDate: '2026-12-20T15:30:00Z', comments: 'Moved'}}"));
	}

	@Test
	void refusesInvalidUnknownAndUnauthorizedRequests() throws Exception {
		// A blank code is reported under errors, keyed by field name as
		// populateErrorMessagesFromValidator builds it.
		post("requestReasonCode", "").andExpect(jsonPath("$.success").value(false))
				.andExpect(jsonPath("$.errors.requestReasonCode").exists());
		// Unknown patient 99 makes a required lookup throw, and the exception escapes perform with
		// the message GenericDAO.required built.
		Exception unknown = assertThrows(Exception.class, () -> post("patientId", "99"));
		assertTrue(unknown.getMessage().contains("Patient not found"));
		// The failed request leaves neither a request row nor any alert.
		assertEquals(0, jdbc.queryForObject("select count(*) from panel_placement_request_assignment", Integer.class));
		assertEquals(List.of(), alertInstitutions());

		// Without credentials the answer is 401. A mock user with default authorities is signed in
		// but gets 403, so the endpoint requires more than sign-in.
		mvc.perform(get("/panelPlacementRequest/1")).andExpect(status().isUnauthorized());
		mvc.perform(get("/panelPlacementRequest/1").with(user("pcmm"))).andExpect(status().isForbidden());
	}
}
