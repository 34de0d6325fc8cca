// Stand-in for the host's startable controller: takes progress lines.
package com.cisco.manager;

public interface StartableController
{
	void update(String msg);
}
