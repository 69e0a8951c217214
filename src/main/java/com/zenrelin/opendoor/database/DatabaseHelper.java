/*
 * Manages the app's SQLite database through ORMLite as one shared helper. getInstance builds it
 * once with the application context and a file under the app's files directory. getDao hands out
 * cached DAOs. onCreate builds every table in DbTables.TABLES, and onUpgrade drops and rebuilds
 * them. close() resets the singleton, so the next getInstance makes a new helper.
 */
package com.zenrelin.opendoor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenrelin.opendoor.util.DbTables;
import com.zenrelin.opendoor.util.StringUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * @ClassName: DatabaseHelper
 * @Description: 本地数据库
 *
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	
	//数据库版本号
	public static final int DB_VERSION = 3;
	
	/** 
	 * 数据库名称
	 */
	private String databaseName;
	private Context context;
	/**
	 * Shared by all callers until close() clears it.
	 */
	private static DatabaseHelper instance;
	/**
	 * Maps a class's simple name to its Dao, filled by getDao.
	 */
	private Map daoCache = new HashMap();
	
	private DatabaseHelper(Context context, String databaseName){
		super(context, getDatabasePath(context, databaseName), null, DB_VERSION);
		this.databaseName = databaseName;
		this.context = context;
	}
	
	/**
	 * The first call fixes the database name, and later names are ignored. An empty name falls
	 * back to "database_defaultname".
	 */
	public static DatabaseHelper getInstance(Context context, String databaseName){
		context = context.getApplicationContext();
		if(instance == null){
			synchronized (DatabaseHelper.class) {
				if(instance == null){
					if(StringUtil.isEmpty(databaseName)){
						DatabaseHelper.instance = new DatabaseHelper(context, "database_defaultname");
					} else{
						DatabaseHelper.instance = new DatabaseHelper(context, databaseName);
					}
				}
			}
		}
		return instance;
	}
	
	/**
	 * 
	 *@Description:   数据库路径地址：/data/data/"包名"/files/dbsdk/"数据库名称"
	 */
	public static String getDatabasePath(Context context, String databaseName) {
		// For example, a files dir of /data/x/files and the name door.db give
		// /data/x/files/dbsdk/door.db.
		return (new StringBuilder()).append(context.getFilesDir().getAbsolutePath()).append("/").append("dbsdk/").append(databaseName).toString();
	}
	
	@Override
	public void close() {
		super.close();
		if (instance == null || daoCache == null) {
		   return;
		}
		
		Set set = daoCache.keySet();
		String key = null;
		Dao dao = null;
		for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
			key = (String)iterator.next();
			dao = (Dao)daoCache.get(key);
		}
		
		// Clearing both lets the next getInstance create a new helper with a new cache.
		instance = null;
		daoCache = null;
	 }
	 
	@Override
	public Dao getDao(Class clazz) throws SQLException {
		Dao dao = null;
		String className = clazz.getSimpleName();
		
		if (daoCache.containsKey(className)) {
		   dao = (Dao)daoCache.get(className);
		}
		// Created by ORMLite on the first request for a class, then reused.
		if (dao == null) {
		   dao = super.getDao(clazz);
		   daoCache.put(className, dao);
		}
		
		return dao;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource source) {
		try {
			// If one table fails, the exception ends the loop and later tables are not created.
			for (int i = 0; i < DbTables.TABLES.length; i++) {
				 TableUtils.createTable(source, DbTables.TABLES[i]);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int oldVersion, int newVersion) {
		try {
			// Every upgrade, whatever the versions, drops all tables and their data, then
			// recreates them. Drop errors are ignored because of the true flag.
			for (int i = 0; i < DbTables.TABLES.length; i++) {
				TableUtils.dropTable(source, DbTables.TABLES[i], true);
			}
		}catch (SQLException e) {
			e.printStackTrace();
		}
		onCreate(db, source);
	}

}
