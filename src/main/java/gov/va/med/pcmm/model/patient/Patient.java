/*
 * Patient entity carrying only the inherited generated key.
 */
package gov.va.med.pcmm.model.patient;

import gov.va.med.pcmm.model.AbstractEntity;

import javax.persistence.Entity;

@Entity
public class Patient extends AbstractEntity {
}
