/*
 * Team entity carrying only the inherited generated key.
 */
package gov.va.med.pcmm.model.team;

import gov.va.med.pcmm.model.AbstractEntity;

import javax.persistence.Entity;

@Entity
public class Team extends AbstractEntity {
}
