/*
 * Unpacks a tar archive from an InputStream into basePath. Extracted .gz files are decompressed
 * next to themselves and the .gz file is then deleted. Every read skips to an offset and then
 * calls reset, so the stream must support reset back to the archive start, and all positions are
 * byte offsets from that start. extractArchive walks the 512-byte tar blocks, reads each header's
 * type flag, name and octal size at fixed offsets, and advances past the header and its data.
 * parseArchive is the entry point: it catches failures and records them in the static lastError.
 */
package sydalio.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

/**
 * Extracts tar archives; extracted entries ending in .gz are gunzipped.
 */

public abstract class TarExtractor {

    /**
     * Starts as NO_ERROR and is changed only on failures: NO_MEMORY_LEFT when gunzipping fails,
     * otherwise PARSING_ERROR. It is shared by all callers.
     */
    public static ArchiveError lastError = ArchiveError.NO_ERROR;

    /**
     * Reads the 100-byte name field at the start of the header at pos and cuts it at the first
     * NUL. readBlock adds a zero byte after the field, so the loop also stops for a name that
     * fills all 100 bytes.
     */
    public static String readTarString(InputStream in, int pos) throws IOException {
        byte[] block = readBlock(in, pos, 100);

        Charset charset = Charset.forName("UTF-8");
        int offset = 0;
        for (; offset < block.length; offset++) {
            if (block[offset] == '\0') {
                break;
            }
        }
        return new String(block, 0, offset, charset);
    }

    public static void gunzipFile(File gzippedFile) throws IOException {
        FileInputStream fis = new FileInputStream(gzippedFile);
        GZIPInputStream gZIPInputStream = new GZIPInputStream(fis);

        String outFilename = gzippedFile.getAbsolutePath();
        // The output name drops the last extension; for example, strings/en.json.gz becomes
        // strings/en.json.
        outFilename = outFilename.substring(0, outFilename.lastIndexOf("."));

        // 51200 bytes is 100 tar blocks of 512 bytes.
        byte[] buffer = new byte[51200];

        FileOutputStream fos = new FileOutputStream(outFilename);

        int len;
        while((len = gZIPInputStream.read(buffer, 0, 51200)) != -1) {
            fos.write(buffer, 0, len);
        }

        fos.close();
        gZIPInputStream.close();
    }

    /**
     * Writes size bytes starting at offset pos to path, replacing any existing file, and returns
     * silently if the file cannot be created. The data is copied in chunks of 51200 bytes; for
     * example, a size of 120000 gives two full chunks and a final chunk of 17600 bytes.
     */
    public static void extractEntry(InputStream in, int pos, int size, String path) throws IOException {

        File file = new File(path);
        if(file.exists()) {
            file.delete();
        }
        if(!file.createNewFile()) {
            return;
        }

        FileOutputStream fos = new FileOutputStream(file);
        int maxSize = 51200;

        while(size > maxSize) {
            byte[] block = new byte[maxSize];
            in.skip(pos);
            in.read(block, 0, maxSize);
            in.reset();

            fos.write(block);

            pos += maxSize;
            size -= maxSize;
        }

        byte[] block = new byte[size];
        in.skip(pos);
        in.read(block, 0, size);
        in.reset();
        fos.write(block);
        fos.close();

        // A gunzip failure sets lastError to NO_MEMORY_LEFT before rethrowing, and parseArchive
        // keeps that value instead of PARSING_ERROR. The .gz file is deleted only after
        // decompression succeeded.
        if(path.endsWith(".gz")) {
            try {
                gunzipFile(file);
            } catch(IOException ex) {
                lastError = ArchiveError.NO_MEMORY_LEFT;
                throw ex;
            }
            file.delete();
        }
    }

    /**
     * With keeproot true only the directory's contents are deleted and the directory itself
     * remains; nested entries are always removed with keeproot false.
     */
    public static void deleteRecursive(String fileOrDirectory, boolean keeproot) {

        File toDelete = new File(fileOrDirectory);
        if (toDelete.isDirectory()) {
            for (File child : toDelete.listFiles()) {
                deleteRecursive(child.getAbsolutePath(),false);
            }
        }

        if(!keeproot) {
            toDelete.delete();

        }

    }

    /**
     * Returns true after walking length bytes, or false at the first unknown type flag. The type
     * flags are ustar ASCII characters: NUL for the empty blocks at the end of the archive, '0'
     * for a regular file, '5' for a directory, 'x' for an extended header, and 'g', '1' to '4',
     * '6' and '7' for unsupported entries whose data is skipped.
     */
    public static boolean extractArchive(String basePath, InputStream in, int length, Context context, boolean withoutNewer) throws IOException {

        int pos = 0;
        int tarBlockSize = 512;

        while(pos < length) {
            byte type = readTarType(in, pos);
            // Every entry advances at least past its own 512-byte header; data blocks are added
            // according to the type.
            int blocks = 1;

            switch (type) {
                case 0:
                    break;

                case 103:
                case 49:
                case 50:
                case 51:
                case 52:
                case 54:
                case 55:
                    Logger2.warn("Error 105 - Archive unsupported block");
                    // Skips ceil(size / 512) data blocks; for example, a size of 1000 gives 2.
                    blocks += Math.ceil(readTarSize(in, pos) / (double) tarBlockSize);
                    break;

                case 120:
                    // Steps over the header and exactly one following block.
                    blocks++;
                    break;

                case 48:
                    String fileName = readTarString(in, pos);

                    // Names stored as ./dir/file become dir/file, so that the subfolder test and
                    // the dot-name test below see the plain relative name.
                    if(fileName.startsWith("./")) {
                        fileName = fileName.substring(2);
                    }

                    String target = StringBuilders.newStringBuilder(basePath).append(File.separator).append(fileName).toString();

                    int size = readTarSize(in, pos);

                    // Entries whose canonical path leaves basePath, for example a name containing
                    // ../, are not written. Their data blocks are still counted, so the next
                    // header is read at the right offset.
                    if(!isInsideBase(basePath, target)) {
                        Logger2.warn("Error 107 - Archive entry outside target folder - %s", target);
                        if(size > 0) {
                            blocks += (size - 1) / tarBlockSize + 1;
                        }
                        break;
                    }

                    // A file of size zero has no data blocks, so blocks stays 1.
                    if(size == 0) {
                        Logger2.warn("Error 104 - Archive empty_file - %s", target);
                        File file = new File(target);
                        file.createNewFile();
                        break;
                    }

                    // Rounds the size up to whole blocks: a size of 1000 gives 999 / 512 + 1 = 2
                    // and a size of 512 gives 1, so pos advances by 1536 or 1024 bytes.
                    blocks += (size - 1) / tarBlockSize + 1;

                    boolean skip_creation = false;
                    // With withoutNewer, a file in a subfolder that already exists is left as it
                    // is. For a .gz file the decompressed file also counts, and the entry is
                    // skipped as well when SettingsCache reports as deleted the language named by
                    // the text before the first dot, for example en from en.json.
                    if(withoutNewer && fileName.contains("/")) {
                        skip_creation = new File(target).exists();

                        if(target.endsWith(".gz")) {
                            File file = new File(target.substring(0, target.lastIndexOf(".")));

                            skip_creation |= file.exists();

                            if(SettingsCache.isLanguageDeleted(context, file.getName().substring(0, file.getName().indexOf('.')))) {
                                skip_creation = true;
                            }
                        }
                    } else {
                        // Otherwise only names that start with a dot are skipped.
                        skip_creation = fileName.startsWith(".");
                    }

                    if (!skip_creation) {
                        // The file data starts right after the 512-byte header.
                        extractEntry(in, pos + tarBlockSize, size, target);
                    }
                    break;

                case 53:
                    String path = readTarString(in, pos);
                    // The archive root entries ./ and . create nothing.
                    if(!path.contentEquals("./") && !path.contentEquals(".")) {
                        if(path.startsWith("./")) {
                            path = path.substring(2);
                        }

                        String dirPath = StringBuilders.newStringBuilder(basePath).append(File.separator).append(path).toString();
                        if(!isInsideBase(basePath, dirPath)) {
                            Logger2.warn("Error 107 - Archive entry outside target folder - %s", dirPath);
                            break;
                        }
                        File file = new File(dirPath);
                        // With withoutNewer, an existing directory in a subfolder is left alone;
                        // in every other case mkdirs runs, which also creates any missing parent
                        // directories.
                        if(!withoutNewer || !path.contains("/") || !file.isDirectory() || !file.exists()) {
                            file.mkdirs();
                        }
                    }
                    break;

                default:
                    // Any other flag, including the -1 that readTarType returns past the end of
                    // the stream, stops extraction with false.
                    Logger2.warn("Error 106 - Archive invalid block type %c", type);
                    return false;
            }
            pos += blocks * tarBlockSize;
        }
        return true;
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The
     * separator appended to the prefix keeps a sibling such as /data/base2 from counting as inside
     * /data/base.
     */
    private static boolean isInsideBase(String basePath, String target) throws IOException {
        String base = new File(StringBuilders.newStringBuilder(basePath).append(File.separator).toString()).getCanonicalPath();
        String resolved = new File(target).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return resolved.equals(base) || resolved.startsWith(prefix);
    }

    // extract Archive INTERFACE function
    public static boolean parseArchive(String basePath, InputStream in, Context context, boolean withoutNewer) {
        int availableLength;
        try {
            // The archive length is taken from available() once, so only the bytes the stream
            // reports at this point are walked.
            availableLength = in.available();
        } catch (IOException ex) {
            lastError = ArchiveError.PARSING_ERROR;
            Logger2.warn("Error 101 - File does not exist: %s", ex.getLocalizedMessage(), ex);
            return false;
        }

        if(availableLength > Integer.MAX_VALUE) {
            Logger2.warn("Error 102 - File Too Big. Max Allowed: %f", ((double)Integer.MAX_VALUE)/1024d);
            return false;
        }

        int length = availableLength;
        try {
            return extractArchive(basePath, in, length, context, withoutNewer);
        } catch (Exception ex) {
            // Keeps a NO_MEMORY_LEFT set by a gunzip failure; any other exception, including a
            // NumberFormatException from a malformed size field, counts as a parsing error.
            if(lastError != ArchiveError.NO_MEMORY_LEFT) {
                lastError = ArchiveError.PARSING_ERROR;
            }
            Logger2.warn("Error 103 - Archive Error: %s", ex.getLocalizedMessage(), ex);
            return false;
        }
    }

    /**
     * Returns size + 1 bytes so the last byte is always zero, which gives the string readers a
     * terminator.
     */
    public static byte[] readBlock(InputStream in, int pos, int size) throws IOException {
        byte[] block = new byte[size + 1];
        Arrays.fill(block, (byte)0);
        in.skip(pos);
        in.read(block, 0, size);
        in.reset();

        return block;
    }

    public static int readTarSize(InputStream in, int pos) throws IOException {
        // The size field is 12 bytes at header offset 124 and is written in octal; for example,
        // 00000001750 is 1000 bytes.
        byte[] sizeBytes = readBlock(in, pos + 124, 12);

        Charset charset = Charset.forName("UTF-8");
        int offset = 0;
        for (; offset < sizeBytes.length; offset++) {
            if (sizeBytes[offset] == '\0') {
                break;
            }
        }
        String str_size = new String(sizeBytes, 0, offset, charset).trim();
        return Integer.parseInt(str_size, 8);
    }

    /**
     * Reads the type flag of the tar header at the given position.
     */
    public static byte readTarType(InputStream in, int pos) throws IOException {
        // The type flag is the single byte at header offset 156; reading it at the end of the
        // stream gives -1.
        in.skip(pos + 156);
        byte type = (byte) in.read();
        in.reset();

        return type;
    }

    public enum ArchiveError {
        NO_MEMORY_LEFT,
        PARSING_ERROR,
        NO_ERROR
    }
}
