// Stand-in for the host's interface of a domain that adds editor menu items.
package com.cisco.wfframework.domain;

public interface WFDomainEnhancedEditorInterface
{
	WFEditorExtensionMenuItem[] getEditorMenuItems();
}
