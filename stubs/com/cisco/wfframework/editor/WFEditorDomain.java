// Stand-in for the host editor's step domain: holds the step palettes that the domain has read.
package com.cisco.wfframework.editor;

import java.util.Map;
import java.util.TreeMap;

public class WFEditorDomain
{
	/** Palette name to its steps. */
	protected final Map palettes = new TreeMap();
}
