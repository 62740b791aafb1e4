package app.file

import java.io.File

object FileSizeUtil {
    /**
     * The file's length in megabytes (1024 × 1024 bytes); 0 for a file that does not exist.
     */
    fun getSizeInMb(file: File): Double = file.length() / (1024.0 * 1024.0)
}
