/*
 * Wraps the alert DAO: it builds an Alert from the type and ids and merges it, giving one row per
 * call.
 */
package gov.va.med.pcmm.service;

import gov.va.med.fw.dao.GenericDAO;
import gov.va.med.pcmm.model.alert.Alert;
import gov.va.med.pcmm.model.alert.template.AlertTemplate.AlertTemplateType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlertService {

	@Autowired
	GenericDAO<Alert> alertDAO;

	// Stores one alert; other and others are not stored.
	public void createAlerts(AlertTemplateType templateType, Long institutionId, Long teamId, Object other,
			Long patientId, Object... others) {
		// institutionId is the column the API test reads back from the alert table.
		alertDAO.save(new Alert(templateType, institutionId, teamId, patientId));
	}
}
