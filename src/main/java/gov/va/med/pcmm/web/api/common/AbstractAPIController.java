/*
 * Base for API controllers. It injects the entity DAOs, both services, the transaction manager and
 * the configured user. It also builds the reply map, whose keys are success, message and errors.
 * isSessionOk writes a failure into that map and returns false when no matching user is signed in,
 * so work that needs the user should follow a true result.
 */
package gov.va.med.pcmm.web.api.common;

import gov.va.med.ciss.CISSUser;
import gov.va.med.fw.dao.GenericDAO;
import gov.va.med.pcmm.model.Group;
import gov.va.med.pcmm.model.PanelPlacementRequestAssignment;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequestReason;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequester;
import gov.va.med.pcmm.model.lookup.PanelPlacementStatus;
import gov.va.med.pcmm.model.lookup.sds.Institution;
import gov.va.med.pcmm.model.patient.Patient;
import gov.va.med.pcmm.model.team.Team;
import gov.va.med.pcmm.service.AlertService;
import gov.va.med.pcmm.service.PanelPlacementRequestAssignmentService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public abstract class AbstractAPIController {

	@Autowired
	protected PlatformTransactionManager tm;
	@Autowired
	protected GenericDAO<PanelPlacementRequestAssignment> panelPlacementRequestAssignmentDAO;
	@Autowired
	protected GenericDAO<PanelPlacementStatus> panelPlacementStatusDAO;
	@Autowired
	protected GenericDAO<PanelPlacementRequester> panelPlacementRequesterDAO;
	@Autowired
	protected GenericDAO<PanelPlacementRequestReason> panelPlacementRequestReasonDAO;
	@Autowired
	protected GenericDAO<Patient> patientDAO;
	@Autowired
	protected GenericDAO<Institution> institutionDAO;
	@Autowired
	protected GenericDAO<Group> groupDAO;
	@Autowired
	protected GenericDAO<Team> teamDAO;
	@Autowired
	protected PanelPlacementRequestAssignmentService panelPlacementRequestAssignmentService;
	@Autowired
	protected AlertService alertService;
	@Autowired
	private CISSUser cissUser;

	protected boolean isSessionOk(Map<String, Object> result) {
		if (getCISSUserCached() == null) {
			addFailure(result, "Your session has ended. Please sign in again.");
			return false;
		}
		return true;
	}

	// The signed-in user, or null when there is none.
	protected CISSUser getCISSUserCached() {
		// Returns the injected user only when the authenticated name equals its configured name.
		// Missing authentication or a different name gives null.
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		return authentication != null && cissUser.getName().equals(authentication.getName()) ? cissUser : null;
	}

	protected Institution getCurrentInstitutionWithoutParent() {
		// getCISSUserCached is null when no matching user is signed in, so this is meant to run
		// after isSessionOk returned true. An unknown institution id throws
		// EntityNotFoundException.
		return institutionDAO.findRequiredByPrimaryKey(getCISSUserCached().getInstitutionId());
	}

	/**
	 * addSuccess and addFailure write the same two keys, so whichever runs last decides the reply.
	 */
	protected void addSuccess(Map<String, Object> result, String message) {
		result.put("success", true);
		result.put("message", message);
	}

	protected void addFailure(Map<String, Object> result, String message) {
		result.put("success", false);
		result.put("message", message);
	}

	protected void populateErrorMessagesFromValidator(BindingResult br, Map<String, Object> result) {
		Map<String, String> errors = new HashMap<String, String>();
		// Only field errors are copied, keyed by field name. A field with several errors keeps the
		// last message put, and an error-free result still adds an empty errors map.
		for (FieldError error : br.getFieldErrors()) {
			errors.put(error.getField(), error.getDefaultMessage());
		}
		result.put("errors", errors);
	}
}
