/*
 * Code lookup entity referenced as a request's reason.
 */
package gov.va.med.pcmm.model.lookup;

import javax.persistence.Entity;

@Entity
public class PanelPlacementRequestReason extends AbstractLookup {
}
