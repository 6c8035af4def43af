/*
 * Lookup of request states; each enum constant's code is its name, for example PENDING.
 */
package gov.va.med.pcmm.model.lookup;

import javax.persistence.Entity;

@Entity
public class PanelPlacementStatus extends AbstractLookup {

	public enum PanelPlacementStatusType {
		PENDING;

		public String getCode() {
			return name();
		}
	}
}
