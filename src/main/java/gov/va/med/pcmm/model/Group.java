/*
 * Entity with only the inherited key, stored in table PCMM_GROUP.
 */
package gov.va.med.pcmm.model;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PCMM_GROUP")
public class Group extends AbstractEntity {
}
