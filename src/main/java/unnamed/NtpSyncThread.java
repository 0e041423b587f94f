/*
 * Queries a time server in the background, taking the host from the heartrate.ntp.host property or
 * a default, and replaces NtpClock.now on success.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Date;

final class NtpSyncThread extends Thread {
    final NtpClock clock;

    NtpSyncThread(NtpClock clock) {
        this.clock = clock;
    }

    @Override
    public final void run() {
        NtpClient client = new NtpClient();
        if (client.queryServer(System.getProperty("heartrate.ntp.host", "pool.ntp.org"))) {
            synchronized(NtpClock.lock) {
                // Adds the realtime elapsed since client.lastResponseTime to client.ntpTime.
                NtpClock.now = new Date(client.ntpTime + SystemClock.elapsedRealtime() - client.lastResponseTime);
            }
        }
    }
}
