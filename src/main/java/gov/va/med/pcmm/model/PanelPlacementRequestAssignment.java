/*
 * Persists one panel placement request: the patient, the institution, an optional group and team,
 * lookup rows for status, requester and reason, an effective date and free-text comments. Every
 * relation is many-to-one, so lookups and the patient are shared rows referenced by key, not
 * copies owned by the request.
 */
package gov.va.med.pcmm.model;

import gov.va.med.pcmm.model.lookup.PanelPlacementRequestReason;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequester;
import gov.va.med.pcmm.model.lookup.PanelPlacementStatus;
import gov.va.med.pcmm.model.lookup.sds.Institution;
import gov.va.med.pcmm.model.patient.Patient;
import gov.va.med.pcmm.model.team.Team;

import java.time.ZonedDateTime;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PanelPlacementRequestAssignment extends AbstractEntity {

	/**
	 * The status is not a form field. The API test expects new requests to read back with code
	 * PENDING.
	 */
	@ManyToOne
	private PanelPlacementStatus panelPlacementStatus;
	@ManyToOne
	private Patient patient;
	@ManyToOne
	private Institution institution;
	/**
	 * Group and team may be null, since the validator does not require them and ManyToOne is
	 * optional by default.
	 */
	@ManyToOne
	private Group group;
	@ManyToOne
	private Team team;
	@ManyToOne
	private PanelPlacementRequester panelPlacementRequester;
	@ManyToOne
	private PanelPlacementRequestReason panelPlacementRequestReason;
	/**
	 * Keeps an offset or zone with the instant. The API test posts a -05:00 value and reads back
	 * the same instant in UTC.
	 */
	private ZonedDateTime effectiveDate;
	private String comments;

	public PanelPlacementStatus getPanelPlacementStatus() {
		return panelPlacementStatus;
	}

	public void setPanelPlacementStatus(PanelPlacementStatus panelPlacementStatus) {
		this.panelPlacementStatus = panelPlacementStatus;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public Institution getInstitution() {
		return institution;
	}

	public void setInstitution(Institution institution) {
		this.institution = institution;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public PanelPlacementRequester getPanelPlacementRequester() {
		return panelPlacementRequester;
	}

	public void setPanelPlacementRequester(PanelPlacementRequester panelPlacementRequester) {
		this.panelPlacementRequester = panelPlacementRequester;
	}

	public PanelPlacementRequestReason getPanelPlacementRequestReason() {
		return panelPlacementRequestReason;
	}

	public void setPanelPlacementRequestReason(PanelPlacementRequestReason panelPlacementRequestReason) {
		this.panelPlacementRequestReason = panelPlacementRequestReason;
	}

	public ZonedDateTime getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(ZonedDateTime effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
