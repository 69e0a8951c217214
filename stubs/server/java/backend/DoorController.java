/*
 * Stand-in for the door controller (a device): listens for UDP on 127.0.0.1 at the LAN port (DoorPacketBuilder.tcpPort)
 * and the internet (3G) port (udpPort), logs each packet in hex with its XOR check, and keeps the packets for tests.
 */
package backend;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DoorController {

    /** One packet received: the port it came in on and its bytes. */
    public static class Packet {
        public final int port;
        public final byte[] bytes;

        Packet(int port, byte[] bytes) {
            this.port = port;
            this.bytes = bytes;
        }

        /** The last byte is the XOR of all the others. */
        public boolean checksumOk() {
            byte x = 0;
            for (int i = 0; i < bytes.length - 1; i++) x ^= bytes[i];
            return bytes.length > 1 && x == bytes[bytes.length - 1];
        }

        /** The door's internet MAC (12 hex digits) named by a 3G open-door packet (0x5B "HI\n" ...), else null. */
        public String door3g() {
            if (bytes.length != 22 || bytes[0] != 0x5B || bytes[1] != 'H' || bytes[2] != 'I' || bytes[3] != '\n') return null;
            return hex(Arrays.copyOfRange(bytes, 15, 21));
        }

        /** A LAN open-door packet (0x30 0x10 0x02 0x03 ..., 20 bytes). */
        public boolean lanOpen() {
            return bytes.length == 20 && bytes[0] == 0x30 && bytes[1] == 0x10 && bytes[2] == 0x02 && bytes[3] == 0x03;
        }

        @Override
        public String toString() {
            String kind = door3g() != null ? "3G open door " + door3g() : lanOpen() ? "LAN open door" : "unknown";
            return "port " + port + " " + hex(bytes) + " (" + kind + ", checksum " + (checksumOk() ? "ok" : "WRONG") + ")";
        }
    }

    private final List<Packet> packets = new ArrayList<>();
    private final DatagramSocket lan, net;

    private DoorController(int lanPort, int netPort) throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        lan = new DatagramSocket(new InetSocketAddress(lo, lanPort));
        net = new DatagramSocket(new InetSocketAddress(lo, netPort));
        listen(lan);
        listen(net);
    }

    /** Starts listening on the two ports (0: a free one). */
    public static DoorController start(int lanPort, int netPort) throws Exception {
        return new DoorController(lanPort, netPort);
    }

    public int lanPort() {
        return lan.getLocalPort();
    }

    public int netPort() {
        return net.getLocalPort();
    }

    /** The packets received so far, in order. */
    public List<Packet> packets() {
        synchronized (packets) {
            return new ArrayList<>(packets);
        }
    }

    public void stop() {
        lan.close();
        net.close();
    }

    private void listen(DatagramSocket sock) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[1024];
            while (!sock.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    sock.receive(p);
                    Packet got = new Packet(sock.getLocalPort(), Arrays.copyOf(p.getData(), p.getLength()));
                    System.out.println("door controller: " + got);
                    synchronized (packets) {
                        packets.add(got);
                    }
                } catch (Exception e) {
                    if (!sock.isClosed()) e.printStackTrace();
                }
            }
        }, "door-controller-" + sock.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    /** Run alone: the ports the door SDK names, LAN 8080 and internet 8383 (or the two given). */
    public static void main(String[] args) throws Exception {
        DoorController c = start(args.length > 1 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8383);
        System.out.println("door controller listening on 127.0.0.1 ports " + c.lanPort() + " (LAN) and " + c.netPort() + " (3G)");
        Thread.sleep(Long.MAX_VALUE); // its listeners are daemons
    }
}
