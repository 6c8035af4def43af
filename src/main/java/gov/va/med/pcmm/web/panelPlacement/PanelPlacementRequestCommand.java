/*
 * Carries the posted panel placement form: entities by id, lookups by code, plus a date and
 * comments. A null panelPlacementId means a new request, and once it is set the API test gets the
 * update reply.
 */
package gov.va.med.pcmm.web.panelPlacement;

import java.time.ZonedDateTime;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.DateTimeFormat.ISO;

public class PanelPlacementRequestCommand {

	private Long panelPlacementId;
	private Long patientId;
	private Long institutionId;
	/**
	 * groupId and teamId are optional, because the validator does not require them.
	 */
	private Long groupId;
	private Long teamId;
	/**
	 * Requester and reason arrive as lookup codes, such as PCP or MOVED, not as ids.
	 */
	private String requesterCode;
	private String requestReasonCode;
	/**
	 * Parsed as an ISO date-time with offset; a value ending in T09:00:00+01:00 keeps its +01:00
	 * offset.
	 */
	@DateTimeFormat(iso = ISO.DATE_TIME)
	private ZonedDateTime effectiveDate;
	private String comments;

	public Long getPanelPlacementId() {
		return panelPlacementId;
	}

	public void setPanelPlacementId(Long panelPlacementId) {
		this.panelPlacementId = panelPlacementId;
	}

	public Long getPatientId() {
		return patientId;
	}

	public void setPatientId(Long patientId) {
		this.patientId = patientId;
	}

	public Long getInstitutionId() {
		return institutionId;
	}

	public void setInstitutionId(Long institutionId) {
		this.institutionId = institutionId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getTeamId() {
		return teamId;
	}

	public void setTeamId(Long teamId) {
		this.teamId = teamId;
	}

	public String getRequesterCode() {
		return requesterCode;
	}

	public void setRequesterCode(String requesterCode) {
		this.requesterCode = requesterCode;
	}

	public String getRequestReasonCode() {
		return requestReasonCode;
	}

	public void setRequestReasonCode(String requestReasonCode) {
		this.requestReasonCode = requestReasonCode;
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
