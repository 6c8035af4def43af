/*
 * JAXB adapter that wraps text in CDATA markers when writing and strips them when reading; null
 * passes through both ways.
 */
package gov.va.med.pcmm.web.wsendpoints.xmladapters;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CDATAAdapter extends XmlAdapter<String, String> {

	private static final String START = "<![CDATA[";
	private static final String END = "]]>";

	@Override
	public String marshal(String text) {
		return text == null ? null : START + text + END;
	}

	@Override
	public String unmarshal(String text) {
		// Text lacking either marker is returned unchanged, while "<![CDATA[a]]>" becomes "a".
		if (text != null && text.startsWith(START) && text.endsWith(END)) {
			return text.substring(START.length(), text.length() - END.length());
		}
		return text;
	}
}
