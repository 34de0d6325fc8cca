// Stand-in for the host editor's configurable domain: reads step palettes from config files.
package com.cisco.wfframework.editor.config;

import com.cisco.wfframework.editor.WFEditorDomain;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class WFEditorConfigurableDomain extends WFEditorDomain
{
	private final ClassLoader loader;

	public WFEditorConfigurableDomain(ClassLoader loader)
	{
		this.loader = loader;
	}

	/**
	 * Loads each non-null name through the class loader: a .xml name in Properties' XML format,
	 * any other as a properties file. Each entry is a palette name and its steps.
	 */
	public void read(String names[]) throws IOException
	{
		for (int i = 0; i < names.length; i++)
		{
			if (names[i] == null)
				continue;
			InputStream in = loader.getResourceAsStream(names[i]);
			if (in == null)
				throw new FileNotFoundException(names[i]);
			Properties p = new Properties();
			if (names[i].endsWith(".xml"))
				p.loadFromXML(in);
			else
				p.load(in);
			in.close();
			palettes.putAll(p);
		}
	}
}
