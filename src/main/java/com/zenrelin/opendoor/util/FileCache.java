/*
 * Offers a string key/value cache on disk, one instance per directory and process, with each value
 * stored as a whole file. read and write resolve keys to files through DiskStorage, which tracks
 * last-use times and evicts old files when write admits a new one. read refreshes a file's time,
 * so entries read recently survive longer.
 */
package com.zenrelin.opendoor.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileCache {
	/**
	 * Keyed by the absolute directory path plus "_" and the process id, for example a path ending
	 * in ZLSDKCache_1234 for pid 1234.
	 */
	private static Map<String, FileCache> instances = new HashMap<String, FileCache>();
	private DiskStorage storage;

	private FileCache(File parentDirectory, long storageMaxSize,
			int storageMaxFileCount) {
		// Throws RuntimeException when the directory neither exists nor can be created.
		if (parentDirectory.exists() || parentDirectory.mkdirs()) {
			storage = new DiskStorage(this, parentDirectory, storageMaxSize,
					storageMaxFileCount);
			return;
		}
		throw new RuntimeException("can't make dirs in "
				+ parentDirectory.getAbsolutePath());
	}

	public static FileCache getInstance(Context context) {
		return getInstance(context, "ZLSDKCache");
	}

	public static FileCache getInstance(Context context, String subPath) {
		File file = new File(context.getCacheDir(), subPath);
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		// Caps the cache at 50,000,000 bytes with no practical limit on file count.
		return getInstance(file, 50000000, Integer.MAX_VALUE);
	}

	public static FileCache getInstance(File parentDirectory,
			long storageMaxSize, int storageMaxFileCount) {
		// The lookup uses the string of the absolute File, which matches the getAbsolutePath
		// string that put stores under.
		FileCache fileCache = instances
				.get((new StringBuilder(String.valueOf(parentDirectory
						.getAbsoluteFile()))).append(getProcessSuffix())
						.toString());
		if (fileCache == null) {
			fileCache = new FileCache(parentDirectory, storageMaxSize,
					storageMaxFileCount);
			instances
					.put((new StringBuilder(String.valueOf(parentDirectory
							.getAbsolutePath())))
							.append(getProcessSuffix()).toString(), fileCache);
		}
		return fileCache;
	}

	private static String getProcessSuffix() {
		return (new StringBuilder("_"))
				.append(android.os.Process.myPid()).toString();
	}

	/**
	 * Returns a single space, not null, when no file exists for the key or reading fails; a
	 * missing key leaves storage untouched. Lines are joined with no separator, so a stored "a\nb"
	 * reads back as "ab".
	 */
	public String read(String s) {
		File file;
		file = storage.fileForKey(s);
		if (!file.exists())
			return " ";
		file = storage.touchFile(s);
		BufferedReader bufferedreader;
		bufferedreader = null;
		String result;
		result = "";
		try {
			bufferedreader = new BufferedReader(new FileReader(file));
			for (String str = ""; (str = bufferedreader.readLine()) != null;)
				result = new StringBuilder(String.valueOf(result)).append(str)
						.toString();

			if (bufferedreader != null) {
				try {
					bufferedreader.close();
				} catch (IOException ioexception) {
					ioexception.printStackTrace();
				}
			}
			return result;
		} catch (IOException ioexception1) {
			ioexception1.printStackTrace();
			return " ";
		} finally {
			if (bufferedreader != null)
				try {
					bufferedreader.close();
				} catch (IOException ioexception2) {
					ioexception2.printStackTrace();
				}
		}
	}

	public void clear() {
		storage.clear();
	}

	/**
	 * Overwrites the key's file. storage.admitFile runs in finally, so the file is counted again
	 * and may trigger eviction even when writing threw.
	 */
	public void write(String s, String s1) {
		File file = storage.fileForKey(s);
		// A key written before is counted again when it is admitted, so its old file leaves the
		// counts first.
		if (storage.lastModifiedMap.remove(file) != null) {
			storage.currentCount.addAndGet(-1);
			storage.currentSize.addAndGet(-storage.fileSize(file));
		}
		BufferedWriter bufferedwriter;
		bufferedwriter = null;
		try {
			bufferedwriter = new BufferedWriter(new FileWriter(file), 1024);
			bufferedwriter.write(s1);
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		} finally {
			if (bufferedwriter != null) {
				try {
					bufferedwriter.flush();
					bufferedwriter.close();
				} catch (IOException ioexception1) {
					ioexception1.printStackTrace();
				}
			}
			storage.admitFile(file);
		}
	}

}
