// Stands in for the heart-rate monitors and wearables in range: devices on Robolectric's Bluetooth shadows that advertise, connect and answer the GATT services the app reads and writes.
package stubs;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLocationManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * A device advertises its name once a second to every running scan whose filters it matches; on
 * connect it offers heart rate (0x180D), battery (0x180F), device information (0x180A: serial,
 * firmware, hardware) and, for the wearables, the command channel (device settings, personal info,
 * workout data, sync data, daily activity, current stats). Reads answer from the device's state,
 * writes are kept in {@link Device#written} and settings writes change that state; display
 * settings asked for come back as a notification.
 */
public final class BleDeviceStub {
    private static final UUID CCCD = uuid16("2902");
    static final UUID HEART_RATE = uuid16("2a37");
    static final UUID BATTERY = uuid16("2a19");
    static final UUID SERIAL = uuid16("2a25");
    static final UUID FIRMWARE = uuid16("2a26");
    static final UUID HARDWARE = uuid16("2a27");
    static final UUID PERSONAL_INFO = otf("0002");
    static final UUID DEVICE_SETTINGS = otf("0003");
    static final UUID WORKOUT_DATA = otf("0102");
    static final UUID DAILY_ACTIVITY = otf("0103");
    static final UUID CURRENT_STATS = otf("0104");
    static final UUID SYNC_DATA = otf("0105");

    private static final List<Device> inRange = new ArrayList<>();
    private static Handler advertiser;

    private BleDeviceStub() {}

    private static UUID uuid16(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    private static UUID otf(String id) {
        return UUID.fromString("4f54" + id + "-4245-4665-6e64-61536d617274");
    }

    /** The phone's side: Bluetooth and location on. */
    public static void radiosOn(Application app) {
        BluetoothAdapter adapter = adapter(app);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The member allowed the app to scan for and connect to devices (Bluetooth and location permissions). */
    public static void allow(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Puts a device in range: it advertises under [name] from the next second on. */
    public static Device inRange(Application app, String name, int battery, String firmware) {
        int n = inRange.size() + 1;
        String address = String.format(Locale.ROOT, "C0:FF:EE:00:00:%02X", n);
        Device device = new Device(adapter(app).getRemoteDevice(address), name, battery, firmware,
                String.format(Locale.ROOT, "OTB%07d", 4200 + n));
        inRange.add(device);
        if (advertiser == null) {
            advertiser = new Handler(Looper.getMainLooper());
            advertiser.postDelayed(BleDeviceStub::advertise, 1000);
        }
        return device;
    }

    /** The devices in range, in the order they were put there. */
    public static List<Device> devices() {
        return inRange;
    }

    /** Takes every device out of range. */
    public static void reset() {
        inRange.clear();
        if (advertiser != null) advertiser.removeCallbacksAndMessages(null);
        advertiser = null;
    }

    private static BluetoothAdapter adapter(Context context) {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static void advertise() {
        if (advertiser == null || inRange.isEmpty()) return;
        BluetoothAdapter adapter = adapter(org.robolectric.RuntimeEnvironment.getApplication());
        if (adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
            for (Device device : new ArrayList<>(inRange)) {
                ScanResult result = new ScanResult(device.device, null, device.rssi, System.nanoTime());
                for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
                    ScanCallback callback = scan.scanCallback();
                    if (callback != null && matches(scan.scanFilters(), result)) {
                        callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }
            }
        }
        if (advertiser != null) advertiser.postDelayed(BleDeviceStub::advertise, 1000);
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) return true;
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) return true;
        }
        return false;
    }

    /** One device: its advertised name, its state and what the app wrote to it. */
    public static final class Device {
        public final BluetoothDevice device;
        public final String name;
        public final String serial;
        public int battery;
        public String firmware;
        public String hardware = "HW1.0";
        public int rssi = -50;
        /** Time format, date format, watch face, units, language (the display settings bytes 1..5). */
        public final byte[] displaySettings = {0, 0, 1, 0, 0};
        public byte[] alarms = new byte[20];
        /** Every write, as [characteristic, bytes], in order. */
        public final List<Object[]> written = new ArrayList<>();
        private final Set<UUID> notifying = new HashSet<>();
        private BluetoothGatt gatt;
        private BluetoothGattCallback app;

        Device(BluetoothDevice device, String name, int battery, String firmware, String serial) {
            this.device = device;
            this.name = name;
            this.battery = battery;
            this.firmware = firmware;
            this.serial = serial;
            ShadowBluetoothDevice shadow = shadowOf(device);
            shadow.setName(name);
            shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
            shadow.setGattConnectionInterceptor(this::connected);
        }

        public String address() {
            return device.getAddress();
        }

        /** A wearable (the Aspire) has the command channel and answers the settings commands. */
        public boolean isWearable() {
            String lower = name.toLowerCase(Locale.ROOT);
            return lower.contains("burn") || lower.contains("aspire");
        }

        /** The bytes last written to [characteristic], or null. */
        public byte[] lastWrite(UUID characteristic) {
            for (int i = written.size() - 1; i >= 0; i--) {
                if (written.get(i)[0].equals(characteristic)) return (byte[]) written.get(i)[1];
            }
            return null;
        }

        /** The wearable command channel: what the app wrote last on the device settings characteristic. */
        public byte[] lastSettingsWrite() {
            return lastWrite(DEVICE_SETTINGS);
        }

        public boolean isConnected() {
            return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
        }

        /** A heart-rate measurement (flags 0, 8-bit value) notified to the connected app. */
        public void heartRate(int bpm) {
            notify(HEART_RATE, new byte[] {0, (byte) bpm});
        }

        /** The device goes out of range: the link drops. */
        public void leave() {
            inRange.remove(this);
            if (gatt != null && !shadowOf(gatt).isClosed()) shadowOf(gatt).notifyDisconnection(address());
        }

        private void connected(BluetoothGatt gatt) {
            this.gatt = gatt;
            notifying.clear();
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            shadow.addDiscoverableService(service(uuid16("180d"), characteristic(HEART_RATE, BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
            shadow.addDiscoverableService(service(uuid16("180f"), characteristic(BATTERY,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
            shadow.addDiscoverableService(service(uuid16("180a"),
                    characteristic(SERIAL, BluetoothGattCharacteristic.PROPERTY_READ),
                    characteristic(FIRMWARE, BluetoothGattCharacteristic.PROPERTY_READ),
                    characteristic(HARDWARE, BluetoothGattCharacteristic.PROPERTY_READ)));
            if (isWearable()) {
                int writeNotify = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
                shadow.addDiscoverableService(service(otf("0001"),
                        characteristic(PERSONAL_INFO, writeNotify),
                        characteristic(DEVICE_SETTINGS, writeNotify),
                        characteristic(WORKOUT_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE),
                        characteristic(SYNC_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE),
                        characteristic(DAILY_ACTIVITY, BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                        characteristic(CURRENT_STATS, BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
            }
            app = shadow.getGattCallback();
            shadow.setGattCallback(new Link());
            // The link comes up after connectGatt has returned, as on a phone.
            new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address()));
        }

        private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
            BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (BluetoothGattCharacteristic c : characteristics) service.addCharacteristic(c);
            return service;
        }

        private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
            return c;
        }

        private BluetoothGattCharacteristic find(UUID uuid) {
            if (gatt == null) return null;
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
                if (c != null) return c;
            }
            return null;
        }

        /** Sends a notification on [uuid] when the app has enabled it and the link is up. */
        public void notify(UUID uuid, byte[] value) {
            BluetoothGattCharacteristic c = find(uuid);
            if (c == null || !notifying.contains(uuid) || !isConnected()) return;
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c, value);
        }

        private byte[] read(UUID uuid) {
            if (uuid.equals(BATTERY)) return new byte[] {(byte) battery};
            if (uuid.equals(SERIAL)) return serial.getBytes(StandardCharsets.US_ASCII);
            if (uuid.equals(FIRMWARE)) return firmware.getBytes(StandardCharsets.US_ASCII);
            if (uuid.equals(HARDWARE)) return hardware.getBytes(StandardCharsets.US_ASCII);
            return new byte[0];
        }

        private void received(UUID uuid, byte[] value) {
            written.add(new Object[] {uuid, value.clone()});
            if (!uuid.equals(DEVICE_SETTINGS) || value.length == 0) return;
            switch (value[0]) {
                case 0x03: // set display settings
                    System.arraycopy(value, 1, displaySettings, 0, Math.min(5, value.length - 1));
                    break;
                case 0x02: // set alarms
                    alarms = value.clone();
                    break;
                case (byte) 0x83: { // get display settings: the answer comes as a notification
                    byte[] answer = new byte[20];
                    answer[0] = 0x03;
                    System.arraycopy(displaySettings, 0, answer, 1, 5);
                    new Handler(Looper.getMainLooper()).post(() -> notify(DEVICE_SETTINGS, answer));
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Between the shadow GATT and the app's callback: answers reads and takes in writes. The
         * shadow calls back inside the request; a device answers later, so every answer is posted.
         */
        private final class Link extends BluetoothGattCallback {
            private final Handler radio = new Handler(Looper.getMainLooper());

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                radio.post(() -> app.onServicesDiscovered(g, status));
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                byte[] answer = read(c.getUuid());
                radio.post(() -> {
                    c.setValue(answer);
                    app.onCharacteristicRead(g, c, answer, status);
                });
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] answer = read(c.getUuid());
                radio.post(() -> {
                    c.setValue(answer);
                    app.onCharacteristicRead(g, c, status);
                });
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
                received(c.getUuid(), value);
                radio.post(() -> {
                    c.setValue(value);
                    app.onCharacteristicWrite(g, c, status);
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
                app.onCharacteristicChanged(g, c, value);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                if (d.getUuid().equals(CCCD) && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    notifying.add(d.getCharacteristic().getUuid());
                }
                radio.post(() -> app.onDescriptorWrite(g, d, status));
            }

            @Override
            public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
                radio.post(() -> app.onDescriptorRead(g, d, status, value));
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                radio.post(() -> app.onMtuChanged(g, mtu, status));
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                radio.post(() -> app.onReadRemoteRssi(g, rssi, status));
            }
        }
    }
}
