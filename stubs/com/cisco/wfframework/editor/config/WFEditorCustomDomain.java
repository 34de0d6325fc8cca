// Stand-in for the host editor's domain of customer-defined step palettes.
package com.cisco.wfframework.editor.config;

public class WFEditorCustomDomain extends WFEditorConfigurableDomain
{
	public WFEditorCustomDomain(ClassLoader loader)
	{
		super(loader);
	}
}
