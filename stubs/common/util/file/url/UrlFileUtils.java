package common.util.file.url;

/**
 * Stand-in (stubs/) for the file utility library: the extension of the file a link names, from
 * its path alone (no query or fragment), in lower case; "" when it has none.
 */
public class UrlFileUtils {

    public static String getFileExtension(String url) {
        String path = url.split("[?#]", 2)[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
