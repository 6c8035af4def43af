/*
 * Institution entity carrying only the inherited generated key.
 */
package gov.va.med.pcmm.model.lookup.sds;

import gov.va.med.pcmm.model.AbstractEntity;

import javax.persistence.Entity;

@Entity
public class Institution extends AbstractEntity {
}
