/*
 * Saves panel placement requests through the DAO's merge, for both create and update.
 */
package gov.va.med.pcmm.service;

import gov.va.med.fw.dao.GenericDAO;
import gov.va.med.pcmm.model.PanelPlacementRequestAssignment;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PanelPlacementRequestAssignmentService {

	@Autowired
	GenericDAO<PanelPlacementRequestAssignment> panelPlacementRequestAssignmentDAO;

	/**
	 * merge inserts when the id is null and otherwise updates the row with that id. The returned
	 * copy carries the generated id.
	 */
	public PanelPlacementRequestAssignment createRequest(PanelPlacementRequestAssignment request) {
		return panelPlacementRequestAssignmentDAO.save(request);
	}

	public PanelPlacementRequestAssignment updateRequest(PanelPlacementRequestAssignment request) {
		return panelPlacementRequestAssignmentDAO.save(request);
	}
}
