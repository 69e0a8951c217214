package com.zenrelin.opendoor.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zenrelin.opendoor.api.Door;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DoorPacketBuilderTest {

    private static Door door(String w3gMac) {
        return new Door(true, 0, null, 0, 1, 7, "东门", "door-wifi", w3gMac, "door-ble", 1, 3);
    }

    private static byte xor(byte[] packet) {
        byte sum = packet[0];
        for (int i = 1; i < packet.length - 1; i++) {
            sum = (byte) (sum ^ packet[i]);
        }
        return sum;
    }

    @Test
    public void openDoorPacketCarriesHeaderTimeAndChecksum() {
        Calendar before = Calendar.getInstance();
        byte[] packet = DoorPacketBuilder.buildOpenDoorPacket(door("a1b2c3d4e5f6"));

        assertEquals(20, packet.length);
        assertArrayEquals(new byte[] {0x30, 0x10, 0x02, 0x03, 0, 0, 1, 1}, Arrays.copyOfRange(packet, 0, 8));
        assertEquals(before.get(Calendar.YEAR) % 100, packet[8]);
        assertEquals(before.get(Calendar.MONTH) + 1, packet[9]);
        assertEquals(before.get(Calendar.DAY_OF_MONTH), packet[10]);
        assertArrayEquals(new byte[] {(byte) 0xfa, 0x34, (byte) 0xdd, 0x00, 0x01}, Arrays.copyOfRange(packet, 14, 19));
        assertEquals(xor(packet), packet[19]);
    }

    @Test
    public void open3gPacketEndsWithTheDoorsMacAndChecksum() {
        byte[] packet = DoorPacketBuilder.buildOpenDoor3gPacket(RuntimeEnvironment.getApplication(), door("0xA1B2C3D4E5F6"));

        assertEquals(22, packet.length);
        assertArrayEquals(new byte[] {0x5B, 'H', 'I', '\n'}, Arrays.copyOfRange(packet, 0, 4));
        assertArrayEquals(new byte[] {0x00, 0x01}, Arrays.copyOfRange(packet, 7, 9));
        assertArrayEquals(new byte[] {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6},
                Arrays.copyOfRange(packet, 15, 21));
        assertEquals(xor(packet), packet[21]);
    }
}
