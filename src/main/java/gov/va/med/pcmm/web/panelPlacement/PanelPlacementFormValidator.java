/*
 * Rejects a panel placement form whose required fields are null, empty or whitespace, recording
 * each rejection under its field name.
 */
package gov.va.med.pcmm.web.panelPlacement;

import gov.va.med.pcmm.web.ValidationException;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;

@Component
public class PanelPlacementFormValidator {

	public void validate(PanelPlacementRequestCommand command, Errors errors, boolean extended) throws ValidationException {
		for (String field : new String[] {"patientId", "institutionId", "requesterCode", "requestReasonCode", "effectiveDate"}) {
			// Uses error code "required" and a default message such as "patientId is required.";
			// group, team, comments and the request id may be left out.
			ValidationUtils.rejectIfEmptyOrWhitespace(errors, field, "required", field + " is required.");
		}
	}
}
