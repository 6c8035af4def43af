/*
 * Response model for a patient summary that can be written as XML through JAXB and as JSON through
 * Jackson. Jackson auto-detection is switched off, so each JSON property comes from a getter
 * annotated with @JsonProperty. Fields start with usable defaults, so a summary with nothing set
 * still carries the fallback text, empty lists and a false success flag.
 */
package gov.va.med.pcmm.web.wsendpoints.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import gov.va.med.pcmm.web.wsendpoints.xmladapters.CDATAAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the order of the XML elements, so any renamed or added property must also be
 * listed here.
 */
@XmlRootElement(name = "PatientSummary")
@XmlType(propOrder = {"success", "patientSummaryText", 
		"nonVAPCProviderAssignments", "patientAssignmentsAtStation", "nonVAProviderAssignments"
		})
@JsonAutoDetect(fieldVisibility = Visibility.NONE, getterVisibility = Visibility.NONE,
		isGetterVisibility = Visibility.NONE)
@JsonPropertyOrder( {"success", "patientSummaryText",
	"nonVAPCProviderAssignments", "patientAssignmentsAtStation", "nonVAProviderAssignments"})		
public class PatientSummary {
	// Boxed so it can stay unset; getSuccess turns null into false.
	private Boolean success;
	// This fallback message is kept unless setPatientSummaryText replaces it.
	private String patientSummaryText = "No Local PACT assigned, however a remote assignment may exist.  Please contact local PCMM Coordinator to review.";
	// Each list starts empty, so JAXB writes an empty wrapper element rather than omitting it,
	// until a setter stores null.
	private List<PatientAssignmentsAtStation> patientAssignmentsAtStation = new ArrayList<>();
	private List<NonVAProviderAssignment> nonVAPCProviderAssignments = new ArrayList<>();
	private List<NonVAProviderAssignment> nonVAProviderAssignments = new ArrayList<>();

	@JsonProperty("Non-VA PC Providers")
	@XmlElementWrapper(name = "nonVAPCProviders")
	@XmlElement(name = "nonVAProvider")
	public List<NonVAProviderAssignment> getNonVAPCProviderAssignments() {
		return nonVAPCProviderAssignments;
	}

	// Stores the caller's list reference itself, and a null argument replaces the empty default.
	public void setNonVAPCProviderAssignments(List<NonVAProviderAssignment> nonVAPCProviderAssignments) {
		this.nonVAPCProviderAssignments = nonVAPCProviderAssignments;
	}

	// Items use the same element name, nonVAProvider, as the PC provider list, so only the wrapper
	// element tells the two lists apart in XML.
	@JsonProperty("Non-VA Providers")
	@XmlElementWrapper(name = "nonVAProviders")
	@XmlElement(name = "nonVAProvider")
	public List<NonVAProviderAssignment> getNonVAProviderAssignments() {
		return nonVAProviderAssignments;
	}

	public void setNonVAProviderAssignments(List<NonVAProviderAssignment> nonVAProviderAssignments) {
		this.nonVAProviderAssignments = nonVAProviderAssignments;
	}

	@JsonProperty("Patient Assignments At Stations")
	@XmlElementWrapper(name = "patientAssignmentsAtStations")
	@XmlElement(name = "patientAssignmentsAtStation")
	public List<PatientAssignmentsAtStation> getPatientAssignmentsAtStation() {
		return patientAssignmentsAtStation;
	}

	public void setPatientAssignmentsAtStation(List<PatientAssignmentsAtStation> patientAssignmentsAtStation) {
		this.patientAssignmentsAtStation = patientAssignmentsAtStation;
	}

	// The text passes through CDATAAdapter when it is marshalled to XML.
	@XmlElement(name="PatientSummaryText")
	@XmlJavaTypeAdapter(CDATAAdapter.class)	
	public String getPatientSummaryText() {
		return patientSummaryText;
	}

	public void setPatientSummaryText(String patientSummaryText) {
		this.patientSummaryText = patientSummaryText;
	}
	@JsonProperty("Success")
	@XmlElement(name = "success")
	public boolean getSuccess() {
		// an unset flag reads as false
		return success != null && success;
	}

	// After any call, success can no longer be null, and passing false reads back the same as
	// never setting it.
	public void setSuccess(boolean success) {
		this.success = success;
	}

}
