/*
 * Checks that MultiPACTCommand.sanitize HTML-escapes both free-text comments and leaves null as
 * null. It also checks that getApprovalStatusTranslated maps Y to 1 and N to 3, passes 2 through,
 * and keeps null.
 */
package gov.va.med.pcmm.web.api.patient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MultiPACTCommandTest {

	@Test
	void sanitizesFreeTextAndTranslatesApprovalStatus() {
		MultiPACTCommand command = new MultiPACTCommand();
		command.setComment("<b>moved</b> & more");
		command.setWithdrawComment("<i>no</i>");
		command.sanitize();
		assertEquals("&lt;b&gt;moved&lt;/b&gt; &amp; more", command.getComment());
		assertEquals("&lt;i&gt;no&lt;/i&gt;", command.getWithdrawComment());
		MultiPACTCommand empty = new MultiPACTCommand();
		empty.sanitize();
		assertNull(empty.getComment());

		// Each pair is an input then its expected output, run in turn on the same command.
		String[][] translations = {{"Y", "1"}, {"N", "3"}, {"2", "2"}, {null, null}};
		for (String[] translation : translations) {
			command.setApprovalStatus(translation[0]);
			assertEquals(translation[1], command.getApprovalStatusTranslated());
		}
	}
}
