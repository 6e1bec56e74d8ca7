package renverio.otbeatbleupate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.sydalio.android.$InternalALPlugin;
import com.tortavio.R;

import java.util.Locale;

public class SdkUtils {

    private static final String TAG = "DFU-DataFormatter";


    /**
     * Formats bytes as two lowercase hex digits each, space separated: {0x0A, 0xFF} gives "0a ff".
     * Null logs and returns null.
     */
    private static String byteArrayToHexString(byte[] bytes) {
        if (bytes != null) {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff keeps negative bytes in 00..ff instead of sign-extending.
                if (((int) bytes[i] & 0xff) < 0x10)
                    sb.append('0');
                sb.append(Integer.toHexString((int) bytes[i] & 0xff));
                // space between bytes
                if (i != bytes.length - 1)
                    sb.append(" ");
            }
            return sb.toString();
        } else {
            Log.d(TAG, "null == bytes");
        }
        return null;
    }

    public static void createDfuNotificationChannel(Context context) {
        // Posted notifications must use the id "dfu"; creating an existing channel again only
        // updates its name and description.
        final NotificationChannel channel = new NotificationChannel("dfu",
                $InternalALPlugin.getStringNoDefaultValue(context, R.string.dfu_channel_name), NotificationManager.IMPORTANCE_LOW);

        channel.setDescription($InternalALPlugin.getStringNoDefaultValue(context, R.string.dfu_channel_description));
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.createNotificationChannel(channel);
        }
    }

    // Function to convert a hex string (without colons) to corresponding raw byte array.
    private static byte[] hexStringToByteArray(String hexStr) {
        // A "0x" prefix is dropped and an odd trailing digit ignored; "0x1A" gives {0x1A}, any
        // non-hex digit gives null.
        hexStr = hexStr.trim().toLowerCase(Locale.getDefault());
        if (hexStr.startsWith("0x")) hexStr = hexStr.substring(2);
        byte[] rawLookup = new byte[hexStr.length() / 2];
        for (int i = 0; i < rawLookup.length; i++) {
            int nibbleOne = hexToInt(hexStr.charAt(2 * i));
            int nibbleTwo = hexToInt(hexStr.charAt(2 * i + 1));
            if (nibbleOne < 0 || nibbleTwo < 0) return null;
            rawLookup[i] = (byte) (nibbleOne * 16 + nibbleTwo);
        }
        return rawLookup;
    }
    /**
     * Add param to the last byte of MAC.
     * @param mac a string of MAC address
     * @param param number to be added
     * @return the brand-new MAC address
     */
    public static String macPlus(String mac, int param){
        // Expects the 17-char "AA:BB:CC:DD:EE:FF" form; index 15 starts the last octet. Shorter
        // input throws.
        byte[] macByteArray = SdkUtils.hexStringToByteArray(mac.substring(15));
        // The byte cast wraps: "FE" plus 3 is -2 + 3 = 1, giving "01".
        byte value = (byte) ((macByteArray[0] + param) % 256);
        String tail = SdkUtils.byteArrayToHexString(new byte[]{value});
        // The prefix keeps its case; the new octet is lowercase.
        return mac.substring(0, 15) + tail;
    }
    // Utility method for hexStringToByteArray(). This will convert a hexadecimal character
    // to the integer value of the hexadecimal value. For example,
    // 'A' will return 10, 'b' will return 11 , and so on. This returns -1 if an invalid
    // character is passed in.
    private static int hexToInt(char ch) {
        if ('0' <= ch && ch <= '9') return ch - '0';
        if ('a' <= ch && ch <= 'f') return ch - 'a' + 10;
        if ('A' <= ch && ch <= 'F') return ch - 'A' + 10;
        return -1;
    }

}
