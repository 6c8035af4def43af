/*
 * Checked exception carrying a message and the cause it wraps.
 */
package gov.va.med.fw.service;

public class ServiceException extends Exception {

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
