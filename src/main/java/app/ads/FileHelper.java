package app.ads;

import android.os.Environment;

import confine.scream.pole.Quota;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helper of the cleaners: the WhatsApp media root, the clean step (delete), a file walk and
 * the mapping of files to Quota rows.
 */
public final class FileHelper {
    /** WhatsApp's media folder on shared storage (Android 11 and later keep it under Android/media). */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media";

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** Regular files under root, not entering the directories whose absolute paths are listed. */
    public static List<File> collectFiles(File root, String[] excludedDirs) {
        ArrayList<File> files = new ArrayList<>();
        File[] children = root.listFiles();
        if (children == null) {
            return files;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!Arrays.asList(excludedDirs).contains(child.getAbsolutePath())) {
                    files.addAll(collectFiles(child, excludedDirs));
                }
            } else if (child.isFile()) {
                files.add(child);
            }
        }
        return files;
    }

    /** One Quota per file: name, path and length, lastModified in epoch milliseconds. */
    public static ArrayList<Quota> toQuotas(List<File> files) {
        ArrayList<Quota> quotas = new ArrayList<>();
        for (File file : files) {
            Quota quota = new Quota(file.getName(), file.getPath(), file.length());
            quota.setLastModified(file.lastModified());
            quotas.add(quota);
        }
        return quotas;
    }
}
