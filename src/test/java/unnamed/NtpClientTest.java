package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeNoException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * The clock's sync against an SNTP responder on this machine, at the port the client asks (123:
 * binding it needs the right to, else the test is skipped).
 */
@RunWith(RobolectricTestRunner.class)
public class NtpClientTest {

    private static final String HOST = "heartrate.ntp.host";
    // 2001-02-03 04:05:06.500 UTC: its NTP seconds and fraction both have their top bit set.
    private static final long RECEIVED = 981173106500L;
    // The responder takes 10 ms between receiving and answering.
    private static final long SENT = RECEIVED + 10;

    private DatagramSocket server;
    private String savedHost;

    @Before
    public void startResponder() throws Exception {
        try {
            server = new DatagramSocket(123, InetAddress.getByName("localhost"));
        } catch (IOException e) {
            assumeNoException(e);
        }
        Thread responder = new Thread(() -> {
            byte[] buffer = new byte[48];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    server.receive(packet);
                    // The request's transmit time comes back as the originate time.
                    System.arraycopy(buffer, 40, buffer, 24, 8);
                    putTimestamp(buffer, 32, RECEIVED);
                    putTimestamp(buffer, 40, SENT);
                    server.send(new DatagramPacket(buffer, 48, packet.getSocketAddress()));
                }
            } catch (IOException closed) {
                // The test is over.
            }
        });
        responder.setDaemon(true);
        responder.start();
        savedHost = System.getProperty(HOST);
        System.setProperty(HOST, "localhost");
    }

    @After
    public void stopResponder() {
        if (server == null)
            return;
        server.close();
        if (savedHost == null)
            System.clearProperty(HOST);
        else
            System.setProperty(HOST, savedHost);
    }

    private static void putTimestamp(byte[] buffer, int offset, long unixMillis) {
        long seconds = unixMillis / 1000 + 2208988800L;
        long fraction = (unixMillis % 1000) * 4294967296L / 1000;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Test
    public void syncSetsTheClockToTheServerTimeHalfwayThroughItsProcessing() {
        new NtpSyncThread(null).run();

        // The client's own round trip is nil, so the server's 10 ms count half each way.
        assertEquals(RECEIVED + 5, NtpClock.getCurrentTime().getTime(), 1);
    }
}
