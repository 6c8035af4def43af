/*
 * Holds the alert kinds; one constant, for a created or updated panel placement.
 */
package gov.va.med.pcmm.model.alert.template;

public class AlertTemplate {

	public enum AlertTemplateType {
		PATIENT_PANEL_PLACEMENT_CREATED_OR_UPDATED
	}
}
