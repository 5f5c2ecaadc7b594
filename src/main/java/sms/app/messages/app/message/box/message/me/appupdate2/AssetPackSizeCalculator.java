/*
 * Measures disk use of the app's asset packs. It sums, recursively, the byte length of every file
 * under the assetpacks directory inside the app's files directory.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

import java.io.File;

public final class AssetPackSizeCalculator {
   private final Context context;

   public AssetPackSizeCalculator(Context context) {
      this.context = context;
   }

   /**
    * A non-directory returns File.length(), which is 0 for a missing path. A directory sums its
    * children, for example files of 100 and 200 bytes plus a subfolder holding 50 bytes give 350.
    */
   public static long getDirectorySize(File file) {
      if (!file.isDirectory()) {
         return file.length();
      }

      File[] files = file.listFiles();
      long size = 0L;
      // listFiles returns null when the directory can't be read, so that directory adds 0 instead
      // of throwing.
      if (files != null) {
         for (int i = 0; i < files.length; i++) {
            size += getDirectorySize(files[i]);
         }
      }

      return size;
   }

   public final long getAssetPacksSize() {
      return getDirectorySize(new File(this.context.getFilesDir(), "assetpacks"));
   }
}
