// OpenDoorAty only declares a list of these and reads none.
package com.altenix.hjhp.bean;

public class CommunityEntity {
}
