// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the files of the recorded streams: events are appended, one JSON line each, to the open stream.
package userx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileStore2 {
    private FileStore2() {
    }

    /** Appends one event to the open stream, opening one if there is none. */
    public static synchronized boolean append(String json) {
        if (StreamingService.streamName == null) {
            StreamingService.streamName = String.valueOf(System.currentTimeMillis());
        }
        File folder = new File(StreamingService.getStreamPath(StreamingService.streamName));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(folder, "events.json"), true)) {
            out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            AppLog.error("FileStore2", "Unable to append event", e);
            return false;
        }
    }

    /** Bytes that the files in the folder and its subfolders take. */
    public static long getFolderSize(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return folder.length();
        }
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    public static synchronized void delete(String path) {
        deleteAll(new File(path));
    }

    private static void deleteAll(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
