/*
 * Checks PatientSummary's defaults, its XML form through JAXB in both directions, and its JSON
 * form through Jackson.
 */
package gov.va.med.pcmm.web.wsendpoints.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class PatientSummaryTest {

	@Test
	void writesXmlAndJsonAndReadsXmlBack() throws Exception {
		PatientSummary summary = new PatientSummary();
		// A new summary starts unsuccessful, with a default text and an empty station list.
		assertFalse(summary.getSuccess());
		assertTrue(summary.getPatientSummaryText().startsWith("No Local PACT assigned"));
		assertTrue(summary.getPatientAssignmentsAtStation().isEmpty());
		summary.setSuccess(true);
		summary.setPatientSummaryText("Team <A> & B");
		summary.getNonVAPCProviderAssignments().add(new NonVAProviderAssignment());
		summary.getPatientAssignmentsAtStation().add(new PatientAssignmentsAtStation());
		summary.getNonVAProviderAssignments().add(new NonVAProviderAssignment());
		summary.getNonVAProviderAssignments().add(new NonVAProviderAssignment());

		JAXBContext context = JAXBContext.newInstance(PatientSummary.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(summary, xml);
		// endsWith skips the XML declaration. CDATAAdapter wraps the text and the marshaller then
		// escapes it, so the markers and the content both appear as entities. Each list nests its
		// items under a wrapper element.
		assertTrue(xml.toString().endsWith("<PatientSummary><success>true</success>"
				+ "<PatientSummaryText>&lt;![CDATA[Team &lt;A&gt; &amp; B]]&gt;</PatientSummaryText>"
				+ "<nonVAPCProviders><nonVAProvider/></nonVAPCProviders>"
				+ "<patientAssignmentsAtStations><patientAssignmentsAtStation/></patientAssignmentsAtStations>"
				+ "<nonVAProviders><nonVAProvider/><nonVAProvider/></nonVAProviders></PatientSummary>"));
		PatientSummary read = (PatientSummary) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		// Unescaping yields the wrapped text, and the adapter strips the markers back to the
		// original.
		assertEquals("Team <A> & B", read.getPatientSummaryText());
		StringWriter again = new StringWriter();
		context.createMarshaller().marshal(read, again);
		// Marshalling the read copy must give identical XML.
		assertEquals(xml.toString(), again.toString());

		// The JSON uses its own property names and leaves out the summary text. Each item is
		// written as {} because those classes hide their fields and getters from Jackson.
		assertEquals("{\"Success\":true,\"Non-VA PC Providers\":[{}],\"Patient Assignments At Stations\":[{}],"
				+ "\"Non-VA Providers\":[{},{}]}", new ObjectMapper().writeValueAsString(summary));
	}
}
