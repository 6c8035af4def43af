/*
 * Stand-in for the CISS sign-in service, which can't be had here: one user, whose name, password,
 * authorities, time zone and institution are the ciss.user.* settings, signed in by HTTP Basic.
 */
package gov.va.med.ciss;

import java.util.TimeZone;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.web.SecurityFilterChain;

@Configuration
public class CISSUser {

	@Value("${ciss.user.name}")
	private String name;
	@Value("${ciss.user.password}")
	private String password;
	@Value("${ciss.user.authorities}")
	private String[] authorities;
	@Value("${ciss.user.timeZone}")
	private TimeZone timeZone;
	@Value("${ciss.user.institutionId}")
	private Long institutionId;

	// The API is called by scripts, so CSRF is off; every request needs a signed-in user.
	@Bean
	public SecurityFilterChain cissSignIn(HttpSecurity http) throws Exception {
		return http.csrf().disable().authorizeRequests().anyRequest().authenticated().and().httpBasic().and().build();
	}

	@Bean
	public UserDetailsService cissUsers() {
		return new InMemoryUserDetailsManager(User.withUsername(name).password("{noop}" + password).authorities(authorities).build());
	}

	public String getName() {
		return name;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public Long getInstitutionId() {
		return institutionId;
	}
}
