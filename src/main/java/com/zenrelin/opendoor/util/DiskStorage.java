/*
 * Keeps a directory of cache files bounded in size and count, tracking each file's last-use time
 * in a map so the least recently used file is evicted first. Construction starts a background scan
 * that loads existing files and totals. FileCache calls fileForKey, touchFile and admitFile around
 * each read and write, and the atomic counters and synchronized map are shared among those callers
 * and the scan.
 */
package com.zenrelin.opendoor.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskStorage {
	final AtomicInteger currentCount;
	final AtomicLong currentSize;
	protected File cacheDir;
	final FileCache cache;
	/**
	 * Maps each tracked File to its last-use time in milliseconds; eviction removes the entry with
	 * the smallest value.
	 */
	final Map lastModifiedMap;
	private final long maxSize;
	private final int maxFileCount;

	DiskStorage(FileCache filecache, File file, long maxSize, int maxFileCount) {
		cache = filecache;
		lastModifiedMap = Collections.synchronizedMap(new HashMap());
		cacheDir = file;
		this.maxSize = maxSize;
		this.maxFileCount = maxFileCount;
		currentSize = new AtomicLong();
		currentCount = new AtomicInteger();
		scanExistingFiles();
	}

	/**
	 * Stamps the file with the current time on disk and in the map, so a read moves it to the
	 * newest end of the eviction order.
	 */
	File touchFile(String name) {
		Long l;
		File file = fileForKey(name);
		l = Long.valueOf(System.currentTimeMillis());
		file.setLastModified(l.longValue());
		lastModifiedMap.put(file, l);
		return file;
	}

	/**
	 * The scan runs on its own thread, so the counters start at zero and are replaced by the
	 * scan's totals when it finishes.
	 */
	private void scanExistingFiles() {
		(new Thread(new ScanTask(this))).start();
	}

	/**
	 * The new file enters the map only at the end, so neither loop can evict it. Example: maxSize
	 * 100, currentSize 90, a new 25-byte file and 30-byte oldest files: one eviction leaves 60, 60
	 * + 25 = 85 fits, and the size becomes 85.
	 */
	void admitFile(File file) {
		int count = currentCount.get();
		// evict oldest files until there is room for one more
		while (count + 1 > maxFileCount) {
			long fileSize = evictOldest();
			currentSize.addAndGet(-fileSize);
			count = currentCount.addAndGet(-1);
		}
		currentCount.addAndGet(1);
		long fsize = fileSize(file);
		long size;
		long evictedSize;
		// The loop stops once the map is empty, so a single file larger than maxSize is still
		// admitted.
		for (size = currentSize.get(); size + fsize > maxSize && !lastModifiedMap.isEmpty(); size = currentSize
				.addAndGet(-evictedSize))
			evictedSize = evictOldest();
		currentSize.addAndGet(fsize);
		Long l = Long.valueOf(System.currentTimeMillis());
		file.setLastModified(l.longValue());
		lastModifiedMap.put(file, l);
	}

	long fileSize(File file) {
		return file.length();
	}

	/**
	 * The file name is the decimal hashCode of the key, for example key "a" becomes file "97", so
	 * keys with equal hash codes share one file.
	 */
	File fileForKey(String key) {
		return new File(cacheDir, (new StringBuilder()).append(
				key.hashCode()).toString());
	}

	final void clear() {
		lastModifiedMap.clear();
		currentSize.set(0L);
		currentCount.set(0);
		File files[] = cacheDir.listFiles();
		if (files != null) {
			int length = files.length;
			for (int i = 0; i < length; i++) {
				File file = files[i];
				file.delete();
			}
		}
	}

	/**
	 * Iterating a synchronizedMap view requires holding the map's lock. Returns the oldest file's
	 * size, or 0 when nothing is tracked. The entry is removed even if the delete fails.
	 */
	private long evictOldest() {
		if (lastModifiedMap.isEmpty())
			return 0L;
		Set lastModifiedSet = lastModifiedMap.entrySet();
		File oldestFile = null;
		Long oldestLastModifiedValue = null;

		synchronized (lastModifiedMap) {
			for (Map.Entry entry : (Set<Map.Entry>) lastModifiedSet) {
				if (oldestFile == null) {
					oldestFile = (File) entry.getKey();
					oldestLastModifiedValue = (Long) entry.getValue();
				} else {
					Long lastModifiedValue = (Long) entry.getValue();
					if (lastModifiedValue < oldestLastModifiedValue) {
						oldestFile = (File) entry.getKey();
						oldestLastModifiedValue = lastModifiedValue;
					}
				}
			}

		}
		long fileSize = fileSize(oldestFile);
		oldestFile.delete();
		lastModifiedMap.remove(oldestFile);
		return fileSize;

	}
}
