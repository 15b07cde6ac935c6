/*
 * Holds the dotted, lower-case suffixes for document, video, audio and image downloads, one public
 * array for each category.
 */
package app.download.util;

/**
 * File-name suffixes FileTypeUtils matches a download URL against, one list per category.
 */
public class FileExtensions {

    public static final String[] docExtensions = {".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx",
            ".wps", ".rtf", ".csv", ".epub"};

    /**
     * .ts and .m3u8 are listed here, so stream segments and playlists count as video.
     */
    public static final String[] videoExtensions = {".mp4", ".3gp", ".avi", ".mkv", ".mov", ".flv", ".wmv", ".rmvb",
            ".webm", ".m4v", ".ts", ".m3u8"};

    public static final String[] audioExtensions = {".mp3", ".wav", ".aac", ".m4a", ".flac", ".ogg", ".amr", ".wma"};

    public static final String[] imageExtensions = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
}
