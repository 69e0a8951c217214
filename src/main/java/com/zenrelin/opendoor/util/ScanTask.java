/*
 * Rebuilds DiskStorage's tracking from the files already in its cache directory: each file enters
 * the last-use map with its on-disk modification time, and the file count and summed size replace
 * the storage's counters.
 */
package com.zenrelin.opendoor.util;

import java.io.File;

class ScanTask implements Runnable {
	final DiskStorage storage;

	ScanTask(DiskStorage diskstorage) {
		storage = diskstorage;
	}

	@Override
	public void run() {
		File files[] = storage.cacheDir.listFiles();
		// A missing or unreadable directory leaves the counters and map untouched.
		if (files != null) {
			int fileCount = 0;
			int currentSize = 0;
			int length = files.length;
			for (int i = 0; i < length; i++) {
				File file = files[i];
				currentSize = (int) ((long) currentSize + storage
						.fileSize(file));
				fileCount++;
				storage.lastModifiedMap.put(file,
						Long.valueOf(file.lastModified()));
			}

			storage.currentSize.set(currentSize);
			storage.currentCount.set(fileCount);
		}
	}
}
