/*
 * Builds the two fixed-length door-opening datagrams that DoorUdpSender sends, and holds the
 * mutable static hosts and ports it sends them to. Each builder copies fixed byte groups into a
 * new array at a running offset, then adds a variable part. For the LAN packet that part is a
 * timestamp; for the 3G packet it is random bytes, the device id and the door address. Each packet
 * ends with a one-byte XOR checksum over all preceding bytes.
 */
package com.zenrelin.opendoor.protocol;

import android.content.Context;

import com.zenrelin.opendoor.api.Door;

import java.util.Calendar;

/**
 * Door Packet Builder
 * 数据包的构造器
 */
public class DoorPacketBuilder {

    /**
     * 局域网开门 HOST
     */
    public static String tcpHost  = "192.168.16.254";
    /**
     * 局域网开门 端口 PORT
     */
    public static   int    tcpPort = 8080;

    /**
     * UDP 运行 HOST
     */

    public static  String udpHost = "203.0.113.10";
    /**
     * UDP 端口 PORT
     */
    public static  int  udpPort = 8383;


    public static String  accessCode =  "12345678";

    public static   int retryCount = 3;

    /**
     * 开门数据包 包头域 "30"---0x30,占1个字节
     */
    private static byte[] headerPrefix = new byte[] {0x30};

    /**
     * 包头后的3个固定字节
     */
    private static byte[] headerCode = new byte[] {0x10,0x02,0x03};

    /**
     * 3个固定字节0,0,1
     */
    private static byte[] flagsA = new byte[] {0x00,0x00,0x01};

    /**
     * 固定字节1
     */
    private static byte[] flagsB = new byte[] {0x01};

    /**
     * 固定字节---0xfa,0x34,0xdd,占3个字节
     */
    private static byte[] fixedBytesK = new byte[] {(byte)0xfa,0x34,(byte)0xdd};

    /**
     * 固定字节---0x00,0x01,占2个字节
     */
    private static byte[] suffixFlags = new byte[] {0x00,0x01};

    /**
     * 数据包模板
     */
    private static byte[] templateBytes = new byte[] {
            '0',
            0x10,0x02,0x03,
            0,0,
            1,1,
            0x0F,  //15
            0x02,  //2
            (byte)0x0A,//10
            0x10,  //16
            0x0E,  //14
            (byte)0x32,(byte)0xfa,(byte)0x34,(byte)0xdd,
            0,
            1,
            (byte)0x18 // 24
    };

    /**
     *  获取系统当前时间
     * @return 返回系统当前时间的字节数组--年、月、日、时、分、秒各占1个字节
     */
    private static byte[] currentTimeBytes() {
        // Returns six bytes in this order: year (last two digits), month, day, hour, minute,
        // second. Values come from the default time zone on a 24-hour clock, and each fits in a
        // signed byte.
        byte[] currentTime = new byte[6];
        Calendar ca = Calendar.getInstance();
        // 十进制年
        int year = ca.get(Calendar.YEAR);
        // Only the last two digits are kept, so a year ending in 07 is stored as 7.
        short sTemp = (short)(year % 100);
        currentTime[0] = (byte)sTemp;
        // 十进制月
        int month = ca.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, so January (0) is stored as 1.
        sTemp = (short)month;
        currentTime[1] = (byte)sTemp;
        // 天
        int day = ca.get(Calendar.DAY_OF_MONTH);
        currentTime[2] = (byte)day;
        // 小时
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        currentTime[3] = (byte)hour;
        // 分钟
        int minute = ca.get(Calendar.MINUTE);
        currentTime[4] = (byte)minute;
        // 秒
        int second = ca.get(Calendar.SECOND);
        currentTime[5] = (byte)second;
        return currentTime;
    }

    /**
     * Build Open Door 3G Packet
     * 标识头、"HI\n"、3个随机字节、固定字节、设备id、门的W3g Mac地址，最后一个字节为异或校验位
     *
     * @return Open Door 3G Packet
     */
    public static byte[] buildOpenDoor3gPacket(Context context, Door door) {
        // Layout: 0x5B at index 0, "HI\n" at 1–3, three random bytes at 4–6, 0x00 0x01 at 7–8,
        // then the device id followed by the door address from 9, and the checksum at 21. The id
        // and the address must fit together in indexes 9–20. Two 12-digit hex strings give 6 bytes
        // each and fill that span exactly; shorter strings leave zeros, and longer ones make
        // arraycopy throw.
        byte[] packetBytes = new byte[22];
        int offset = 0;
        // 设置包标识头
        byte[] preBytes = ByteUtils.byteToArray((byte)0x5B);
        System.arraycopy(preBytes, 0, packetBytes, offset, preBytes.length);
        offset += preBytes.length;

        byte[] hloBytes = ByteUtils.utf8Bytes("HI\n");
        System.arraycopy(hloBytes, 0, packetBytes, offset,hloBytes.length);
        offset += hloBytes.length;

        byte[] randomBytes = ByteUtils.randomBytes(3);
        System.arraycopy(randomBytes, 0, packetBytes, offset, randomBytes.length);
        offset += randomBytes.length;

        System.arraycopy(suffixFlags, 0, packetBytes, offset, suffixFlags.length);
        // Advances by suffixFlags.length, which is 2.
        offset += 2;

        byte[] devIdBytes = ByteUtils.deviceIdBytes(context);
        // A null device id or door address (see ByteUtils.hexToBytes) makes arraycopy throw
        // NullPointerException.
        System.arraycopy(devIdBytes, 0, packetBytes, offset, devIdBytes.length);
        offset += devIdBytes.length;

        byte[] doorBytes = ByteUtils.hexToBytes(door.getW3gMacAddr(),2);
        System.arraycopy(doorBytes, 0, packetBytes, offset, doorBytes.length);
        offset += doorBytes.length;


        // XORs bytes 0 through 20 into the last slot, so the XOR of all 22 bytes of a finished
        // packet is 0. The random bytes at 4–6 make the checksum vary between packets.
        byte checkSum = packetBytes[0];
        int i = 1;
        while (i < packetBytes.length - 1) {
            checkSum = (byte)(checkSum ^ packetBytes[i]);
            i++;
        }

        packetBytes[packetBytes.length - 1] = checkSum;

        return packetBytes;
    }

    /**
     *  获取开门 包
     *  最后一个字节为异或校验位
     * @param door
     * @return 开门数据包
     */
    public static byte[] buildOpenDoorPacket(Door door) {
        // Layout: 0x30, 10 02 03, 00 00 01, 01, six time bytes at 8–13, FA 34 DD at 14–16, 00 01
        // at 17–18, and the checksum at 19. The 19 copied bytes leave exactly one slot for it.
        byte[] packetBytes = new byte[20];
        int offset = 0;

        // 设置包头---30
        System.arraycopy(headerPrefix, 0, packetBytes, offset, headerPrefix.length);
        offset += headerPrefix.length;
        // 固定字节---10,02,03
        System.arraycopy(headerCode, 0, packetBytes, offset, headerCode.length);
        offset += headerCode.length;
        // 固定字节--3个字节
        System.arraycopy(flagsA, 0, packetBytes, offset, flagsA.length);
        offset += flagsA.length;
        // 固定字节--1个字节
        System.arraycopy(flagsB, 0, packetBytes, offset, flagsB.length);
        offset += flagsB.length;
        // 当前时间--6个字节
        byte[] curTimeBytes = currentTimeBytes();
        System.arraycopy(curTimeBytes, 0, packetBytes, offset, curTimeBytes.length);
        offset += curTimeBytes.length;

        //  固定字节--3个字节
        System.arraycopy(fixedBytesK, 0, packetBytes, offset, fixedBytesK.length);
        offset += fixedBytesK.length;
        //  固定字节--2个字节
        System.arraycopy(suffixFlags, 0, packetBytes, offset, suffixFlags.length);
        offset += suffixFlags.length;

        // Add check sum
        byte checkSum = packetBytes[0];
        int i = 1;
        while (i < packetBytes.length - 1) {
            checkSum = (byte)(checkSum ^ packetBytes[i]);
            i++;
        }

        packetBytes[packetBytes.length - 1] = checkSum;
        return packetBytes;
    }
}
