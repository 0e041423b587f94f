/*
 * Keeps a shared clock value that only construction or a successful NtpSyncThread query changes.
 * getCurrentTime returns a copy of it.
 */
package unnamed;

import java.util.Date;
import java.util.TimeZone;

final class NtpClock {
    static final Object lock = new Object();
    static Date now = new Date();

    NtpClock() {
    	synchronized(lock) {
    		Date systemNow = new Date();
    		// The value never moves backward; if the system time is not ahead, it advances by 1 ms
    		// instead.
    		if (systemNow.getTime() > now.getTime())
    			now = systemNow;
    		else
    			now.setTime(now.getTime() + 1);
    	}
    	(new NtpSyncThread(this)).start();
    }

    static Date getCurrentTime() {
        synchronized(lock) {
        	return new Date(now.getTime());
        }
    }

    static TimeZone getTimeZone() {
        return TimeZone.getTimeZone("Europe/Prague");
    }
}
