/*
 * Tests the WFCCNEditor startable by starting it with a controller that records each progress
 * message, then reading back the text of the editor window it opens. The checks cover how
 * command-line arguments and config file names reach the editor, how usage errors fail the start,
 * the ICM Variables menu item and the message sent on stop. After each test the shared editor
 * window is disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cisco.manager.ManagerException;
import com.cisco.manager.StartableController;
import com.cisco.wfframework.editor.Editor;

import java.awt.Window;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import org.junit.After;
import org.junit.Test;

public class WFCCNEditorTest
{
	/**
	 * Holds every message the startable sends through the controller, in order; the tests compare
	 * it with the expected progress lines.
	 */
	private final List updates = new ArrayList();
	/**
	 * The same startable is used for start and stop within a test, so stop acts on the editor that
	 * start opened.
	 */
	private final WFCCNEditor startable = new WFCCNEditor();

	/** Starts the editor startable and returns what the editor window shows. */
	private String start(String... args) throws ManagerException
	{
		startable.start(new StartableController()
		{
			public void update(String msg)
			{
				updates.add(msg);
			}
		}, args);
		// The cast relies on the editor's content pane being a JTextArea, as Editor.main sets it.
		return ((JTextArea)Editor.instance().getContentPane()).getText();
	}

	@After
	public void closeEditor()
	{
		// Editor.instance() is static, so it outlives each test; it is null only if no test has
		// opened an editor yet.
		if (Editor.instance() != null)
			Editor.instance().dispose();
	}

	@Test
	public void startHandsTheArgumentsToTheEditor() throws Exception
	{
		// For example, "-language fr -country CA" is expected to show as locale fr_CA, while
		// "version" and "jnlpCodebase" are given without a dash, and the trailing .aef names
		// become the file list.
		String shown = start("-language", "fr", "-country", "CA", "version", "2.0", "jnlpCodebase", "http://localhost/", "a.aef", "b.aef");
		assertEquals(Arrays.asList("Starting CRS Editor", "Loading CRS step palettes", "Loading customer-defined step palettes"), updates);
		assertTrue(Editor.instance().getTitle().endsWith("2.0"));
		assertTrue(shown, shown.contains("Locale: fr_CA\nCodebase: http://localhost/\nPalettes: {Call Contact="));
		assertTrue(shown, shown.endsWith("Custom palettes: {}\nFiles: [a.aef, b.aef]"));
	}

	@Test
	public void configFilesReachTheCustomDomainOnce() throws Exception
	{
		// Three names are given: a properties file, an XML file and an upper-case .PROPERTIES
		// name; only the MySteps entry is expected among the custom palettes.
		String shown = start("-config", "MySteps.properties", "-config", "editor.xml", "-config", "customstep.PROPERTIES");
		assertTrue(shown, shown.contains("\nCustom palettes: {MySteps=Lookup, Notify}\n"));
		try
		{
			// A name with no resource behind it must fail the start, and the cause's message must
			// name that file.
			start("-config", "Nowhere.properties");
			fail();
		}
		catch (ManagerException ex)
		{
			assertEquals("Fail to start editor", ex.getMessage());
			assertTrue(ex.getCause().getMessage().contains("Nowhere.properties"));
		}
	}

	@Test
	public void usageErrorsFailTheStart() throws Exception
	{
		// The three cases are a lone "/h", "-language" with no value after it, and "-config" with
		// no name.
		String bad[][] = { { "/h" }, { "a.aef", "-language" }, { "-config" } };
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				// Because the controller is null and only ManagerException is caught, each case
				// passes only if the parse error is thrown before the controller is used.
				new WFCCNEditor().start(null, bad[i]);
				fail(bad[i][0]);
			}
			catch (ManagerException ex)
			{
				assertEquals("Error parsing CCN Workflow Editor arguments. ", ex.getMessage());
			}
		}
	}

	@Test
	public void icmVariablesItemOpensAndClosesTheDialog() throws Exception
	{
		start();
		Editor editor = Editor.instance();
		editor.getJMenuBar().getMenu(0).getItem(0).doClick();
		Window dialog = editor.getOwnedWindows()[0];
		assertEquals("ICM Variables", ((JDialog)dialog).getTitle());
		assertTrue(dialog.isShowing());
		// The listeners are called directly with a null event rather than by closing the window;
		// the editor's listener runs each item's shutdown, which must dispose the dialog.
		WindowListener listeners[] = editor.getWindowListeners();
		for (int i = 0; i < listeners.length; i++)
			listeners[i].windowClosing(null);
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void stopReportsTheShutdown() throws Exception
	{
		start();
		startable.stop();
		// The shutdown line is expected to be the last update sent.
		assertEquals("Shutting down CRS Editor", updates.get(updates.size() - 1));
	}
}
