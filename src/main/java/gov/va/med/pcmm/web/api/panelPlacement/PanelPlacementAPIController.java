/*
 * Exposes REST endpoints under /panelPlacementRequest: a POST that creates or updates a patient's
 * panel placement request, and a GET that reads one request by id. The POST checks the session,
 * shifts the effective date into the user's time zone and runs PanelPlacementFormValidator. It
 * then resolves each referenced entity and lookup code through inherited DAOs and saves through
 * panelPlacementRequestAssignmentService inside a new transaction, raising alerts afterwards. Any
 * exception inside the transaction rolls it back and reaches the client as a ServiceException.
 * Both endpoints require the 'Read Patient' authority.
 */
package gov.va.med.pcmm.web.api.panelPlacement;

import gov.va.med.fw.service.ServiceException;
import gov.va.med.fw.util.DateUtils;
import gov.va.med.pcmm.model.Group;
import gov.va.med.pcmm.model.PanelPlacementRequestAssignment;
import gov.va.med.pcmm.model.alert.template.AlertTemplate;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequestReason;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequester;
import gov.va.med.pcmm.model.lookup.PanelPlacementStatus;
import gov.va.med.pcmm.model.lookup.sds.Institution;
import gov.va.med.pcmm.model.patient.Patient;
import gov.va.med.pcmm.model.team.Team;
import gov.va.med.pcmm.web.ValidationException;
import gov.va.med.pcmm.web.api.common.AbstractAPIController;
import gov.va.med.pcmm.web.panelPlacement.PanelPlacementFormValidator;
import gov.va.med.pcmm.web.panelPlacement.PanelPlacementRequestCommand;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/panelPlacementRequest")
public class PanelPlacementAPIController extends AbstractAPIController {
	
    private static final Logger log = LoggerFactory.getLogger(PanelPlacementAPIController.class);

    @Autowired
    PanelPlacementFormValidator panelPlacementFormValidator;

    @PostMapping
    @PreAuthorize("hasAnyAuthority('Read Patient')")
    public Map<String, Object> createOrUpdatePatientPanelPlacementRequest(@ModelAttribute PanelPlacementRequestCommand command, 
    		BindingResult br) throws ServiceException {

    	// Collects success, failure and error entries, and is returned as the JSON response body.
    	Map<String, Object> result = new HashMap<String, Object>();

    	// Validate user session
    	if (!isSessionOk(result)) {
            return result;
        }

		// Translate the effective date to the user's time zone
		ZonedDateTime translatedEffectiveDate = DateUtils.zonedDateTime2UserZone(command.getEffectiveDate(), getCISSUserCached().getTimeZone());
		// The command's date is overwritten before validation, so the validator and the
		// transaction both see the translated value.
		command.setEffectiveDate(translatedEffectiveDate);

    	// Validate
        try {
			panelPlacementFormValidator.validate(command, br, false);
		} catch (ValidationException e) {
			// A ValidationException only records a failure message; the early return below depends
			// only on br holding errors.
			addFailure(result, "ValidationException : " + e.getMessage());
		}
        if (br.hasErrors()) {
        	addFailure(result, "");
        	populateErrorMessagesFromValidator(br, result);
        	return result;
        }

        // Create or update
        TransactionTemplate transactionTemplate = new TransactionTemplate(tm);
		// REQUIRES_NEW suspends any surrounding transaction, so this work commits or rolls back on
		// its own.
		transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
	
	    // The callback returns a caught exception instead of throwing it. The rollback is decided
	    // inside, and the error is rethrown once the template finishes.
	    Exception ex = transactionTemplate.execute(new TransactionCallback<Exception>() {
	        @Override
	        public Exception doInTransaction(TransactionStatus status) {
	            try {
					// Create or update
					PanelPlacementRequestAssignment panelPlacementRequestAssignment = null;
		        	// A null id means a new request; otherwise the stored request is loaded and
		        	// its fields are overwritten below.
		        	if (command.getPanelPlacementId() == null) {
		        		panelPlacementRequestAssignment = new PanelPlacementRequestAssignment();
		        	} else {
		        		panelPlacementRequestAssignment = 
						panelPlacementRequestAssignmentDAO.findByPrimaryKey(command.getPanelPlacementId());
		        	}

		        	// The status is set to PENDING on both create and update, so editing an
		        	// existing request returns it to pending.
		        	PanelPlacementStatus panelPlacementStatus = 
						panelPlacementStatusDAO.findRequiredByCode(PanelPlacementStatus.PanelPlacementStatusType.PENDING.getCode());
						panelPlacementRequestAssignment.setPanelPlacementStatus(panelPlacementStatus);

		        	Patient patient = patientDAO.findRequiredByPrimaryKey(command.getPatientId());
		        	panelPlacementRequestAssignment.setPatient(patient);
		        	
					Institution institution = institutionDAO.findRequiredByPrimaryKey(command.getInstitutionId());
					panelPlacementRequestAssignment.setInstitution(institution);

					// A missing group id, and below a missing team id, clears the association, so
					// an update without them removes earlier values.
					if (command.getGroupId() != null) {
						Group group = groupDAO.findRequiredByPrimaryKey(command.getGroupId());
						panelPlacementRequestAssignment.setGroup(group);
					}else {
						panelPlacementRequestAssignment.setGroup(null);
					}
					
					if (command.getTeamId() != null) {
						Team team = teamDAO.findRequiredByPrimaryKey(command.getTeamId());
						panelPlacementRequestAssignment.setTeam(team);
					}else {
						panelPlacementRequestAssignment.setTeam(null);
					}
					
					PanelPlacementRequester panelPlacementRequester = panelPlacementRequesterDAO.findRequiredByCode(command.getRequesterCode());
					panelPlacementRequestAssignment.setPanelPlacementRequester(panelPlacementRequester);

					PanelPlacementRequestReason panelPlacementRequestReason = panelPlacementRequestReasonDAO.findRequiredByCode(command.getRequestReasonCode());
					panelPlacementRequestAssignment.setPanelPlacementRequestReason(panelPlacementRequestReason);

					// Create effective date in the user's time zone
					String userTimeZoneId = getCISSUserCached().getTimeZone().getID();
					// withZoneSameLocal keeps the clock fields and swaps only the zone. For
					// example, 09:00 UTC becomes 09:00 America/Chicago, which is a different
					// instant.
					ZonedDateTime effectiveDate = command.getEffectiveDate().withZoneSameLocal(ZoneId.of(userTimeZoneId));
					panelPlacementRequestAssignment.setEffectiveDate(effectiveDate);

					// A null comment leaves the existing comments on an updated request unchanged.
					if (command.getComments() != null) {
						panelPlacementRequestAssignment.setComments(command.getComments());
					}

			    	////////////////////////////////////////////
			    	// All set, PERSIST
			        ////////////////////////////////////////////
			        PanelPlacementRequestAssignment panelPlacementRequestAssignmentPersisted = null;
			        // Uses the same null-id test as the load step, so a new entity always goes to
			        // createRequest and a loaded one to updateRequest.
			        if (command.getPanelPlacementId() == null) {
			        	panelPlacementRequestAssignmentPersisted = panelPlacementRequestAssignmentService.createRequest(panelPlacementRequestAssignment);
			        } else {
			        	panelPlacementRequestAssignmentPersisted = panelPlacementRequestAssignmentService.updateRequest(panelPlacementRequestAssignment);			
			        }

			        // Create alerts for both institutions, if needed.
			        Long panelRequestTeamId = panelPlacementRequestAssignmentPersisted.getTeam() == null ? null : panelPlacementRequestAssignmentPersisted.getTeam().getId();

					// Create alert for HOME/CURRENT institution
			        if(!getCurrentInstitutionWithoutParent().getId().equals(panelPlacementRequestAssignmentPersisted.getInstitution().getId()))
					    alertService.createAlerts(AlertTemplate.AlertTemplateType.PATIENT_PANEL_PLACEMENT_CREATED_OR_UPDATED, 
							getCurrentInstitutionWithoutParent().getId(), panelRequestTeamId, null, panelPlacementRequestAssignmentPersisted.getPatient().getId(), null, false, null, null, null, null);
					
					// Create alert for ASSIGN/REQUEST institution
					alertService.createAlerts(AlertTemplate.AlertTemplateType.PATIENT_PANEL_PLACEMENT_CREATED_OR_UPDATED, 
					panelPlacementRequestAssignmentPersisted.getInstitution().getId(), panelRequestTeamId, null, panelPlacementRequestAssignmentPersisted.getPatient().getId(), null, false, null, null, null, null);
			        	
					// Return success message
					String successMessage = String.format("Patient panel placement request was %s."
						, command.getPanelPlacementId() == null ? "created" : "updated" );
					// Reports "created" when no id was sent and "updated" otherwise, for example
					// "Patient panel placement request was updated."
					addSuccess(result, successMessage);
	            } catch (Exception e) {
	                // Marking rollback-only discards every change made above, including saves and
	                // alerts in this transaction.
	                status.setRollbackOnly();
	                return e;
	            }
	            return null;
	        } 
	    });

	    if (ex != null) {
	        // The result map, which may already hold the success entry, is dropped; the caller
	        // gets a ServiceException wrapping the original cause.
	        throw new ServiceException(ex.getMessage(), ex);
	    }

        return result;
    }


	@GetMapping("/{panelPlacementRequestId}")
	@PreAuthorize("hasAnyAuthority('Read Patient')")
	public Map<String, Object> getPatientPanelPlacementRequest(@PathVariable(required = true) long panelPlacementRequestId) {

		Map<String, Object> result = new HashMap<String, Object>();

		// Validate user session
		if (!isSessionOk(result)) {
			return result;
		}

		// The entity found for the path id is placed under the key "panelPlacementRequest".
		result.put("panelPlacementRequest", panelPlacementRequestAssignmentDAO.findByPrimaryKey(panelPlacementRequestId));

		return result;
	}

}
