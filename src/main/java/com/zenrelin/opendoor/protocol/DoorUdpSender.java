/*
 * Sends the two door-opening packets from DoorPacketBuilder as single UDP datagrams, one to the 3G
 * host and port and the other to the LAN host and port. Each call opens a fresh DatagramSocket and
 * sends once. It prints and swallows any exception, and closes the socket in finally. Callers
 * therefore get no signal of success or failure.
 */
package com.zenrelin.opendoor.protocol;

import android.content.Context;
import android.util.Log;

import com.zenrelin.opendoor.api.Door;
import com.zenrelin.opendoor.util.StringUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 *     Door UDP Sender
 */
public class DoorUdpSender {

    public static  void sendOpenDoor3g(Context context, Door door) {
        Log.e("openDoor3G","发送数据前");
        // Returns before any socket is opened, because buildOpenDoor3gPacket parses this address
        // into the packet.
        if(StringUtil.isEmpty(door.getW3gMacAddr())) {
            Log.e("openDoor3G","W3gMacAddr为空");
            return;
        }
        DatagramSocket sock = null;
        try {
            // 创建DatagramSocket实例
            sock = new DatagramSocket();

            // 数据地址
            byte[] data = DoorPacketBuilder.buildOpenDoor3gPacket(context, door);
            // host地址
            InetAddress adds = InetAddress.getByName(DoorPacketBuilder.udpHost);
            Log.e("openDoor3G","发送的数据："+data+"--"+data.length+"--"+adds+"--"+DoorPacketBuilder.udpPort);
            DatagramPacket dgram2 = new DatagramPacket(data, data.length, adds, DoorPacketBuilder.udpPort);

            // Sends once with no retry, and UDP gives no delivery confirmation.
            sock.send(dgram2);

            Log.e("openDoor3G","发送数据后");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the socket whether the send succeeded or threw.
            if (null != sock) {
                try {
                    sock.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 打开门
     * @param door  Door 的实例
     */
    public static void sendOpenDoor(Context context, Door door) {
        // 创建DatagramSocket
        DatagramSocket sock = null;
        try {
          // 发送到局域网开门主机和端口上
            sock = new DatagramSocket();
            byte[] data = DoorPacketBuilder.buildOpenDoorPacket(door);
            InetAddress adds = InetAddress.getByName(DoorPacketBuilder.tcpHost);
            // Despite the names tcpHost and tcpPort, this packet goes out as a UDP datagram.
            DatagramPacket dgram2 = new DatagramPacket(data, data.length, adds, DoorPacketBuilder.tcpPort);
            sock.send(dgram2);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != sock) {
                try {
                    sock.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
