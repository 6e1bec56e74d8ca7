/*
 * Static helpers for firmware updates: one shifts the final byte of an address string by an
 * offset, and the other registers a notification channel with id dfu. Shifting parses the hex pair
 * after the first 15 characters with hexToBytes, adds the offset and formats the byte back with
 * bytesToHex.
 */
package renverio.otbeatbleupate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;


import com.tortavio.R;

import logging.Logger2;

import java.util.Locale;
import sydalio.sdk.Translations;

public abstract class DfuUtils {
    /**
     * Returns 0..15 for a hex digit of either case and -1 otherwise, which hexToBytes takes as a
     * parse failure.
     */
    private static int hexDigitValue(char v) {
        if ((('0' <= v) && (v <= '9'))) { return (v - '0'); }
        if ((('a' <= v) && (v <= 'f'))) { return (v - 'a' + 0xA); }
        if ((('A' <= v) && (v <= 'F'))) { return (v - 'A' + 0xA); }
        return -1;
    }

    private static byte[] hexToBytes(String hexString) {
        final String s = hexString.trim().toLowerCase(Locale.getDefault());
         String hex = s.startsWith("0x")?s.substring(2):s;
        // An odd-length string loses its last digit: 0x1A2 becomes 1a2, giving one byte, 0x1a.
        byte[] bytes = new byte[hex.length()/2];
        for(int byteIndex=0; byteIndex<bytes.length; byteIndex++) {
            int upperNibble = hexDigitValue(hex.charAt(byteIndex * 2));
            int lowerNibble = hexDigitValue(hex.charAt(byteIndex * 2 + 1));
            if (upperNibble < 0 || lowerNibble < 0) { return null; }
            bytes[byteIndex] = (byte)(upperNibble * 16 + lowerNibble);
        }
        return bytes;
    }

    private static String bytesToHex(final byte[] bytes){
        if(null==bytes){
            Logger2.d("Couldn't convert to hex: null == bytes");
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(2*bytes.length);
        for(int i=0; i<bytes.length; i++){
            // Masking maps each byte into 0..255 so negative bytes print as two digits: {0x0A, -1}
            // gives 0a ff.
            int unsignedByte = bytes[i] & 0xFF;
            if(unsignedByte < 16){ stringBuilder.append('0'); }
            stringBuilder.append(Integer.toHexString(bytes[i] & 0xFF));
            if(i != bytes.length-1){ stringBuilder.append(" "); }
        }
        return stringBuilder.toString();
    }

    // Keeps the first 15 characters and adds the offset to the hex byte that follows them.
    public static String offsetMacAddress(String address, final int offset){
        // Needs hex digit pairs from index 15 on; for 12:34:56:78:9A:FF and offset 1, FF parses as
        // byte -1, and -1 + 1 = 0, so the result is 12:34:56:78:9A:00, with the new byte in lower
        // case.
        return address.substring(0, 15) +
               bytesToHex(new byte[] {(byte) ((hexToBytes(address.substring(15))[0] + offset) % 256)});
    }
    public static void createDfuNotificationChannel(Context context){
        NotificationChannel notificationChannel = new NotificationChannel("dfu", Translations.translateObject(context, R.string.dfu_notification_title), NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(Translations.translateObject(context, R.string.dfu_notification_description));
        // No badge is shown, and VISIBILITY_PUBLIC lets the full notification content appear on
        // the lock screen.
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) { manager.createNotificationChannel(notificationChannel); }
    }
}
