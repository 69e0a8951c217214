/*
 * Open-mode codes; WIFI and IBEACON are the values getOpenDoorModel returns.
 */
package com.zenrelin.opendoor.api;

public class ZenreLinConstant {

   public static int WIFI = 25;
   public static int IBEACON = 29;
   public static int NONE = -1;
}
