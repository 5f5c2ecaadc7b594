/*
 * Static file-system helpers: resolving a path relative to the current directory, creating
 * directories with attributes, and building the exceptions that a recursive delete reports.
 */
package sms.app.messages.app.message.box.message.me.notification;

import java.io.IOException;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class FileUtils {
    /**
     * Always prepends "." so the result stays relative. For example, the parts {"a","b"} give
     * "./a/b" on a Unix-style file system.
     */
    public static Path getPath(FileSystem fileSystem,String[] first) {
        return fileSystem.getPath(".",first);
    }

    public static void doNothing(){
        /*do nothing*/
    }

    /**
     * Missing parent directories are created too, and the attributes apply only to directories
     * actually created here.
     */
    public static void createDirectories(Path path, FileAttribute[] fileAttributes) throws IOException {
        Files.createDirectories(path, fileAttributes);
    }

    /**
     * The second file argument is null because only one path is involved.
     */
    public static FileSystemException recursiveDeleteException(String pathname){
       return new FileSystemException(pathname, null, "can't delete recursively");
   }

    /**
     * The message expects each individual failure to be attached to this exception with
     * addSuppressed.
     */
    public static FileSystemException multiDeleteException(String pathname){
        return new FileSystemException(pathname, null, "failed to delete one or more files; see suppressed exceptions for details");
    }

    /**
     * Wraps a checked IOException in an unchecked exception so it can be thrown from a directory
     * iterator.
     */
    public static DirectoryIteratorException directoryIteratorException(IOException ioException){
        return new DirectoryIteratorException(ioException);
    }
}
