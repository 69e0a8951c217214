/*
 * Door-open record stored in the edoor_openrecord table, with one status column.
 */
package com.zenrelin.opendoor.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 开门记录类
 */
@DatabaseTable(tableName = "edoor_openrecord")
public class OpenRecord extends BaseRecord{

	/**
	 * Stored as a column; new records start at "0".
	 */
	@DatabaseField
	private String status = "0";	
}
