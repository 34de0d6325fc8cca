// Stand-in for the GED-125 steps' ICM variable view: a dialog with an empty table of ICM variables.
package com.cisco.wf.steps.ged125;

import com.cisco.wfframework.editor.Editor;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ICMVariableTableView
{
	private static JDialog dialog;

	public static void openDialog(Editor owner)
	{
		if (dialog == null)
		{
			dialog = new JDialog(owner, "ICM Variables");
			dialog.add(new JScrollPane(new JTable(new Object[0][], new Object[] { "Name", "Value" })));
			dialog.pack();
		}
		dialog.setVisible(true);
	}

	public static void closeDialog()
	{
		if (dialog != null)
			dialog.dispose();
		dialog = null;
	}
}
