// Stand-in for the host's startable: what the startable manager starts and stops.
package com.cisco.manager;

public interface Startable
{
	void start(StartableController controller, String argv[]) throws ManagerException;

	void keepAlive() throws ManagerException;

	void stop() throws ManagerException;
}
