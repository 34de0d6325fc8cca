// Stand-in for the host's editor menu item: runs open when chosen; the editor runs shutdown on close.
package com.cisco.wfframework.domain;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.Icon;
import javax.swing.JMenuItem;

public class WFEditorExtensionMenuItem extends JMenuItem
{
	public final Runnable shutdown;

	public WFEditorExtensionMenuItem(String name, Icon icon, final Runnable open, Runnable shutdown)
	{
		super(name, icon);
		this.shutdown = shutdown;
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				open.run();
			}
		});
	}
}
