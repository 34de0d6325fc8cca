// Stand-in for the host's log: hands on to java.util.logging.
package com.cisco.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log
{
	private final Logger logger;

	private Log(String name)
	{
		logger = Logger.getLogger(name);
	}

	public static Log getLog(String name)
	{
		return new Log(name);
	}

	public boolean isEnabled(Level level)
	{
		return logger.isLoggable(level);
	}

	public void debug(String msg)
	{
		logger.fine(msg);
	}

	public void debug(String msg, Throwable t)
	{
		logger.log(Level.FINE, msg, t);
	}

	public void log(String msg)
	{
		logger.info(msg);
	}
}
