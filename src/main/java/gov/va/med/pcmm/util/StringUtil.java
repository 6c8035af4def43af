package gov.va.med.pcmm.util;

import org.springframework.web.util.HtmlUtils;

public class StringUtil {

	// Escapes the markup in text that a user typed; null stays null.
	public static String sanitizeInputString(String input) {
		// Markup becomes entities, so <b> turns into &lt;b&gt; and & into &amp;.
		return input == null ? null : HtmlUtils.htmlEscape(input);
	}
}
