// Stand-in for the host's workflow editor: a plain window that shows what it was handed.
package com.cisco.wfframework.editor;

import com.cisco.manager.StartableController;
import com.cisco.wfframework.domain.WFDomainEnhancedEditorInterface;
import com.cisco.wfframework.domain.WFEditorExtensionMenuItem;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Locale;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextArea;

public class Editor extends JFrame
{
	private static Editor instance;

	public static Editor instance()
	{
		return instance;
	}

	public static void main(StartableController controller, WFEditorDomain domain, WFEditorDomain customDomain, String language, String country, String files[], String codebase, String version)
	{
		instance = new Editor();
		instance.setTitle("Workflow Editor" + (version == null ? "" : " " + version));
		Locale locale = language == null ? Locale.getDefault() : new Locale(language, country == null ? "" : country);
		instance.setContentPane(new JTextArea("Locale: " + locale + "\nCodebase: " + codebase
		    + "\nPalettes: " + domain.palettes + "\nCustom palettes: " + customDomain.palettes
		    + "\nFiles: " + Arrays.asList(files)));
		final JMenu menu = new JMenu("Tools");
		WFEditorDomain domains[] = { domain, customDomain };
		for (int i = 0; i < domains.length; i++)
		{
			if (domains[i] instanceof WFDomainEnhancedEditorInterface)
			{
				WFEditorExtensionMenuItem items[] = ((WFDomainEnhancedEditorInterface)domains[i]).getEditorMenuItems();
				for (int j = 0; items != null && j < items.length; j++)
					menu.add(items[j]);
			}
		}
		instance.setJMenuBar(new JMenuBar());
		instance.getJMenuBar().add(menu);
		instance.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				for (int i = 0; i < menu.getItemCount(); i++)
					((WFEditorExtensionMenuItem)menu.getItem(i)).shutdown.run();
			}
		});
		instance.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		instance.pack();
		instance.setVisible(true);
	}
}
