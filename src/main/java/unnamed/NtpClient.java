/*
 * Queries an NTP server once over UDP and turns the reply into an estimate of the current time.
 * queryServer sends a 48-byte client request that carries the local send time and waits up to 30
 * seconds for the reply in the same buffer. It then combines the server's receive and transmit
 * stamps with a round trip measured in local ticks. The results are held in ntpTime (Unix ms at
 * the moment of the reply), lastResponseTime and delay, and they change only when a query
 * succeeds.
 */
package unnamed;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class NtpClient {
   /**
    * The elapsedRealtime reading taken when ntpTime was valid.
    */
   long lastResponseTime;
   private long delay;
   long ntpTime;

   /**
    * Big-endian 32-bit read; each branch turns a negative signed byte into its 0..255 value.
    * Example: byte -1 gives 128 + 127 = 255.
    */
   private static long readUnsignedInt(byte[] buffer, int offset) {
      int byte0 = buffer[offset];
      int byte1 = buffer[offset + 1];
      int byte2 = buffer[offset + 2];
      int byte3 = buffer[offset + 3];
      if((byte0 & 128) == 128) {
         byte0 = 128 + (byte0 & 127);
      }

      if((byte1 & 128) == 128) {
         byte1 = 128 + (byte1 & 127);
      }

      if((byte2 & 128) == 128) {
         byte2 = 128 + (byte2 & 127);
      }

      if((byte3 & 128) == 128) {
         byte3 = 128 + (byte3 & 127);
      }

      return ((long)byte0 << 24) + ((long)byte1 << 16) + ((long)byte2 << 8) + byte3;
   }

   // NTP timestamp (seconds since 1900 plus 32-bit fraction) as Unix milliseconds
   private static long readTimestamp(byte[] buffer, int offset) {
      // Subtracts the seconds from 1900 to 1970 and scales the fraction by 1000 / 2^32. Example: a
      // fraction of 2^31 adds 500 ms.
      return (readUnsignedInt(buffer, offset) - 2208988800L) * 1000L + readUnsignedInt(buffer, offset + 4) * 1000L / 4294967296L;
   }

   public final boolean queryServer(String host) {
      DatagramSocket socket = null;

      try {
         socket = new DatagramSocket();
         // receive waits at most 30 s, then throws, and the method returns false.
         socket.setSoTimeout(30000);
         InetAddress address = InetAddress.getByName(host);
         byte[] buffer = new byte[48];
         // Port 123 is the standard NTP port.
         DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
         // No leap indicator, version 3, client mode
         buffer[0] = 27;
         // Wall clock for the request stamp; elapsedRealtime measures the round trip, so a
         // wall-clock change during the query does not alter it.
         long requestTime = System.currentTimeMillis();
         long requestTicks = SystemClock.elapsedRealtime();
         long seconds = requestTime / 1000L;
         // Example: 5250 ms gives seconds 5 and milliseconds 250.
         long milliseconds = requestTime - 1000L * seconds;
         long ntpSeconds = 2208988800L + seconds;
         // Transmit timestamp field, bytes 40 to 47, big-endian; the server returns it as the
         // originate stamp read at offset 24.
         buffer[40] = (byte)(ntpSeconds >> 24);
         buffer[41] = (byte)(ntpSeconds >> 16);
         buffer[42] = (byte)(ntpSeconds >> 8);
         buffer[43] = (byte)(ntpSeconds >> 0);
         // Example: 250 ms gives 2^32 * 250 / 1000 = 1073741824.
         long fraction = 4294967296L * milliseconds / 1000L;
         buffer[44] = (byte)(fraction >> 24);
         buffer[45] = (byte)(fraction >> 16);
         buffer[46] = (byte)(fraction >> 8);
         buffer[47] = (byte)(Math.random() * 255.0D);
         socket.send(request);
         socket.receive(new DatagramPacket(buffer, buffer.length));
         long responseTicks = SystemClock.elapsedRealtime();
         // The reply time is the request wall time plus the ticks that passed.
         long responseTime = requestTime + (responseTicks - requestTicks);
         long originateTime = readTimestamp(buffer, 24);
         long receiveTime = readTimestamp(buffer, 32);
         long transmitTime = readTimestamp(buffer, 40);
         // Offset ((T2 - T1) + (T3 - T4)) / 2, added to T4. Example: T1 1000, T2 1600, T3 1610 and
         // T4 1020 give an offset of 595 and an ntpTime of 1615.
         this.ntpTime = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L + responseTime;
         this.lastResponseTime = responseTicks;
         // Round trip minus server processing time: with the example above, 20 - 10 = 10 ms.
         this.delay = responseTicks - requestTicks - (transmitTime - receiveTime);
      } catch (Exception e) {
         if(socket != null) {
            socket.close();
         }

         return false;
      } catch (Throwable e) {
         if(socket != null) {
            socket.close();
         }

         throw e;
      }

      socket.close();
      return true;
   }
}
