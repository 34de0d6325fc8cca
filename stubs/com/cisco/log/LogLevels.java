// Stand-in for the host's log levels.
package com.cisco.log;

import java.util.logging.Level;

public interface LogLevels
{
	Level DEBUG = Level.FINE;
}
