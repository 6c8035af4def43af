/*
 * Base for lookup entities keyed by a code, the attribute findRequiredByCode queries.
 */
package gov.va.med.pcmm.model.lookup;

import gov.va.med.pcmm.model.AbstractEntity;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractLookup extends AbstractEntity {

	private String code;

	public String getCode() {
		return code;
	}
}
