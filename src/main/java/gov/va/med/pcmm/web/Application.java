/*
 * Boots the Spring application and registers one GenericDAO per entity, each bound to its class.
 * Controllers and services receive them by generic type through @Autowired.
 */
package gov.va.med.pcmm.web;

import gov.va.med.fw.dao.GenericDAO;
import gov.va.med.pcmm.model.Group;
import gov.va.med.pcmm.model.PanelPlacementRequestAssignment;
import gov.va.med.pcmm.model.alert.Alert;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequestReason;
import gov.va.med.pcmm.model.lookup.PanelPlacementRequester;
import gov.va.med.pcmm.model.lookup.PanelPlacementStatus;
import gov.va.med.pcmm.model.lookup.sds.Institution;
import gov.va.med.pcmm.model.patient.Patient;
import gov.va.med.pcmm.model.team.Team;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;

@SpringBootApplication(scanBasePackages = "gov.va.med")
@EntityScan("gov.va.med.pcmm.model")
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	@Bean
	public GenericDAO<PanelPlacementRequestAssignment> panelPlacementRequestAssignmentDAO() {
		return new GenericDAO<>(PanelPlacementRequestAssignment.class);
	}

	@Bean
	public GenericDAO<PanelPlacementStatus> panelPlacementStatusDAO() {
		return new GenericDAO<>(PanelPlacementStatus.class);
	}

	@Bean
	public GenericDAO<PanelPlacementRequester> panelPlacementRequesterDAO() {
		return new GenericDAO<>(PanelPlacementRequester.class);
	}

	@Bean
	public GenericDAO<PanelPlacementRequestReason> panelPlacementRequestReasonDAO() {
		return new GenericDAO<>(PanelPlacementRequestReason.class);
	}

	@Bean
	public GenericDAO<Patient> patientDAO() {
		return new GenericDAO<>(Patient.class);
	}

	@Bean
	public GenericDAO<Institution> institutionDAO() {
		return new GenericDAO<>(Institution.class);
	}

	@Bean
	public GenericDAO<Group> groupDAO() {
		return new GenericDAO<>(Group.class);
	}

	@Bean
	public GenericDAO<Team> teamDAO() {
		return new GenericDAO<>(Team.class);
	}

	@Bean
	public GenericDAO<Alert> alertDAO() {
		return new GenericDAO<>(Alert.class);
	}
}
