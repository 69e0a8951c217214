/*
 * Adds a lookup of rows by their comId column to BaseDao.
 */
package com.zenrelin.opendoor.dao;

import com.j256.ormlite.dao.Dao;

import java.util.List;

public class CommunityDao extends BaseDao{
	
	public CommunityDao(Dao dao){
		super(dao);
	}
	
	public List queryByComId(String comId){
		return queryByField("comId", comId);
	}
}
