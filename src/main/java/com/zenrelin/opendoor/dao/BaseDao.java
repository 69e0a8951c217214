/*
 * Wraps an ORMLite Dao with helpers for listing, field queries, bulk inserts and deleting all
 * rows. Most of them return null on a SQLException instead of throwing.
 */
package com.zenrelin.opendoor.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class BaseDao {
	
	private Dao dao;
	
	public BaseDao(Dao dao){
		this.dao = dao;
	}
	
	public List queryAll(){
		List list = null;
		try {
			// Stays null if the query fails.
			list = dao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return list;
	}
	
	public List query(PreparedQuery pQuery){
		List l = null;
		try {
			l = getDao().query(pQuery);
		} catch (SQLException e) {
			// 查询失败时返回 null
		}
		
		return l;
	}
	
	public List queryByField(String field, String value){
		List l = null;
		try {
			QueryBuilder qb = getDao().queryBuilder();
			// Matches rows where the column named by field equals value.
			qb.where().eq(field, value);
			
			l = query(qb.prepare());
		} catch (SQLException e) {
			// 查询失败时返回 null
		}
		return l;
	}
	
	/**
	 * Inserts one row at a time. On the first failure it stops, and rows already inserted remain.
	 */
	public void createAll(List list){
		try {
			for(Object o: list){
				dao.create(o);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public Dao getDao(){
		return dao;
	}
	
	/**
	 * 删除所有记录
	 * @throws SQLException
	 */
	public void deleteAll() throws SQLException{
		// Deletes the rows that queryAll loads, in a single delete call.
		dao.delete(queryAll());
	}

}
