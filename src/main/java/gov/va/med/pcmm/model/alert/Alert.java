/*
 * Records one alert of a template type for an institution, team and patient. These are held as
 * plain ids rather than relations and are fixed at construction, with no setters.
 */
package gov.va.med.pcmm.model.alert;

import gov.va.med.pcmm.model.AbstractEntity;
import gov.va.med.pcmm.model.alert.template.AlertTemplate.AlertTemplateType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class Alert extends AbstractEntity {

	/**
	 * Stored by name, so reordering constants keeps old rows readable but renaming one does not.
	 */
	@Enumerated(EnumType.STRING)
	private AlertTemplateType templateType;
	private Long institutionId;
	private Long teamId;
	private Long patientId;

	protected Alert() {
	}

	public Alert(AlertTemplateType templateType, Long institutionId, Long teamId, Long patientId) {
		this.templateType = templateType;
		this.institutionId = institutionId;
		this.teamId = teamId;
		this.patientId = patientId;
	}
}
