/*
 * Launches the workflow editor under a StartableController. start parses the command-line flags
 * and loads the built-in step domain and the custom step domain with the thread context class
 * loader. It then hands both domains, the locale and the leftover arguments to Editor.main.
 * Unknown arguments are forwarded untouched, while help flags or flags missing their value print
 * usage and end with a ManagerException.
 */
import com.cisco.log.Log;
import com.cisco.log.LogLevels;
import com.cisco.manager.ManagerException;
import com.cisco.manager.Startable;
import com.cisco.manager.StartableController;
import com.cisco.wfframework.editor.Editor;
import com.cisco.wfframework.editor.Mnemonics;
import com.cisco.wfframework.editor.WFEditorDomain;
import com.cisco.wfframework.editor.config.WFEditorCustomDomain;

import java.util.ArrayList;

public class WFCCNEditor implements Startable, Mnemonics {
	private static final int MAX_CONFIG_FILES = 16;
	private static final String PROGRAM_NAME = "CCN Workflow Editor";
	private static final String DEFAULT_CONFIG_FILE = "editor.xml";
	private static final String DEFAULT_CUSTOM_CONFIG_FILE = "CustomStep.properties";
	private static final String FLAG_CONFIG = "-config";
	private static final String FLAG_HELP1 = "/?";
	private static final String FLAG_HELP2 = "/h";
	private static final String LANGUAGE = "-language";
	private static final String COUNTRY = "-country";
	private static final String CCN = "-ccn";
	/**
	 * Single shared instance thrown for every usage error, after printUsage has written the help
	 * text.
	 */
	private static final ManagerException USAGE_EXCPT;
	private StartableController controller;
	private final Log log = Log.getLog( "EDT" );
	/**
	 * Set from the dashless jnlpCodebase argument; stays null when absent and is passed to
	 * Editor.main either way.
	 */
	private String jnlpCodebaseURL;
	private String editorVersion;

    static {
        USAGE_EXCPT = new ManagerException( "Error parsing CCN Workflow Editor arguments. " );
    }

	public void printUsage()
	{
		System.out.println("Usage: com.cisco.net.URLClassLoader <Class Loader Id> <ManagerManagerImpl jar> com.cisco.manager.impl.ManagerManagerImpl [-property <properties file name>] [-nokeepalive] [-rootdir <directory] [-startablecp <classpath>] WFCCNEditor [options] filenames");
		System.out.println("");
		System.out.println("Options:");
		System.out.println("    /? | /h             display usage text");
		System.out.println("    -config filename    specify configuration file");
	}

	public void start(StartableController controller, String argv[])
	    throws ManagerException
	{
		// Kept so stop can post its shutdown message; a null controller is allowed and only skips
		// progress updates.
		this.controller = controller;
		if (controller != null)
			controller.update("Starting CRS Editor");
		// Each list holds up to MAX_CONFIG_FILES names; slot 0 takes the default, and unfilled
		// slots stay null when the arrays are passed on.
		String configs[] = new String[MAX_CONFIG_FILES];
		String customConfigs[] = new String[MAX_CONFIG_FILES];
		int configCount = 0;
		int customConfigCount = 0;
		if (log.isEnabled(LogLevels.DEBUG))
		{
			log.debug("*** Starting WFCCNEditor...");
			log.debug("*** WFCCNEditor is loaded by: " + getClass().getClassLoader());
		}
		configs[configCount++] = DEFAULT_CONFIG_FILE;
		customConfigs[customConfigCount++] = DEFAULT_CUSTOM_CONFIG_FILE;
		ArrayList<String> UnHandledArgv = new ArrayList<String>();
		String language = null;
		String country = null;
		String ccn = null;
		// Flags with a value advance i past it, so [-language, fr, x.wf] sets language to fr and
		// forwards only x.wf; a repeated flag keeps its last value.
		for (int i = 0; i < argv.length; i++)
		{
			String arg = argv[i];
			if (arg.equals(FLAG_HELP1) || arg.equals(FLAG_HELP2))
			{
				printUsage();
				throw USAGE_EXCPT;
			}
			if (arg.equals(FLAG_CONFIG))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				}
				// Only names differing from both defaults, ignoring case, are added, and only to
				// the custom list, so the built-in domain always reads just editor.xml.
				if (!argv[i].equalsIgnoreCase(DEFAULT_CONFIG_FILE) && !argv[i].equalsIgnoreCase(DEFAULT_CUSTOM_CONFIG_FILE))
					customConfigs[customConfigCount++] = argv[i];
				continue;
			}
			if (arg.equals(LANGUAGE))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				} else
				{
					language = argv[i];
					continue;
				}
			}
			if (arg.equals(COUNTRY))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				} else
				{
					country = argv[i];
					continue;
				}
			}
			if (arg.equals(CCN))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				} else
				{
					ccn = argv[i];
					continue;
				}
			}
			if (arg.equals("jnlpCodebase"))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				}
				jnlpCodebaseURL = argv[i];
				continue;
			}
			if (arg.equals("version"))
			{
				i++;
				if (i >= argv.length)
				{
					printUsage();
					throw USAGE_EXCPT;
				}
				// No continue is needed here, because the else below keeps this value out of the
				// forwarded list.
				editorVersion = argv[i];
			} else
			{
				UnHandledArgv.add(arg);
			}
		}

		WFEditorDomain domain = null;
		// Both domains resolve their classes through the context class loader rather than the
		// loader of this class.
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (log.isEnabled(LogLevels.DEBUG))
			log.debug("*** WFCCNEditor Thread Context Class Loader = " + cl);
		try
		{
			if (controller != null)
				controller.update("Loading CRS step palettes");
			domain = initDomain(configs, cl);
			if (domain == null)
				throw new ManagerException("Editor Domain is null! Fail to start editor!");
			WFEditorCustomDomain customDomain = new WFEditorCustomDomain(cl);
			if (controller != null)
				controller.update("Loading customer-defined step palettes");
			customDomain.read(customConfigs);
			String editorArgv[] = UnHandledArgv.toArray(new String[0]);

			Editor.main(controller, domain, customDomain, language, country, editorArgv, jnlpCodebaseURL, editorVersion);
		}
		catch (Exception ex)
		{
			if (log.isEnabled(LogLevels.DEBUG))
				log.debug(PROGRAM_NAME + " failed to start editor", ex);
			// Any failure, including the null-domain exception above, is wrapped once more with
			// the original as its cause.
			throw new ManagerException("Fail to start editor", ex);
		}
	}

	public void keepAlive()
	    throws ManagerException
	{
	}

	public void stop()
	    throws ManagerException
	{
		if (controller != null)
			controller.update("Shutting down CRS Editor");
		log.log("SHUTDOWN");
	}
	
	/**
	 * Reads the built-in configuration files into an ICM domain and builds its extension menu
	 * before returning it; read failures propagate to start.
	 */
	protected static WFEditorDomain initDomain(String args[], ClassLoader cl)
	    throws Exception
	{
		WFICMEditorDomain domain = new WFICMEditorDomain(cl);
		domain.read(args);
		domain.CreateICMMenu();
		return domain;
	}
}
