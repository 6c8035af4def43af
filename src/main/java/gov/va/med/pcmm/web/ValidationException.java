/*
 * Checked exception carrying only a message; the form validator declares it.
 */
package gov.va.med.pcmm.web;

public class ValidationException extends Exception {

	public ValidationException(String message) {
		super(message);
	}
}
