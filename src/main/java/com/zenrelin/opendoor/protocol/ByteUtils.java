/*
 * Static helpers that convert between bytes, hex strings and UTF-8, and produce the random bytes
 * used when DoorPacketBuilder assembles packets.
 */
package com.zenrelin.opendoor.protocol;

import android.content.Context;

import com.zenrelin.opendoor.util.MacAddressUtils;

/**
 * Byte Utils
 * 简单的字符与字节转换
 */
public class ByteUtils {

    public static byte[] byteToArray(byte b) {
        byte[] result = new byte[1];
        result[0] = b;
        return result;
    }

    public static byte randomByte() {
        // Math.random() * 255 truncates to 0..254, which is then narrowed to a signed byte. For
        // example, 200.7 becomes 200, stored as -56 (0xC8), so results span the bit patterns
        // 0x00..0xFE.
        return (byte)(Math.random() * 255);
    }

    public static byte[] randomBytes(int len) {
        byte[] bytes = new byte[len];
        int i = 0;
        while (i < len) {
            bytes[i] = randomByte();
            i++;
        }
        return bytes;
    }

    /**
     * 通过Mac来获得设备id的字节数组
     */
    public static byte[] deviceIdBytes(Context context) {
        // Parses the MAC string as two hex digits per byte; see hexToBytes for when this returns
        // null or throws.
        return hexToBytes(MacAddressUtils.getMacAddress(context), 2);
    }

    /**
     *  字符串转UTF-8字节数组
     * @param string 转换的字符串
     * @return 字节数组
     */
    public static byte[] utf8Bytes(String string) {
        byte[] utf8Bytes = null;
        // A null string throws NullPointerException inside the try, so null input also returns
        // null instead of propagating.
        try {
            utf8Bytes = string.getBytes("UTF-8");
        } catch (Exception ex) {

        }
        return utf8Bytes;
    }

    /**
     * 字节数组转16进制字符串, 每字节两位大写, 与 hexToBytes(s, 2) 互逆
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            // %02X prints a negative Byte as its unsigned value, so {0x0A, -1} gives "0AFF". A
            // null array gives an empty string.
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }

    /**
     * 16进制字符串转换成字节数组
     * @param hexString 16进制字符串
     * @param bytehex 要转换为有多少个16机制位一个16机制字节
     * @return byte[] 字节数组
     */
    public static byte[] hexToBytes(String hexString, int bytehex) {
        byte[] byteArray = null;
        // Returns null when the input is null, is shorter than bytehex, or has a length (after
        // dropping any 0x prefix) that isn't a multiple of bytehex. bytehex must be positive.
        if (hexString != null && hexString.length() >= bytehex) {
            if (hexString.startsWith("0x") || hexString.startsWith("0X")) {
                hexString = hexString.substring(2);
            }
            if (hexString.length() >= bytehex && hexString.length() %bytehex == 0) {
                byteArray = new byte[hexString.length() /bytehex];
                for (int i = 0; i < hexString.length();) {
                    String tempStr = hexString.substring(i, i+bytehex);
                    int value = Integer.parseInt(tempStr, 16);
                    // Each chunk is parsed as an int and then narrowed, so "FF" gives -1, and with
                    // bytehex 4 the chunk "1234" keeps only 0x34. A chunk that isn't hex throws
                    // NumberFormatException.
                    byteArray[i / bytehex] = (byte) value;
                    i = i+bytehex;
                }
            }
        }
        return byteArray;
    }
}
