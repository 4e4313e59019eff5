/*
 * Manages on-disk catalog folders and reports free storage. moveCatalogs ties the helpers
 * together: it makes sure both folders exist through createFolder and tries renameTo on every
 * entry. If any rename fails, it falls back to copyDirectoryOneLocationToAnotherLocation and then
 * a recursive deleteFile of the old folder. The two *Available methods turn StatFs block counts
 * into gigabytes or megabytes.
 */
package zaldelin.com.zaldelin.utils;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import zaldelin.com.zaldelin.ZaldelinApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public class FileUtils {

	public static final String TAG = "FileUtils";

	/**
	 * Путь к папке для сохранения каталогов
	 */
	public static String getDefaultCatalogPath() {
		// getExternalFilesDir returns null when shared storage is unavailable, so callers must
		// handle a null path; the catalogs subfolder is only named here, not created.
		final File file = ZaldelinApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (file == null) {
			return null;
		} else {
			final String catalogPath = file.getAbsolutePath() + "/catalogs";
			Logger.e(TAG, "catalog path: " + catalogPath);
			return catalogPath;
		}
	}

	/**
	 * Этот метод создаёт папку
	 */
	public static File createFolder(String newFolderPath) {
	    // Returns the File even when mkdirs fails, so callers have to check exists() themselves,
	    // as moveCatalogs does.
	    File newFolder = new File(newFolderPath);
		if (!newFolder.exists()) {
			if(!newFolder.mkdirs())
				Logger.e(TAG, "failed to create directory");
	    }
	    return newFolder;
	}

	/**
	 * Проверка, есть ли файлы в папке
	 */
	public static boolean hasExternalStorageCatalogs(String folder) {
		if (folder == null) {
			return false;
		}
		boolean catalogs = false;
		File catalogFolder = new File(folder);
		if (catalogFolder.exists()) {
			// list() yields null when the path is not a readable directory, which counts as no
			// catalogs; an existing but empty folder also gives false.
			String[] saved = catalogFolder.list();
			if (saved == null) {
				return false;
			}
			Logger.e(TAG, "saved catalogs: " + Arrays.toString(saved));
			if (saved.length > 0) {
				catalogs = true;
			}
		}
		return catalogs;
	}

	/**
	 * Если в старой папке были каталоги, переносим их сюда
	 * @param oldFolderPath имя папки, где были файлы
	 * @param newFolderPath имя папки, куда переносим
	 * @return true, если каталоги перенесены
	 */
	public static boolean moveCatalogs(String oldFolderPath, String newFolderPath) {
		Logger.e(TAG, "move catalogs");
		if (!TextUtils.isEmpty(oldFolderPath) && !TextUtils.isEmpty(newFolderPath)) {
			// createFolder also creates the old folder if it is missing, so an absent source ends
			// in the no-catalogs branch rather than the existence check.
			File oldFolder = createFolder(oldFolderPath);
			File newFolder = createFolder(newFolderPath);
			if (oldFolder.exists() && newFolder.exists()) {
				String[] filesInOldFolder = oldFolder.list();
				if (filesInOldFolder != null &&  filesInOldFolder.length >= 1) {
					boolean isFileWasMoved = true;
					// The loop keeps going after a failed rename, so entries that did move are
					// already gone from the old folder and the later copy only carries the rest.
					for (String fileInOldFolder : filesInOldFolder) {
						File file = new File(oldFolderPath, fileInOldFolder);
						//Сначала пытаемся перенести файл
						if (!file.renameTo(new File(newFolder.getAbsolutePath(), fileInOldFolder))) {
							isFileWasMoved = false;
							Logger.e(TAG, "catalog file " + file.getAbsolutePath() + " was not moved");
						} else {
							Logger.e(TAG, "catalog file " +  file.getAbsolutePath() + " moved to " + newFolder.getAbsolutePath());
						}
					}
					//Если не этого не удалось - копируем
					if (!isFileWasMoved) {
						Logger.e(TAG, "failed renaming, start copying");
						try {
							copyDirectoryOneLocationToAnotherLocation(oldFolder, newFolder);
							//Если скопировали, удаляем
							if (!deleteFile(oldFolder)) {
								deleteFile(oldFolder);
							}
						} catch (IOException e) {
							Logger.e(TAG, "IO Exception during moving " + e);
							Logger.e(e);
							return false;
						}
						return true;
					} else {
						return true;
					}
				}
				Logger.e(TAG, "no catalogs in the old folder");
				return false;
			}
			Logger.e(TAG, "old folder or new folder isnt exists");
			return false;
		}
		Logger.e(TAG, "old folder " + oldFolderPath + ", new folder " + newFolderPath);
		return false;
	}

	public static boolean deleteFile(File file) {
		Logger.e(TAG, "delete files in old folder: " + file);
		// Children go first because File.delete only removes empty directories; only the top-level
		// file's result is returned.
		if (file.isDirectory()) {
			File files[] = file.listFiles();
			for (File child : files)
				deleteFile(child);
		}
		return file.delete();
	}

	/**
	 * Errors while copying a child are logged and then passed on to the caller as an IOException,
	 * so a partial copy is never reported as success.
	 */
	public static void copyDirectoryOneLocationToAnotherLocation(File sourceLocation , File targetLocation) throws IOException {
		if (sourceLocation.isDirectory()) {
			// mkdir creates only the last path element, so the target's parent must already exist;
			// a failure here is only logged.
			if (!targetLocation.exists() && !targetLocation.mkdir()) {
				Logger.e(TAG, "failed creating directory " + targetLocation);
			}
			String[] children = sourceLocation .list();
			for (int i=0; i < sourceLocation.listFiles().length; i++) {
				try {
					copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation , children[i]),
							new File(targetLocation, children[i]));
				} catch(Exception e) {
					Logger.e(TAG, e);
					throw new IOException(e);
				}
			}
		} else {
			// Anything that is not a directory, including a missing path, is copied as a single
			// file, so a missing source ends in an IOException from FileInputStream.
			copyFileUsingFileChannels(sourceLocation, targetLocation);
		}
	}

	private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
		Logger.e(TAG, "copy file using file channels");
		FileChannel inputChannel = null;
		FileChannel outputChannel = null;
		try {
			// FileOutputStream creates or truncates the destination, and transferFrom then
			// requests the source's full size from offset 0.
			inputChannel = new FileInputStream(source).getChannel();
			outputChannel = new FileOutputStream(dest).getChannel();
			outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
		} finally {
			if (inputChannel != null) {
				inputChannel.close();
			}
			if (outputChannel != null) {
				outputChannel.close();
			}
		}
	}

	public static String extractShortPath(String fullPath) {
		// With a root of /storage/emulated/0, the path /storage/emulated/0/Download/a.pdf becomes
		// Download/a.pdf; a path equal to the root has no root-plus-slash to remove and is
		// returned unchanged.
		String separator = Environment.getExternalStorageDirectory().toString();
		if (!TextUtils.isEmpty(fullPath) && !TextUtils.isEmpty(separator) && fullPath.contains(separator)) {
			return fullPath.replace(separator + "/", "");
		} else
			return fullPath;
	}

	public static float gygabytesAvailable(File f) {
		float availableSpace = 0.0f;
		StatFs stat = null;
		try {
			// StatFs throws IllegalArgumentException for a path it cannot stat, which is logged
			// and reported as 0 GB.
			stat = new StatFs(f.getPath());
		} catch (IllegalArgumentException e) {
			Logger.e(TAG, e);
		}
		if (stat == null) {
			return 0.0f;
		} else {
			long bytesAvailable = 0L;
			// Before API 18 only int getters exist, so both are widened to long before
			// multiplying. For example, 4096-byte blocks times 262144 free blocks is 1073741824
			// bytes, which divides to 1.0 GB.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
			} else {
				bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
			}
			availableSpace = (float) bytesAvailable / (1024.f * 1024.f * 1024.f);
			return availableSpace;
		}
	}

	public static float megabytesAvailable(File f) {
		float availableSpace;
		// Unlike gygabytesAvailable, an IllegalArgumentException from StatFs reaches the caller
		// here. For example, 4096 times 256 free blocks is 1048576 bytes, or 1.0 MB.
		StatFs stat = new StatFs(f.getPath());
		long bytesAvailable = 0L;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
		} else {
			bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
		}
		availableSpace = (float) bytesAvailable / (1024.f * 1024.f);
		return availableSpace;
	}

}
