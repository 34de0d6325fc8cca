// Stand-in for the host's startable manager: the host's part of starting and no more.
package com.cisco.manager.impl;

import com.cisco.manager.ManagerException;
import com.cisco.manager.Startable;
import com.cisco.manager.StartableController;

import java.util.Arrays;

public class ManagerManagerImpl
{
	/**
	 * Usage: ManagerManagerImpl startable-class [its arguments]
	 */
	public static void main(String args[]) throws Exception
	{
		final Startable startable = (Startable)Class.forName(args[0]).getConstructor().newInstance();
		try
		{
			startable.start(new StartableController()
			{
				public void update(String msg)
				{
					System.out.println(msg);
				}
			}, Arrays.copyOfRange(args, 1, args.length));
		}
		catch (ManagerException ex)
		{
			System.err.println(ex.getMessage());
			if (ex.getCause() != null)
				System.err.println(ex.getCause());
			System.exit(1);
		}
		// The host stops the startable once no thread of its own is left running.
		for (boolean running = true; running; Thread.sleep(200))
		{
			running = false;
			for (Thread t : Thread.getAllStackTraces().keySet())
				running |= t != Thread.currentThread() && !t.isDaemon();
		}
		startable.stop();
	}
}
