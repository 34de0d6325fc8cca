/*
 * Extends the configurable editor domain with one extension menu entry whose two runnables open
 * the GED125 ICM variable dialog on the running editor and close it.
 */
import com.cisco.wf.steps.ged125.ICMVariableTableView;
import com.cisco.wfframework.domain.WFDomainEnhancedEditorInterface;
import com.cisco.wfframework.domain.WFEditorExtensionMenuItem;
import com.cisco.wfframework.editor.Editor;
import com.cisco.wfframework.editor.config.WFEditorConfigurableDomain;

class WFICMEditorDomain extends WFEditorConfigurableDomain implements WFDomainEnhancedEditorInterface
{
	/**
	 * Null until CreateICMMenu runs, so getEditorMenuItems returns null before that.
	 */
	WFEditorExtensionMenuItem[] eeMenuItems = null;
	class GED125VariableDlgOpen implements Runnable
	{
		public void run()
		{
			ICMVariableTableView.openDialog(Editor.instance());
		}
	}
	
	class GED125VariableDlgShutdown implements Runnable
	{
		public void run()
		{
			ICMVariableTableView.closeDialog();
		}
	}
	
	public WFICMEditorDomain(ClassLoader loader)
	{
		super(loader);
	}
	
	public WFEditorExtensionMenuItem[] getEditorMenuItems()
	{
		return eeMenuItems;
	}
	
	public void CreateICMMenu()
	{
		// Repeated calls keep the first array.
		if(eeMenuItems == null)
		{
			eeMenuItems = new WFEditorExtensionMenuItem[1];
			eeMenuItems[0] = new WFEditorExtensionMenuItem("ICM_Variables", null, new GED125VariableDlgOpen(), new GED125VariableDlgShutdown());
		}
	}
}
