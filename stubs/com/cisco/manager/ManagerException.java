// Stand-in for the host's startable manager exception.
package com.cisco.manager;

public class ManagerException extends Exception
{
	public ManagerException(String msg)
	{
		super(msg);
	}

	public ManagerException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
